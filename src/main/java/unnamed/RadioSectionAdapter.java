/*
 * Binds the stations of one section into featured cards with no header, and reports favourite
 * toggles through a BiConsumer instead of a listener interface. Cards have no menu. The listener
 * is read at tap time, so it can be set after the cards are bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.RadioModel;

import java.util.ArrayList;
import java.util.function.BiConsumer;

/** The cards of a section row of the live tab: artwork, name and the favourite toggle. */
public class RadioSectionAdapter extends BaseRadioAdapter<RadioModel> {

    /**
     * Null until set, and while it is null, toggles are ignored.
     */
    private BiConsumer<RadioModel, Boolean> onRadioActionListener;

    public RadioSectionAdapter(Context context, ArrayList<RadioModel> listModels) {
        super(context, listModels, null);
    }

    /** Told of a card's favourite toggle with the station and its new state. */
    public void setOnRadioActionListener(BiConsumer<RadioModel, Boolean> onRadioActionListener) {
        this.onRadioActionListener = onRadioActionListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_radio_featured, parent, false)) {
        };
    }

    @Override
    protected void onBindItem(@NonNull RecyclerView.ViewHolder holder, RadioModel item) {
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_radio_name)).setText(item.getName());
        Glide.with(context).load(item.getArtWork()).placeholder(R.drawable.ic_radio_default)
                .into((ImageView) view.findViewById(R.id.img_radio));
        CheckBox favorite = view.findViewById(R.id.btn_favorite);
        favorite.setChecked(item.isFavorite());
        // A click rather than a checked-change listener, so setChecked in binding is never
        // reported. The box toggles before onClick runs, so the second argument is the state after
        // the tap.
        favorite.setOnClickListener(v -> {
            if (onRadioActionListener != null) {
                onRadioActionListener.accept(item, favorite.isChecked());
            }
        });
    }
}
