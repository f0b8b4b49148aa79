/*
 * Exercises AppPrefs' static getters and setters on Robolectric's shared preferences: the stored
 * user, favourites, theme and first-launch flag. Each test starts from empty preferences, which
 * the first-launch check relies on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talrevio.radiorussia.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedUserIsLoggedInUntilCleared() {
        // Saving a user with a token marks them logged in, and getDisplayName with true gives the
        // stored name.
        AppPrefs.saveUser(context, new UserModel(42, "ann@example.org", "token-1", "Ann", "https://img/a.png"));

        assertTrue(AppPrefs.isLoggedIn(context));
        assertEquals(42, AppPrefs.getUserId(context));
        assertEquals("Ann", AppPrefs.getDisplayName(context, true));
        assertEquals("https://img/a.png", AppPrefs.getUserAvatar(context));

        AppPrefs.clearUser(context);
        assertFalse(AppPrefs.isLoggedIn(context));
        // Once the user is cleared, the display name is Unknown.
        assertEquals("Unknown", AppPrefs.getDisplayName(context, false));
    }

    @Test
    public void userWithoutNameShowsEmailAndKeepsEarlierName() {
        // An empty name falls back to the email.
        AppPrefs.saveUser(context, new UserModel(7, "bob@example.org", "token-2", "", ""));
        assertEquals("bob@example.org", AppPrefs.getDisplayName(context, true));

        AppPrefs.saveUser(context, new UserModel(7, "bob@example.org", "token-2", "Bob", ""));
        // A null name does not overwrite the name saved before it, whereas the empty name saved
        // first did leave the email showing.
        AppPrefs.saveUser(context, new UserModel(7, "bob@example.org", "token-2", null, null));
        assertEquals("Bob", AppPrefs.getDisplayName(context, true));
    }

    @Test
    public void userWithoutTokenIsNotLoggedIn() {
        // An empty token means not logged in, even with an id and a name set.
        AppPrefs.saveUser(context, new UserModel(9, "c@example.org", "", "C", ""));
        assertFalse(AppPrefs.isLoggedIn(context));
    }

    @Test
    public void favouritesAndThemeReadBack() {
        // The favourites string is stored and returned unchanged.
        AppPrefs.setFavoriteStations(context, "[{\"id\":\"s1\"}]");
        assertEquals("[{\"id\":\"s1\"}]", AppPrefs.getFavoriteStations(context));

        // A fresh install counts as having a theme; the id -1 marks none selected.
        assertFalse(AppPrefs.isNoThemeSelected(context));
        AppPrefs.setThemesId(context, -1);
        assertTrue(AppPrefs.isNoThemeSelected(context));
    }

    @Test
    public void firstLaunchUntilMarkedDone() {
        assertTrue(AppPrefs.isFirstLaunch(context));
        AppPrefs.markFirstLaunchDone(context);
        assertFalse(AppPrefs.isFirstLaunch(context));
    }
}
