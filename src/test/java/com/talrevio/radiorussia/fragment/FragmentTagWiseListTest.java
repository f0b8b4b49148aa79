package com.talrevio.radiorussia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.radiorussia.MainActivity;
import com.talrevio.radiorussia.MainActivityTest;
import com.talrevio.radiorussia.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FragmentTagWiseListTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start(0);
        System.setProperty("radio.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("radio.server");
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers come from the server's threads). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void tagTabListsItsTagsFromTheSecondServerWhenTheFirstFails() {
        server.failHost("de1.api.radio-browser.info", true);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivityTest.WithTabs.class).setup().get();
            main.openFragment("Tags", FragmentTagsList.class.getName());
            waitFor(() -> main.findViewById(R.id.recycler_view_tags) != null
                    && ((RecyclerView) main.findViewById(R.id.recycler_view_tags)).getChildCount() > 0);

            RecyclerView tags = main.findViewById(R.id.recycler_view_tags);
            assertEquals(1, tags.getAdapter().getItemCount());
            assertEquals("retro", ((TextView) tags.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        } finally {
            server.failHost("de1.api.radio-browser.info", false);
        }
    }

    @Test
    public void tagWithoutStationsSaysNoDataFound() {
        MainActivity main = Robolectric.buildActivity(MainActivityTest.WithTabs.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(R.id.container, FragmentTagWiseList.newInstance("polka")).commitNow();

        waitFor(() -> "No data found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
