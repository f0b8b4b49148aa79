/*
 * Inflates item_header_feature and looks up, once, the live tab's section container, its
 * BannerAdView and the title of the list below, holding them in public fields for the list header.
 * inflate inflates detached and adds the root to parent itself only when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrevio.radiorussia.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding for item_header_feature: the live tab's sections, its banner and the title of the list below. */
public final class ItemHeaderFeatureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutSections;

  @NonNull
  public final BannerAdView featureAd;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is the only place the fields are set. With no bind method, this binding exists
   * only by inflating its own layout.
   */
  private ItemHeaderFeatureBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.layoutSections = rootView.findViewById(R.id.features_container);
    this.featureAd = rootView.findViewById(R.id.ad_container);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent supply layout params, and parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemHeaderFeatureBinding(root);
  }
}
