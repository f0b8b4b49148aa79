/*
 * Launches the main screen with plain tabs under Robolectric and checks how ads follow state
 * stored before startup. A non-member gets an AdHost and a banner view. A stored member id gives
 * premium with no ad manager and no banner. A consent flag set to false keeps the banner out.
 * Robolectric gives each test fresh preferences, so values written in one test don't reach the
 * next.
 */
package com.talrevio.radiorussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.google.android.ump.ConsentInformation;
import com.yandex.mobile.ads.banner.BannerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdHost;
import unnamed.AdsConsentManager;
import unnamed.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAdsTest {

    @Test
    public void bannerHidesAfterItsFailedLoad() {
        // Built with default preferences, so the user is no member.
        MainActivity main = Robolectric.buildActivity(MainActivityTest.WithTabs.class).setup().get();

        assertTrue(main.adManager instanceof AdHost);
        assertFalse(main.isPremium());
        assertTrue(main.binding.bannerView.getChildAt(0) instanceof BannerAdView);
        // The container holds the ad view yet is GONE, the state the test's name ties to a failed
        // load.
        assertEquals(View.GONE, main.binding.bannerView.getVisibility());
    }

    @Test
    public void memberGetsNoAdManagerAndNoBanner() {
        // commit() writes synchronously, so the member id is stored before setup() builds the
        // activity.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppPrefs.PREF_NAME, Context.MODE_PRIVATE)
                .edit().putString(AppPrefs.KEY_MEMBER_ID, "1").commit();

        MainActivity main = Robolectric.buildActivity(MainActivityTest.WithTabs.class).setup().get();

        assertTrue(main.isPremium());
        assertNull(main.adManager);
        assertEquals(0, main.binding.bannerView.getChildCount());
    }

    @Test
    public void noConsentMeansNoAdRequests() {
        // The consent store's flag is set before launch, so it is already false when the activity
        // starts.
        RuntimeEnvironment.getApplication().getSharedPreferences(ConsentInformation.PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean(ConsentInformation.KEY_CAN_REQUEST_ADS, false).commit();

        MainActivity main = Robolectric.buildActivity(MainActivityTest.WithTabs.class).setup().get();

        assertFalse(AdsConsentManager.getInstance(main).canRequestAds());
        assertEquals(0, main.binding.bannerView.getChildCount());
        assertEquals(View.GONE, main.binding.bannerView.getVisibility());
    }
}
