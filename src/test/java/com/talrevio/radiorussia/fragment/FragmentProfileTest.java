/*
 * Robolectric tests for the profile screen, opened through the profile item in the main screen's
 * toolbar menu. The screen reads the saved user, the member id and the consent-form flag when it
 * is built. Each test therefore writes those first and then calls openProfile, which builds a new
 * activity every time so a test can change prefs and open again. Settings rows are picked by index
 * in layout_container, and dialogs are confirmed through Robolectric's latest dialog. The account
 * server comes from StandInServerRule, and failHost makes its calls fail.
 */
package com.talrevio.radiorussia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.ump.ConsentInformation;
import com.talrevio.radiorussia.MainActivity;
import com.talrevio.radiorussia.MainActivityTest;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.RadioApplication;
import com.talrevio.radiorussia.ShowUrlActivity;
import com.talrevio.radiorussia.model.UserModel;
import com.talrevio.radiorussia.ypylibs.utils.NowPlayingScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServerRule;
import unnamed.AppPrefs;
import unnamed.NowPlayingManager;

@RunWith(RobolectricTestRunner.class)
public class FragmentProfileTest {

    @Rule
    public final StandInServerRule standIn = new StandInServerRule();
    private MainActivity main;
    private View profile;

    /** Opens the profile from the main screen's toolbar menu. */
    private void openProfile() {
        main = Robolectric.buildActivity(MainActivityTest.WithTabs.class).setup().get();
        // Robolectric delivers the menu click straight to the activity, and idling lets the
        // fragment transaction that opens the profile finish.
        Shadows.shadowOf(main).clickMenuItem(R.id.action_profile);
        ShadowLooper.idleMainLooper();
        profile = main.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
    }

    private String text(int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    private ViewGroup rows() {
        return profile.findViewById(R.id.layout_container);
    }

    private void tapRow(int index) {
        // The click listener sits on the inner layoutItemSetting, not on the row view itself.
        rows().getChildAt(index).findViewById(R.id.layoutItemSetting).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void confirm(int buttonId) {
        profile.findViewById(buttonId).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void saveUser() {
        // A saved user whose name and email the header should show once the screen opens.
        AppPrefs.saveUser(RuntimeEnvironment.getApplication(), new UserModel(7, "ann@mail.example", "g-7", "Ann", null));
    }

    private void setMemberAndForm(String memberId, boolean formAvailable) {
        Context app = RuntimeEnvironment.getApplication();
        // The member id goes to the app's prefs and the form flag to ConsentInformation's prefs.
        // commit() writes them synchronously, so the next openProfile already sees them.
        app.getSharedPreferences(AppPrefs.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(AppPrefs.KEY_MEMBER_ID, memberId).commit();
        app.getSharedPreferences(ConsentInformation.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(ConsentInformation.KEY_FORM_AVAILABLE, formAvailable).commit();
    }

    @Test
    public void loggedOutHeaderAsksToLogInAndSignInStoresTheUser() {
        openProfile();
        assertEquals(main.getString(R.string.info_tap_login), text(R.id.tv_info));
        assertEquals("Version 1.0", text(R.id.tv_version));
        assertEquals(View.GONE, profile.findViewById(R.id.layoutBtnSignOut).getVisibility());

        profile.findViewById(R.id.layout_header).performClick();
        // A logged-out header starts the Google sign-in activity for a result, and Robolectric
        // records it instead of running it.
        ShadowActivity.IntentForResult signIn = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertTrue(signIn.intent.getComponent().getClassName().contains("SignInHubActivity"));

        GoogleSignInAccount account = GoogleSignInAccount.zaa("1234", null, "bob@mail.example", "Bob",
                null, null, null, 0L, "bob@mail.example", new HashSet<>());
        // Returns an account as the result of that recorded request. The fragment then stores the
        // user and fills the header with the account's name and email.
        Shadows.shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        assertTrue(AppPrefs.isLoggedIn(main));
        assertEquals("Bob", text(R.id.tv_name));
        assertEquals("bob@mail.example", text(R.id.tv_info));
    }

    @Test
    public void savedUserShowsAndSignOutAfterConfirmingClearsIt() {
        saveUser();
        openProfile();
        assertEquals("Ann", text(R.id.tv_name));
        assertEquals("ann@mail.example", text(R.id.tv_info));

        confirm(R.id.btn_sign_out);
        assertFalse(AppPrefs.isLoggedIn(main));
        assertEquals(main.getString(R.string.info_tap_login), text(R.id.tv_info));
        // Signing out also hides the delete-account button.
        assertEquals(View.GONE, profile.findViewById(R.id.layoutBtnDelete).getVisibility());
    }

    @Test
    public void deletingTheAccountReachesTheServerAndSignsOut() throws InterruptedException {
        saveUser();
        openProfile();
        confirm(R.id.btn_delete_account);
        // The delete request runs off the main thread, so the test polls until the user is gone.
        // The server then counts exactly one deleted account.
        awaitIdle(() -> !AppPrefs.isLoggedIn(main));
        assertEquals(1, standIn.server.deletedAccounts());
    }

    @Test
    public void failedDeletionKeepsTheUserSignedIn() throws InterruptedException {
        // Failing the account host makes the delete request fail. The screen shows
        // info_server_error and keeps the saved user.
        standIn.server.failHost("accounts.radioapps.example", true);
        saveUser();
        openProfile();
        confirm(R.id.btn_delete_account);
        String error = main.getString(R.string.info_server_error);
        awaitIdle(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppPrefs.isLoggedIn(main));
    }

    private static void awaitIdle(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of a 50 ms sleep and an idle, about 5 s. The final assert reports a
        // timeout as a failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void memberBadgeAndTextFollowTheMemberId() {
        // According to these asserts, member id "2" shows the badge and the text "Member: Pro" in
        // place of the email.
        setMemberAndForm("2", false);
        saveUser();
        openProfile();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.img_member).getVisibility());
        assertEquals("Member: Pro", text(R.id.tv_info));
    }

    @Test
    public void chosenNowPlayingStyleIsStored() {
        openProfile();
        tapRow(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewPager pager = dialog.findViewById(R.id.now_playing_screen_view_pager);
        // The pager has one page per NowPlayingScreen value, so a page's index is that value's
        // ordinal.
        assertEquals(NowPlayingScreen.values().length, pager.getAdapter().getCount());

        pager.setCurrentItem(NowPlayingScreen.FLAT.ordinal());
        // Submitting stores the chosen screen through NowPlayingManager and also sets the
        // application's playerStyle to its ordinal.
        dialog.findViewById(R.id.tv_submit_btn).performClick();
        assertEquals(NowPlayingScreen.FLAT, new NowPlayingManager(main).getNowPlayingScreen());
        assertEquals(NowPlayingScreen.FLAT.ordinal(), RadioApplication.getInstance().playerStyle);
    }

    @Test
    public void settingsRowsFireTheirIntents() {
        openProfile();
        ShadowActivity shadow = Shadows.shadowOf(main);
        // Rows 1, 2, 5 and 6 each start an intent, and the shadow returns them in order. Row 1
        // opens the store page for this package. Row 2 opens a chooser that wraps a send intent
        // whose text contains the package name. Row 5 writes a mail, and row 6 opens
        // ShowUrlActivity.
        tapRow(1);
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), rate.getDataString());

        tapRow(2);
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(main.getPackageName()));

        tapRow(5);
        assertEquals("mailto:contact@radioapps.example", shadow.getNextStartedActivity().getDataString());

        tapRow(6);
        Intent web = shadow.getNextStartedActivity();
        assertEquals(ShowUrlActivity.class.getName(), web.getComponent().getClassName());
        // The recorded intent is used to build ShowUrlActivity, which checks the URL its WebView
        // loads and the action bar title.
        ShowUrlActivity page = Robolectric.buildActivity(ShowUrlActivity.class, web).setup().get();
        assertEquals("https://radioapps.example/privacy-policy/",
                Shadows.shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(main.getString(R.string.title_privacy_policy), page.getSupportActionBar().getTitle());
    }

    @Test
    public void consentRowShowsOnlyWhenNotPremiumAndAFormIsAvailable() {
        // The consent row needs both a non-premium member id and an available form. With no form
        // there are 8 rows, and with member "2" there are also 8. Only member "0" with a form
        // gives 9, where the extra last row at index 8 opens a dialog.
        setMemberAndForm("0", false);
        openProfile();
        assertEquals(8, rows().getChildCount());

        setMemberAndForm("2", true);
        openProfile();
        assertEquals(8, rows().getChildCount());

        setMemberAndForm("0", true);
        openProfile();
        assertEquals(9, rows().getChildCount());
        tapRow(8);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
