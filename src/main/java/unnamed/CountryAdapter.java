/*
 * Fills the base adapter's two hooks: it inflates one item_country row per holder and writes the
 * country's name into it. Position mapping, the header and clicks come from BaseRadioAdapter.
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
import com.talrevio.radiorussia.model.CountryModel;

import java.util.ArrayList;

/** The country list: a row with each country's name, below the header when there is one. */
public class CountryAdapter extends BaseRadioAdapter<CountryModel> {

    public CountryAdapter(Context context, ArrayList<CountryModel> listModels, View header) {
        super(context, listModels, header);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false: the parent still supplies layout params, and
        // RecyclerView attaches the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_country, parent, false)) {
        };
    }

    @Override
    protected void onBindItem(@NonNull RecyclerView.ViewHolder holder, CountryModel item) {
        ((TextView) holder.itemView.findViewById(R.id.tv_country)).setText(item.getName());
    }
}
