/*
 * Pages through the NowPlayingScreen values, one inflated view per value showing the enum's name.
 * A page's position equals the value's ordinal, which is the same number NowPlayingManager stores
 * for a screen.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.ypylibs.utils.NowPlayingScreen;

/** The now-playing styles to choose from, one page per NowPlayingScreen in its order. */
public class NowPlayingPagerAdapter extends PagerAdapter {

    private final FragmentActivity activity;

    public NowPlayingPagerAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return NowPlayingScreen.values().length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = activity.getLayoutInflater().inflate(R.layout.row_now_playing_screen, container, false);
        ((TextView) page.findViewById(R.id.tv_now_playing_screen))
                .setText(NowPlayingScreen.values()[position].name());
        // PagerAdapter leaves adding the page to this method. The view itself is returned as the
        // page's key object, which isViewFromObject and destroyItem rely on.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Comparing identity is enough because instantiateItem returns the page view itself.
        return view == object;
    }
}
