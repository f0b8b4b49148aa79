/*
 * Inflates item_setting, one settings row, and looks up its container, ripple, icon, title,
 * divider and chevron once each into public fields. inflate inflates detached, adds the root to
 * parent when asked, and hands it to the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.ypylibs.view.RippleLayout;

/**
 * View binding for item_setting, one row of the profile's settings list.
 */
public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  public final View layoutItem;

  @NonNull
  public final RippleLayout rippleLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  private final View rootView;

  /**
   * Fields are assigned without this, which is equivalent here because no parameter shares their
   * names. No lookup is checked for null.
   */
  private ItemSettingBinding(@NonNull View rootView) {
    this.rootView = rootView;
    layoutItem = rootView.findViewById(R.id.layoutItemSetting);
    rippleLayout = rootView.findViewById(R.id.layout_ripple_setting);
    imgIcon = rootView.findViewById(R.id.imgIcon);
    tvTitle = rootView.findViewById(R.id.tv_title);
    divider = rootView.findViewById(R.id.divider);
    // imgArrow is bound to the view with id img_chevron.
    imgArrow = rootView.findViewById(R.id.img_chevron);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemSettingBinding(root);
  }
}
