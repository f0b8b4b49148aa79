/*
 * Shows each of the user's own radios as a row, putting the name in one text view and the stream
 * path in the genre text view. The row's menu button is forwarded to the menu listener that the
 * base adapter holds.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.RadioModel;

import java.util.ArrayList;

/** The rows of the user's own radios: name, stream URL and the menu button. */
public class MyRadiosAdapter extends BaseRadioAdapter<RadioModel> {

    public MyRadiosAdapter(Context context, ArrayList<RadioModel> listModels) {
        super(context, listModels, null);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(@NonNull ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract. Row views
        // are looked up by id at bind time instead of being kept in the holder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_radio, parent, false)) {
        };
    }

    @Override
    protected void onBindItem(@NonNull RecyclerView.ViewHolder holder, RadioModel item) {
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_radio_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_genre)).setText(item.getPath());
        // The listener is checked when the click happens, not at bind time, so a listener set
        // after binding still gets clicks. The lambda captures this row's item and is replaced on
        // each bind.
        view.findViewById(R.id.img_menu).setOnClickListener(v -> {
            if (onMenuClickListener != null) {
                onMenuClickListener.onMenuClick(v, item);
            }
        });
    }
}
