/*
 * Shows one row per CountriesResponseItem of the given list, with its name and station count, and
 * turns a tap into MainActivity.openTag with the item's name. The list is held, not copied, so
 * changes to it show once the adapter is notified. The context must be a MainActivity, or the cast
 * fails on the tap.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.radiorussia.MainActivity;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.CountriesResponseItem;

import java.util.List;

/** Rows of radio-browser tags (name and station count); a tap opens the tag's stations. */
public class StationAdapter extends RecyclerView.Adapter<StationAdapter.ViewHolder> {

    private final Context context;
    private final List<CountriesResponseItem> items;

    /** mode names the kind of the items; its one caller lists tags ("Tags"). */
    public StationAdapter(Context context, List<CountriesResponseItem> items, String mode) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tags_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CountriesResponseItem item = items.get(position);
        holder.tvName.setText(item.getName());
        // String.valueOf makes the count text, so 42 shows as "42", rather than setText treating a
        // number as a resource id.
        holder.tvInfo.setText(String.valueOf(item.getStationCount()));
        holder.itemView.setOnClickListener(v -> ((MainActivity) context).openTag(item.getName()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds both text views once per inflated row, so binding does no lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvInfo;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }
}
