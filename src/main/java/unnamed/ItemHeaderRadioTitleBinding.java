/*
 * Inflates item_header_radio_title and finds a section's title, its see-more label, the tags and
 * genres buttons and the row of stations, once each into public fields. inflate inflates detached
 * and adds the root to parent only when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrevio.radiorussia.R;

/** View binding for item_header_radio_title: a section's title, "see more", the tags and genres buttons and its row of stations. */
public final class ItemHeaderRadioTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final View btnTags;

  @NonNull
  public final View btnGenres;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemHeaderRadioTitleBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvSeeMore = rootView.findViewById(R.id.tv_see_more);
    this.btnTags = rootView.findViewById(R.id.btn_tags);
    this.btnGenres = rootView.findViewById(R.id.btn_genre);
    // This RecyclerView is nested inside the header, and the lookup searches only this header's
    // subtree. Its own adapter and layout manager must be set by the code using the binding.
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderRadioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives layout params without attaching. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_header_radio_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemHeaderRadioTitleBinding(root);
  }
}
