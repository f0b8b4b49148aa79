/*
 * Wraps a load-more footer that is already inflated inside another layout, exposing its spinner
 * and its label. bind is the only way in, since this binding never inflates anything.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.ypylibs.view.CircularProgressBar;

/** View binding for item_footer, the load-more view under a paging list. */
public final class ItemFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View layoutContainer;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView tvLoadMore;

  private ItemFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // The footer's root is its container; an include's id replaces the root's own.
    this.layoutContainer = rootView;
    this.progressBar = rootView.findViewById(R.id.progressBar_loading_more);
    this.tvLoadMore = rootView.findViewById(R.id.tv_load_more);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterBinding bind(@NonNull View rootView) {
    // ListFragmentBinding passes the view found under loading_footer. The two lookups in the
    // constructor then search only that footer's subtree.
    return new ItemFooterBinding(rootView);
  }
}
