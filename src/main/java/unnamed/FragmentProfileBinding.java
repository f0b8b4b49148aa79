/*
 * Inflates the profile layout and keeps typed references to its views, with the ScrollView root
 * stored as the scrollView field. Both inflate overloads go through bind, which casts the root, so
 * the layout's root must be a ScrollView. Each view is read with a plain findViewById and no
 * check, so a missing id leaves its field null instead of throwing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrevio.radiorussia.R;

/**
 * View binding for fragment_profile. The root view is the ScrollView.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ImageView imgMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final View layoutSignOut;

  @NonNull
  public final View layoutDeleteAccount;

  @NonNull
  public final View btnSignOut;

  @NonNull
  public final View btnDeleteAccount;

  @NonNull
  public final View layoutHeader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvVersion;

  /**
   * bind passes the same view twice: once cast for the root field, once uncast for the lookups.
   */
  private FragmentProfileBinding(@NonNull ScrollView scrollView, @NonNull View rootView) {
    this.scrollView = scrollView;
    layoutSettings = rootView.findViewById(R.id.layout_container);
    tvInfo = rootView.findViewById(R.id.tv_info);
    imgMember = rootView.findViewById(R.id.img_member);
    tvName = rootView.findViewById(R.id.tv_name);
    imgAvatar = rootView.findViewById(R.id.img_avatar);
    layoutSignOut = rootView.findViewById(R.id.layoutBtnSignOut);
    layoutDeleteAccount = rootView.findViewById(R.id.layoutBtnDelete);
    btnSignOut = rootView.findViewById(R.id.btn_sign_out);
    btnDeleteAccount = rootView.findViewById(R.id.btn_delete_account);
    layoutHeader = rootView.findViewById(R.id.layout_header);
    tvVersion = rootView.findViewById(R.id.tv_version);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return scrollView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's own layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added on request; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the view is not a ScrollView.
    return new FragmentProfileBinding((ScrollView) rootView, rootView);
  }
}
