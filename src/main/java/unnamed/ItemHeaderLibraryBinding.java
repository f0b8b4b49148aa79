/*
 * Inflates item_header_library and looks up the library tab's rows, labels, arrows and cards, each
 * once, into public final fields. inflate inflates detached, adds the root to parent when asked,
 * and passes it to the private constructor for every lookup. No lookup is checked, so each field
 * holds whatever findViewById returned for its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrevio.radiorussia.R;

/** View binding for item_header_library: the library tab's rows opening the favourites, recent and my-radio screens, the add-radio form and the downloads. */
public final class ItemHeaderLibraryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Several fields share one declaration and so share one annotation. Each still gets its own view
   * in the constructor.
   */
  @NonNull
  public final View layoutFavorite, layoutRecent, layoutMyRadio, layoutAddRadio, layoutDownloadPodcast;

  /**
   * tvRecentInfo sits next to tvRecent and is looked up separately from the recent row's title.
   */
  @NonNull
  public final TextView tvFavorite, tvRecent, tvRecentInfo, tvMyRadio, tvAddRadio, tvDownloadedPodcast;

  @NonNull
  public final TextView tvArrowFavorite, tvArrowRecent, tvArrowMyRadio;

  @NonNull
  public final CardView cardFavorite, cardMyRadio, cardMyRadioIcon;

  /**
   * Lookups run in field order against the single inflated root. Adding a view needs a field
   * declared above and an assignment here, since final fields must be set before the constructor
   * ends.
   */
  private ItemHeaderLibraryBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.layoutFavorite = rootView.findViewById(R.id.layout_favorite);
    this.layoutRecent = rootView.findViewById(R.id.layout_recent);
    this.layoutMyRadio = rootView.findViewById(R.id.layout_my_radio);
    this.layoutAddRadio = rootView.findViewById(R.id.layout_add_radio);
    this.layoutDownloadPodcast = rootView.findViewById(R.id.layout_download_podcast);
    this.tvFavorite = rootView.findViewById(R.id.tv_favorite);
    this.tvRecent = rootView.findViewById(R.id.tv_recent);
    this.tvRecentInfo = rootView.findViewById(R.id.tv_recent_info);
    this.tvMyRadio = rootView.findViewById(R.id.tv_my_radio);
    this.tvAddRadio = rootView.findViewById(R.id.tv_add_radio);
    this.tvDownloadedPodcast = rootView.findViewById(R.id.tv_downloaded_podcast);
    this.tvArrowFavorite = rootView.findViewById(R.id.tv_arrow_favorite);
    this.tvArrowRecent = rootView.findViewById(R.id.tv_arrow_recent);
    this.tvArrowMyRadio = rootView.findViewById(R.id.tv_arrow_my_radio);
    this.cardFavorite = rootView.findViewById(R.id.fav_card_view);
    this.cardMyRadio = rootView.findViewById(R.id.my_radio_card_view);
    this.cardMyRadioIcon = rootView.findViewById(R.id.card_my_radio_icon);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detached-then-add pattern as the other bindings. A null parent works only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.item_header_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemHeaderLibraryBinding(root);
  }
}
