/*
 * Holds constants only and has no behaviour. Each permission set comes in a pair, because
 * READ_MEDIA_AUDIO exists only from Android 13 (API 33); the _NEW arrays are the counterparts for
 * those versions.
 */
package unnamed;

import android.Manifest;

import com.talrevio.radiorussia.R;

/**
 * Resources shared by the screens: the permission sets the app asks for (recording, reading its
 * audio files) and the member badges.
 */
public interface AvatarResources {

    String[] RECORD_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] RECORD_PERMISSIONS_NEW = {Manifest.permission.READ_MEDIA_AUDIO};
    String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] PERMISSIONS_NEW_API = {Manifest.permission.READ_MEDIA_AUDIO};

    /** The member badges, by member id - 1 (as array_members). */
    int[] MEMBER_ICONS = {R.drawable.ic_basic_member, R.drawable.ic_pro_member, R.drawable.ic_gold_member,
            R.drawable.ic_vip_member, R.drawable.ic_lifetime_member};
}
