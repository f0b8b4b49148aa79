package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout_total_drag_drop, activity_main's holder of the player (fragment_drag_drop).
 */
public final class LayoutTotalDragDropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutTotalDragDropBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalDragDropBinding bind(@NonNull View rootView) {
    return new LayoutTotalDragDropBinding((FrameLayout) rootView);
  }
}
