/*
 * Binds one image view and its activity once; each load call then replaces what that view shows
 * with the image found at a URL.
 */
package unnamed;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.talrevio.radiorussia.R;

/** Loads a station's artwork into one view (the player's background), the shadow when it fails. */
public class ArtworkLoader {

    private final ImageView target;
    private final FragmentActivity activity;

    public ArtworkLoader(ImageView target, FragmentActivity activity) {
        this.target = target;
        this.activity = activity;
    }

    public void load(String url) {
        // Glide.with(activity) ties the request to the activity's lifecycle, and a later load into
        // the same target supersedes an earlier one.
        Glide.with(activity).load(url).error(R.drawable.shadow_up_now_play).into(target);
    }
}
