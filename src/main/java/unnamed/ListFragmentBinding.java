/*
 * Binds fragment_recyclerview, giving each station list its top bar, content area,
 * pull-to-refresh, recycler, empty-state label, spinner and load-more footer. inflate inflates
 * detached, optionally adds the root to parent, and passes it to bind. bind then builds the
 * binding through the constructor's lookups. The footer is wrapped in its own ItemFooterBinding,
 * so its spinner and label are reached through layoutLoadMore.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.ypylibs.view.YPYRecyclerView;

/** View binding for fragment_recyclerview, the layout of every station list. */
public final class ListFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final View layoutContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final YPYRecyclerView recyclerView;

  @NonNull
  public final View layoutInfo;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View progressBar;

  @NonNull
  public final ItemFooterBinding layoutLoadMore;

  /**
   * Every lookup searches the root's whole subtree. Apart from the footer, none is checked for
   * null.
   */
  private ListFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.layoutTop = rootView.findViewById(R.id.layout_top);
    this.layoutContent = rootView.findViewById(R.id.layout_content);
    this.swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
    this.layoutInfo = rootView.findViewById(R.id.layout_info);
    this.tvNoData = rootView.findViewById(R.id.tv_no_result);
    this.progressBar = rootView.findViewById(R.id.progressBar);
    // The included footer is found by the include's id, loading_footer, and ItemFooterBinding then
    // searches only under it. For that reason its container field is that found view itself.
    this.layoutLoadMore = ItemFooterBinding.bind(rootView.findViewById(R.id.loading_footer));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps its layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFragmentBinding bind(@NonNull View rootView) {
    // Works on any root that already holds this layout, such as a fragment's existing view, not
    // only one inflate made.
    return new ListFragmentBinding(rootView);
  }
}
