/*
 * Runs the profile screen inside MainActivity, showing an account header over a settings list that
 * is built in code. loadData stores the host activity, shows the version, loads the now-playing
 * choice, sets up the Google sign-in client, and then calls startLoadData. That call fills the
 * header and the list only while the retained flag is clear. buildSettingsList computes the theme
 * colours before it adds any row, because addSettingItem styles each row with those colours.
 * Sign-out and account deletion pass through a confirmation dialog, and both end in signOutUser,
 * which clears the stored user and redraws the header.
 */
package com.talrevio.radiorussia.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.talrevio.radiorussia.MainActivity;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.RadioApplication;
import com.talrevio.radiorussia.ypylibs.fragment.YPYFragment;
import com.talrevio.radiorussia.ypylibs.imageloader.GlideImageLoader;
import com.talrevio.radiorussia.ypylibs.utils.NowPlayingScreen;

import java.util.Objects;

import unnamed.AccountData;
import unnamed.AdManager;
import unnamed.AppInfo;
import unnamed.AppPrefs;
import unnamed.AvatarResources;
import unnamed.FragmentProfileBinding;
import unnamed.GoogleAuthHelper;
import unnamed.IntentHelper;
import unnamed.ItemSettingBinding;
import unnamed.NowPlayingManager;
import unnamed.NowPlayingPagerAdapter;
import unnamed.SettingAction;

/**
 * Profile screen: an account header plus a settings list built in code. Both are built while the
 * retained flag is clear, and keep their views until it is cleared again (as sign-in does).
 */
public class FragmentProfile extends YPYFragment<FragmentProfileBinding> implements View.OnClickListener {

   /**
    * Theme colours written by buildSettingsList and read by addSettingItem. An int field starts at
    * 0, so a row added before buildSettingsList runs would be styled fully transparent.
    */
   private @ColorInt int listBgColor;
   private @ColorInt int accentColor;
   private @ColorInt int mainTextColor;
   private @ColorInt int dividerColor;
   private @ColorInt int secondaryTextColor;
   private @ColorInt int rippleColor;

   /**
    * Set in loadData. Every other method dereferences it, so each depends on loadData having run
    * first.
    */
   private MainActivity activity;
   /**
    * Created and loaded in loadData. The now-playing dialog reads its saved screen to pick the
    * starting page and writes the chosen screen back on submit.
    */
   NowPlayingManager nowPlayingManager;
   /**
    * Stays null until configureSignIn runs, which is why signOutUser checks it before use.
    */
   private GoogleSignInClient signInClient;

   /**
    * Inflates the row unattached (false) and then adds it at full width, so rows appear in the
    * order they are added. A null action turns the click into a no-op. buildSettingsList ignores
    * the binding this returns.
    */
   private ItemSettingBinding addSettingItem(boolean showEndArrow, @DrawableRes int iconRes,
                                             @StringRes int title, final SettingAction action) {
      final ItemSettingBinding itemBinding = ItemSettingBinding.inflate(
            getLayoutInflater(), binding.layoutSettings, false);
      itemBinding.layoutItem.setBackgroundColor(listBgColor);
      itemBinding.rippleLayout.setRippleColor(rippleColor);
      itemBinding.imgIcon.setBackgroundColor(accentColor);
      itemBinding.tvTitle.setTextColor(mainTextColor);
      itemBinding.divider.setBackgroundColor(dividerColor);
      itemBinding.imgArrow.setColorFilter(secondaryTextColor);
      itemBinding.imgIcon.setImageResource(iconRes);
      itemBinding.tvTitle.setText(title);
      // Right-aligns the title and shows a chevron. Without the flag, the arrow view keeps
      // whatever image its layout sets.
      if (showEndArrow) {
         itemBinding.tvTitle.setGravity(Gravity.END);
         itemBinding.imgArrow.setImageResource(R.drawable.ic_chevron_right_white_24dp);
      }
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      binding.layoutSettings.addView(itemBinding.getRoot(), params);
      itemBinding.layoutItem.setOnClickListener(view -> {
         if (action == null) {
            return;
         }
         action.onAction();
      });
      return itemBinding;
   }

   /**
    * Multiplies by the screen density. For example, 32dp at density 2.0 gives 64.0, and the caller
    * truncates that with an int cast.
    */
   public static float dpToPx(float dp, @NonNull Resources resources) {
      return dp * resources.getDisplayMetrics().density;
   }

   /**
    * Deletion runs through the activity, and local sign-out happens only inside its completion
    * callback. Any exception from reading the account or from the call is printed and swallowed,
    * so the user stays signed in.
    */
   private void deleteAccount() {
      try {
         AccountData account = GoogleAuthHelper.getAccountData(activity);
         activity.deleteAccount(account, model -> {
            signOutUser();
         });
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Uses default sign-in and also requests the email. In this class the client is only used to
    * sign out.
    */
   private void configureSignIn() {
      GoogleSignInOptions signInOptions = new GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build();
      signInClient = GoogleSignIn.getClient(activity, signInOptions);
   }

   /**
    * The one-element array lets the listener and the submit lambda share a mutable selection. The
    * listener is added before setCurrentItem, so moving to the saved page records that page. If
    * the saved page is index 0, the array already holds 0.
    */
   private void showNowPlayingDialog() {
      final int[] selectedScreen = new int[1];
      final Dialog dialog = new Dialog(requireActivity());
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(R.layout.dialog_now_playing_screen);

      ViewPager viewPager =
            dialog.findViewById(R.id.now_playing_screen_view_pager);
      viewPager.setAdapter(new NowPlayingPagerAdapter(getActivity()));
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

         }

         @Override
         public void onPageSelected(int position) {
            selectedScreen[0] = position;
         }

         @Override
         public void onPageScrollStateChanged(int state) {

         }
      });
      viewPager.setPageMargin((int) dpToPx(32, getResources()));

      // On submit the pager position is used as an index into NowPlayingScreen.values(), so page
      // order is treated as enum order.
      viewPager.setCurrentItem(nowPlayingManager.getNowPlayingScreen().ordinal());

      dialog.findViewById(R.id.tv_submit_btn).setOnClickListener(view -> {
         final NowPlayingScreen screen = NowPlayingScreen.values()[selectedScreen[0]];
         nowPlayingManager.setNowPlayingScreen(screen);
         dialog.dismiss();
         // Reads the style back from the manager after saving it, so the application-wide style
         // matches the stored value.
         RadioApplication.getInstance().playerStyle = nowPlayingManager.getNowPlayingScreen().ordinal();
         FragmentDragDrop fragmentDragDrop = (FragmentDragDrop)
               requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_drag_drop);
         // The drag-drop fragment may be absent from the layout, and the refresh is skipped in
         // that case.
         if (fragmentDragDrop != null) {
            fragmentDragDrop.updateNowPlaying();
         }
      });

      dialog.findViewById(R.id.tv_cancel_btn).setOnClickListener(view -> {
         dialog.dismiss();
      });

      // A transparent window background lets the dialog layout's own background show. The width is
      // stretched after show().
      Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
      dialog.show();
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
   }

   /**
    * When logged out, the header shows the app name, a tap-to-login prompt and the default avatar,
    * and tapping it starts login. For premium users, memberId is a 1-based index into both
    * MEMBER_ICONS and array_members. The member text replaces the email only when the user is
    * logged in.
    */
   private void updateAccountInfo() {
      boolean loggedIn = AppPrefs.isLoggedIn(activity);

      String info = loggedIn
            ? AppPrefs.getUserEmail(activity)
            : activity.getString(R.string.info_tap_login);
      binding.tvInfo.setText(info);

      binding.imgMember.setVisibility(activity.isPremium() ? View.VISIBLE : View.GONE);

      if (activity.isPremium()) {
         int memberId = AppPrefs.getMemberId(activity);
         // Hides the badge when the id is outside the range. For example, memberId 2 selects index
         // 1, while 0, a negative id, or an id greater than the icon count hides it.
         if (memberId <= 0 || memberId > AvatarResources.MEMBER_ICONS.length) {
            binding.imgMember.setVisibility(View.GONE);
         } else {
            binding.imgMember.setImageResource(AvatarResources.MEMBER_ICONS[memberId - 1]);
            if (loggedIn) {
               String member = activity.getResources()
                     .getStringArray(R.array.array_members)[memberId - 1];
               binding.tvInfo.setText(String.format(getString(R.string.format_info_member), member));
            }
         }
      }

      String displayName = loggedIn
            ? AppPrefs.getDisplayName(activity, true)
            : activity.getString(R.string.app_name);
      binding.tvName.setText(displayName);

      String userIcon = loggedIn ? AppPrefs.getUserAvatar(activity) : null;
      GlideImageLoader.displayImage(activity, binding.imgAvatar, userIcon, R.drawable.ic_account_default);

      binding.layoutSignOut.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
      binding.layoutDeleteAccount.setVisibility(loggedIn ? View.VISIBLE : View.GONE);

      binding.btnSignOut.setOnClickListener(this);
      binding.btnDeleteAccount.setOnClickListener(this);
      // Passing null removes the login listener set while the user was logged out.
      binding.layoutHeader.setOnClickListener(loggedIn ? null : view -> activity.startLogin());
   }

   /**
    * removeAllViews runs first so a rebuild never duplicates rows. The colours must be assigned
    * before the first addSettingItem call. Rows appear in the fixed order below. The ad-consent
    * row is added only for non-premium users when UMP reports that a consent form is available.
    */
   private void buildSettingsList() {
      binding.layoutSettings.removeAllViews();

      // When isNoThemeSelected returns true, the dark palette is used for every colour below.
      boolean darkTheme = AppPrefs.isNoThemeSelected(activity);
      final boolean showEndArrow = AppInfo.hasEndArrow();

      listBgColor = ContextCompat.getColor(activity, darkTheme ?
            R.color.dark_list_bg_color : R.color.light_list_bg_color);
      accentColor = ContextCompat.getColor(activity, darkTheme ?
            R.color.dark_color_accent : R.color.light_color_accent);
      dividerColor = ContextCompat.getColor(activity, darkTheme ?
            R.color.dark_list_color_divider : R.color.light_list_color_divider);
      mainTextColor = ContextCompat.getColor(activity, darkTheme ?
            R.color.dark_list_color_main_text : R.color.light_list_color_main_text);
      secondaryTextColor = ContextCompat.getColor(activity, darkTheme ?
            R.color.dark_list_color_secondary_text : R.color.light_list_color_secondary_text);
      rippleColor = ContextCompat.getColor(activity, darkTheme ?
            R.color.dark_ripple_button_color : R.color.light_ripple_button_color);

      addSettingItem(showEndArrow, R.drawable.ic_play_setting, R.string.title_now_playing_,
            this::showNowPlayingDialog);

      addSettingItem(showEndArrow, R.drawable.ic_heart_white_36dp, R.string.title_rate_me, () -> {
         String url = String.format("https://play.google.com/store/apps/details?id=%1$s",
               activity.getPackageName());
         IntentHelper.openUrl(activity, url);
      });

      addSettingItem(showEndArrow, R.drawable.ic_share_white_24dp, R.string.title_menu_share,
            this::shareApp);

      addSettingItem(showEndArrow, R.drawable.ic_baseline_fact_check_24, R.string.title_faq, () -> {
         activity.openWebView(activity.getString(R.string.title_changelog),"https://radioapps.example/newradio/moreapps.php");
      });

      if (!TextUtils.isEmpty("")) {
         addSettingItem(showEndArrow, R.drawable.ic_website_white_36dp, R.string.title_website, () -> {
            activity.openWebView(activity.getString(R.string.title_website), "");
         });
      }

      addSettingItem(showEndArrow, R.drawable.ic_add_light_24dp, R.string.title_more_apps, () -> {
         String url = String.format("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID",
               activity.getPackageName());
         IntentHelper.openUrl(activity, url);
      });

      addSettingItem(showEndArrow, R.drawable.ic_email_24dp, R.string.title_contact_us, () -> {
         IntentHelper.sendEmail(activity, "contact@radioapps.example","", "");
      });

      addSettingItem(showEndArrow, R.drawable.ic_policy_white_36dp, R.string.title_privacy_policy, () -> {
         activity.openWebView(activity.getString(R.string.title_privacy_policy), "https://radioapps.example/privacy-policy/");
      });

      addSettingItem(showEndArrow, R.drawable.ic_tos_white_36dp, R.string.title_term_of_use, () -> {
         activity.openWebView(activity.getString(R.string.title_term_of_use), "https://radioapps.example/terms-conditions");
      });

      ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
      boolean consentFormAvailable = consentInformation.isConsentFormAvailable();
      if (!activity.isPremium() && consentFormAvailable) {
         addSettingItem(showEndArrow, R.drawable.ic_settings_24dp, R.string.title_setting_ads,
               () -> AdManager.getInstance().showConsentForm(activity, null));
      }
   }

   /**
    * Builds the store link from the package name and fills the share format with the app name and
    * that link. The text is sent through a chooser as a text intent.
    */
   private void shareApp() {
      String packageName = activity.getPackageName();
      String url = String.format("https://play.google.com/store/apps/details?id=%1$s", packageName);
      String shareText = String.format(getString(R.string.info_share_app),
            getString(R.string.app_name), url);

      Intent intentShare = new Intent(Intent.ACTION_SEND);
      intentShare.setType("text/*");
      intentShare.putExtra(Intent.EXTRA_TEXT, shareText);
      startActivity(Intent.createChooser(intentShare, getString(R.string.title_menu_share)));
   }

   /**
    * Signs out the client if it exists, clears the stored user, and redraws the header so the
    * sign-out and delete rows are hidden. The scroll to the top is posted 100 ms later, after that
    * layout change, and the activity is notified last.
    */
   private void signOutUser() {
      if (signInClient != null) {
         signInClient.signOut();
      }

      AppPrefs.clearUser(activity);

      updateAccountInfo();

      binding.scrollView.postDelayed(() -> binding.scrollView.smoothScrollTo(0, 0), 100);

      activity.onAccountSignedOut();
   }

   @NonNull
   @Override
   protected FragmentProfileBinding inflateBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
      // Inflates without the container, so no parent layout params are applied to the root.
      return FragmentProfileBinding.inflate(inflater);
   }

   @Override
   public void loadData() {
      // Must be set first, because configureSignIn, startLoadData and every builder it triggers
      // dereference activity.
      activity = (MainActivity) requireActivity();
      binding.tvVersion.setText(String.format(
            activity.getString(R.string.format_version), AppInfo.getVersionName(activity)));
      nowPlayingManager = new NowPlayingManager(requireActivity());
      nowPlayingManager.load();
      configureSignIn();
      startLoadData();
   }

   /**
    * Each button opens a confirmation dialog and hands it signOutUser or deleteAccount as the
    * action to run on confirm.
    */
   @Override
   public void onClick(View view) {
      int id = view.getId();
      if (id == R.id.btn_sign_out) {
         activity.showConfirmDialog(R.string.title_confirm, getString(R.string.info_logout),
               R.string.title_sign_out, R.string.title_cancel, this::signOutUser);
      } else if (id == R.id.btn_delete_account) {
         String info = String.format(getString(R.string.format_delete_account),
               getString(R.string.app_name));
         activity.showConfirmDialog(R.string.title_confirm, info, R.string.title_delete_account,
               R.string.title_cancel, this::deleteAccount);
      }
   }

   @Override
   public void startLoadData() {
      super.startLoadData();
      // Builds only while not retained; clearing the flag (as sign-in does) builds again.
      if (!isRetained()) {
         // The flag is set before the builders run, so a repeated startLoadData call leaves the
         // built views as they are.
         setRetained(true);
         updateAccountInfo();
         buildSettingsList();
      }
   }
}
