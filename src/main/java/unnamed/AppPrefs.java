/*
 * Stores app settings and the signed-in user in one private SharedPreferences file. Every value is
 * saved as a string and parsed back to boolean, short, int or long by the typed getters. All
 * writes go through writePreference and all reads through readPreference. Both do nothing harmful
 * on a null context and swallow exceptions, so the read path returns the default instead. Parsing
 * happens in the getters, outside those try blocks, so a stored non-numeric string makes a numeric
 * getter throw NumberFormatException. isLoggedIn, saveUser and clearUser work together through the
 * user id and token keys.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.UserModel;

public class AppPrefs {

    /**
     * These strings are the keys actually stored on the device. Changing one leaves values saved
     * under the old key unreachable.
     */
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_EMAIL = "user_email";
    public static final String KEY_USER_AVATAR = "user_avatar";
    public static final String KEY_USER_TOKEN = "user_token";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_FIRST_LAUNCH = "KEY_FIRST_LAUNCH";
    public static final String KEY_SKIP_NOW = "KEY_SKIP_NOW";
    public static final String KEY_EQUALIZER = "equalizer";
    public static final String KEY_EQUALIZER_PARAM = "equalizer_param";
    public static final String KEY_EQUALIZER_PRESET = "equalizer_preset";
    public static final String KEY_BASS_BOOST = "bassbootst";
    public static final String KEY_VIRTUALIZER = "virtualizer";
    public static final String KEY_THEMES_ID = "themes_id";
    public static final String KEY_TIME_SLEEP = "time_sleep";
    public static final String KEY_FEVORITE_STATION = "favorite_stations";
    public static final String KEY_LAST_RADIO_ID = "last_radio_id";
    public static final String KEY_LAST_MY_RADIO_TYPE = "last_my_radio_type";
    public static final String KEY_MEMBER_ID = "member_id";
    public static final String KEY_DONT_ASK_AGAIN_DOWNLOAD = "dont_ask_again_download";
    /**
     * Every key above lives in this one file; renaming it starts from an empty store.
     */
    public static final String PREF_NAME = "app_prefs";

    /**
     * ======== CÁC HÀM WRAPPER ========
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static void writePreference(Context context, String key, String value) {
        // A null context makes the write a silent no-op.
        if (context == null) return;
        try {
            SharedPreferences prefs = getPrefs(context);
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(key, value);
                // apply updates the in-memory copy at once and writes to disk in the background,
                // so no success result reaches the caller.
                editor.apply();
            }
        } catch (Exception e) {
            // Failures are printed and dropped; callers cannot tell that a write was lost.
            e.printStackTrace();
        }
    }

    private static String readPreference(Context context, String key, String defValue) {
        // A null context yields defValue without touching storage.
        if (context == null) return defValue;
        try {
            SharedPreferences prefs = getPrefs(context);
            if (prefs != null) {
                // If the key holds a non-string value, getString throws; the catch below turns
                // that into defValue.
                return prefs.getString(key, defValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static void setFirstLaunch(Context context, boolean value) {
        // Booleans are stored as "true" or "false" text.
        writePreference(context, KEY_FIRST_LAUNCH, String.valueOf(value));
    }

    public static boolean isFirstLaunch(Context context) {
        // The default "true" makes a fresh install report a first launch. parseBoolean treats any
        // text other than a case-insensitive "true" as false.
        return Boolean.parseBoolean(readPreference(context, KEY_FIRST_LAUNCH, "true"));
    }

    public static void markFirstLaunchDone(Context context) {
        setFirstLaunch(context, false);
    }

    public static boolean isLoggedIn(@NonNull Context context) {
        try {
            String token = getUserToken(context);
            long userId = getUserId(context);
            // Both conditions are required. For example, token "abc" with id 0 gives false. The
            // catch also covers a NumberFormatException from getUserId.
            return !TextUtils.isEmpty(token) && userId > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void saveUser(@NonNull Context ctx,
                                @NonNull UserModel user) {
        try {
            // Id, email and token are always overwritten. Name and avatar are written only when
            // non-empty, so a previous user's values stay in place if the new user has none.
            writePreference(ctx, KEY_USER_ID, String.valueOf(user.getId()));
            writePreference(ctx, KEY_USER_EMAIL, user.getEmail());
            writePreference(ctx, KEY_USER_TOKEN, user.getUserToken());

            if (!TextUtils.isEmpty(user.getName())) {
                writePreference(ctx, KEY_USER_NAME, user.getName());
            }

            if (!TextUtils.isEmpty(user.getImage())) {
                writePreference(ctx, KEY_USER_AVATAR, user.getImage());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearUser(@NonNull Context ctx) {
        try {
            // Keys are overwritten with "0" and "" rather than removed. Getters then return the
            // same values as on a fresh install, and isLoggedIn turns false.
            writePreference(ctx, KEY_USER_ID, String.valueOf(0));
            writePreference(ctx, KEY_USER_EMAIL, "");
            writePreference(ctx, KEY_USER_TOKEN, "");
            writePreference(ctx, KEY_USER_NAME, "");
            writePreference(ctx, KEY_USER_AVATAR, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static long getUserId(Context context) {
        // Parsing is outside readPreference's try, so a stored non-numeric string throws
        // NumberFormatException here. An unset key or a null context yields 0.
        return Long.parseLong(readPreference(context, KEY_USER_ID, "0"));
    }

    public static String getUserEmail(Context context) {
        return readPreference(context, KEY_USER_EMAIL, "");
    }

    public static String getUserAvatar(Context context) {
        return readPreference(context, KEY_USER_AVATAR, "");
    }

    public static String getUserToken(Context context) {
        return readPreference(context, KEY_USER_TOKEN, "");
    }

    /**
     * Falls back when no name is stored. With fallBackToEmail it returns the email, which may itself
     * be "". Without it, it returns the resource string, which needs a non-null context.
     */
    public static String getDisplayName(Context context, boolean fallBackToEmail) {
        String name = readPreference(context, KEY_USER_NAME, "");
        if (TextUtils.isEmpty(name)) {
            return fallBackToEmail
                    ? readPreference(context, KEY_USER_EMAIL, "")
                    : context.getString(R.string.title_unknown_name);
        }
        return name;
    }

    /**
     * ======== CAC HAM THEO DOI SU LUA CHON ========
     */
    public static void setSkipNow(Context context, boolean value) {
        writePreference(context, KEY_SKIP_NOW, String.valueOf(value));
    }

    public static boolean isSkipNow(Context context) {
        // The default false means the skip flag is off until set.
        return Boolean.parseBoolean(readPreference(context, KEY_SKIP_NOW, "false"));
    }

    public static void setEqualizerEnabled(Context context, boolean value) {
        writePreference(context, KEY_EQUALIZER, String.valueOf(value));
    }

    public static boolean isEqualizerEnabled(Context context) {
        return Boolean.parseBoolean(
                readPreference(context, KEY_EQUALIZER, "false")
        );
    }

    public static void setEqualizerParam(Context context, String values) {
        // The string is stored as given; its format is decided by the caller.
        writePreference(context, KEY_EQUALIZER_PARAM, values);
    }

    public static String getEqualizerParam(Context context) {
        return readPreference(context, KEY_EQUALIZER_PARAM, "");
    }

    public static void setEqualizerPreset(Context context, String preset) {
        writePreference(context, KEY_EQUALIZER_PRESET, preset);
    }

    public static String getEqualizerPreset(Context context) {
        // Unset reads as "0".
        return readPreference(context, KEY_EQUALIZER_PRESET, "0");
    }

    public static void setBassBoost(Context context, short value) {
        writePreference(context, KEY_BASS_BOOST, String.valueOf(value));
    }

    public static short getBassBoost(Context context) {
        // parseShort accepts only -32768 to 32767; anything else throws NumberFormatException.
        return Short.parseShort(
                readPreference(context, KEY_BASS_BOOST, "0")
        );
    }

    public static void setVirtualizer(Context context, short value) {
        writePreference(context, KEY_VIRTUALIZER, String.valueOf(value));
    }

    public static short getVirtualizer(Context context) {
        return Short.parseShort(
                readPreference(context, KEY_VIRTUALIZER, "0")
        );
    }

    public static void setThemesId(Context context, long id) {
        writePreference(context, KEY_THEMES_ID, String.valueOf(id));
    }

    public static boolean isNoThemeSelected(Context context) {
        // -1 marks "no theme", but an unset key reads as 0. isNoThemeSelected therefore stays
        // false until -1 is stored explicitly.
        return getThemesId(context) == -1L;
    }

    public static long getThemesId(Context context) {
        return Long.parseLong(readPreference(context, KEY_THEMES_ID, "0"));
    }

    public static void setTimeSleep(Context context, int minutes) {
        writePreference(context, KEY_TIME_SLEEP, String.valueOf(minutes));
    }

    public static int getTimeSleep(Context context) {
        // Unset reads as 0 minutes.
        return Integer.parseInt(readPreference(context, KEY_TIME_SLEEP, "0"));
    }

    public static void setFavoriteStations(Context context, String data) {
        writePreference(context, KEY_FEVORITE_STATION, data);
    }

    public static String getFavoriteStations(Context context) {
        return readPreference(context, KEY_FEVORITE_STATION, "");
    }

    public static void setLastRadioId(Context context, long id) {
        writePreference(context, KEY_LAST_RADIO_ID, String.valueOf(id));
    }

    public static long getLastRadioId(Context context) {
        // An unset key reads as 0.
        return Long.parseLong(readPreference(context, KEY_LAST_RADIO_ID, "0"));
    }

    public static void setLastMyRadioType(Context context, boolean isMyChannel) {
        writePreference(context, KEY_LAST_MY_RADIO_TYPE, String.valueOf(isMyChannel));
    }

    public static boolean isLastMyRadioType(Context context) {
        return Boolean.parseBoolean(
                readPreference(context, KEY_LAST_MY_RADIO_TYPE, "false")
        );
    }

    public static int getMemberId(Context context) {
        // Parsed as int, so a stored value above Integer.MAX_VALUE throws NumberFormatException.
        return Integer.parseInt(readPreference(context, KEY_MEMBER_ID, "0"));
    }

    public static boolean isDontAskAgainDownload(Context context) {
        return Boolean.parseBoolean(
                readPreference(context, KEY_DONT_ASK_AGAIN_DOWNLOAD, "false")
        );
    }

    public static void setDontAskAgainDownload(Context context, boolean value) {
        writePreference(context, KEY_DONT_ASK_AGAIN_DOWNLOAD, String.valueOf(value));
    }
}
