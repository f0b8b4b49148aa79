package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.RadioModel;

import java.util.ArrayList;

/** The rows of a station list: artwork, name, tags, the favourite toggle and the menu button. */
public class RadioListAdapter2 extends BaseRadioAdapter<RadioModel> {

    private OnRadioActionListener onRadioActionListener;

    public RadioListAdapter2(Context context, ArrayList<RadioModel> listModels) {
        this(context, listModels, null);
    }

    public RadioListAdapter2(Context context, ArrayList<RadioModel> listModels, @Nullable View header) {
        super(context, listModels, header);
    }

    public void setOnRadioActionListener(OnRadioActionListener onRadioActionListener) {
        this.onRadioActionListener = onRadioActionListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_flat_list_radio, parent, false)) {
        };
    }

    @Override
    protected void onBindItem(@NonNull RecyclerView.ViewHolder holder, RadioModel item) {
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_radio_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_genre)).setText(item.getTags());
        Glide.with(context).load(item.getArtWork()).placeholder(R.drawable.ic_radio_default)
                .into((ImageView) view.findViewById(R.id.img_radio));
        CheckBox favorite = view.findViewById(R.id.btn_favorite);
        favorite.setChecked(item.isFavorite());
        favorite.setOnClickListener(v -> {
            if (onRadioActionListener != null) {
                onRadioActionListener.onRadioAction(item, favorite.isChecked());
            }
        });
        view.findViewById(R.id.img_menu).setOnClickListener(v -> {
            if (onRadioActionListener != null) {
                onRadioActionListener.onMoreClick(v, item, item.isFavorite());
            }
        });
    }

    /** A row's favourite toggle (with the new state) and its menu button (with the current one). */
    public interface OnRadioActionListener {
        void onRadioAction(RadioModel item, boolean isFavorite);

        void onMoreClick(View view, RadioModel item, boolean isFavorite);
    }
}
