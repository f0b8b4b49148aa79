/*
 * Turns the check change on a podcast episode row into a favourite update on MainActivity, passing
 * the item, the constant 5 and the checked state.
 */
package unnamed;

import com.talrevio.radiorussia.MainActivity;
import com.talrevio.radiorussia.fragment.FragmentDetailPodCast;
import com.talrevio.radiorussia.model.RadioModel;

/** The podcast detail's row callbacks: an episode's check box makes it a favourite or not. */
public class PodCastListCallbacks implements BaseRadioAdapter.OnCheckedChangeListener<RadioModel> {

    private final FragmentDetailPodCast fragment;

    public PodCastListCallbacks(FragmentDetailPodCast fragment) {
        this.fragment = fragment;
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, and the cast
     * fails if the host activity is not MainActivity.
     */
    @Override
    public void onCheckedChanged(RadioModel item, boolean checked) {
        ((MainActivity) fragment.requireActivity()).updateFavorite(item, 5, checked);
    }
}
