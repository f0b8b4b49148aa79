/*
 * Has the same shape as CountryAdapter: it inflates one item_genre cell per holder and sets the
 * genre's name. Position mapping, the header and clicks come from BaseRadioAdapter.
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
import com.talrevio.radiorussia.model.GenreModel;

import java.util.ArrayList;

/** The genre grid: a cell with each genre's name, below the header. */
public class GenreAdapter extends BaseRadioAdapter<GenreModel> {

    public GenreAdapter(Context context, ArrayList<GenreModel> listModels, View header) {
        super(context, listModels, header);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row has viewType 0, so the same cell is always inflated; the parent supplies
        // layout params without attaching.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false)) {
        };
    }

    @Override
    protected void onBindItem(@NonNull RecyclerView.ViewHolder holder, GenreModel item) {
        ((TextView) holder.itemView.findViewById(R.id.tv_genre)).setText(item.getName());
    }
}
