/*
 * Wraps an already inflated layout_total_drag_drop root, which must be a FrameLayout, and locates
 * the small control bar and the player container within it through FragmentDragDropBinding's find
 * helper.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talrevio.radiorussia.R;

/**
 * View binding for layout_total_drag_drop, activity_main's holder of the player (fragment_drag_drop)
 * and of the bar that opens it (layout_small_control).
 */
public final class LayoutTotalDragDropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView layoutSmallControl;

  @NonNull
  public final FrameLayout fragmentDragDrop;

  private LayoutTotalDragDropBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // Both lookups use FragmentDragDropBinding.find with this root and the view's id, rather than
    // a plain findViewById.
    this.layoutSmallControl = FragmentDragDropBinding.find(rootView, R.id.layout_small_control);
    this.fragmentDragDrop = FragmentDragDropBinding.find(rootView, R.id.fragment_drag_drop);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalDragDropBinding bind(@NonNull View rootView) {
    // The cast requires the root to be a FrameLayout. Any other view throws ClassCastException.
    return new LayoutTotalDragDropBinding((FrameLayout) rootView);
  }
}
