/*
 * Binds each RadioModel of the list given to the base adapter into an episode row, and uses the
 * one rounded-corner transformation passed in for every artwork. The base adapter supplies the
 * context, the list, the optional header and the two listeners; this class only inflates rows and
 * fills them in onBindItem. Both click handlers read their listener field when tapped, so a
 * listener set after binding still gets the taps.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.radiorussia.MainActivity;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.ypylibs.imageloader.GlideImageLoader;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The rows of an episode list (a podcast's or the downloads): rounded artwork, name, author,
 * duration, a favourite check box (its changes go to the checked-change listener) and the menu.
 */
public class RadioListAdapter extends BaseRadioAdapter<RadioModel> {

    /**
     * Shared by all rows, so every artwork gets the same corners.
     */
    private final RoundedCornersTransformation cornerTransformation;

    public RadioListAdapter(MainActivity activity, ArrayList<RadioModel> listModels, @Nullable View header,
                            RoundedCornersTransformation cornerTransformation) {
        super(activity, listModels, header);
        this.cornerTransformation = cornerTransformation;
    }

    /** A podcast detail's callbacks: its rows' check boxes go to them. */
    public void setCallbacks(PodCastListCallbacks callbacks) {
        setOnCheckedChangeListener(callbacks);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_flat_list_episode, parent, false)) {
        };
    }

    @Override
    protected void onBindItem(@NonNull RecyclerView.ViewHolder holder, RadioModel item) {
        // Every view is set on each bind because rows are recycled; a duration of 0 or less sets
        // null, which clears the text instead of leaving the previous item's duration on a reused
        // row.
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_info)).setText(item.getTags());
        ((TextView) view.findViewById(R.id.tv_duration)).setText(item.getDuration() > 0
                ? PluralFormatter.formatDuration(item.getDuration()) : null);
        GlideImageLoader.displayImage(context, view.findViewById(R.id.img_episode), item.getArtWork(),
                cornerTransformation, R.drawable.ic_radio_default);
        CheckBox checkBox = view.findViewById(R.id.btn_favorite);
        checkBox.setChecked(item.isFavorite());
        // A click listener rather than a checked-change one, so the setChecked call above never
        // reaches the listener. A CheckBox toggles before its click listener runs, so isChecked()
        // here is the new state: tapping an unticked box reports true.
        checkBox.setOnClickListener(v -> {
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(item, checkBox.isChecked());
            }
        });
        // The tapped view is passed along with the item.
        view.findViewById(R.id.img_menu).setOnClickListener(v -> {
            if (onMenuClickListener != null) {
                onMenuClickListener.onMenuClick(v, item);
            }
        });
    }
}
