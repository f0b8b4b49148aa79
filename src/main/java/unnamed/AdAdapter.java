/*
 * Wraps a BaseRadioAdapter with the same rows and positions, putting an item_native_ads view
 * wherever the wrapped list holds a RadioModel ad item. It mirrors the wrapped adapter's change
 * events through a data observer and hands all other view types, holder creation and binding to
 * that adapter. Ad rows are inflated but never bound, so they stay as the layout draws them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.RadioModel;

/**
 * A list adapter that shows the wrapped adapter's rows, with an ad row in place of each ad item
 * (RadioModel(true)) of its list. Built with {@code AdAdapter.factory.newBuilder(activity, unitId, adapter).build()}.
 */
public class AdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A shared factory; each newBuilder call returns a new builder.
     */
    public static final Factory factory = new Factory();

    /** The view type of an ad row, apart from the wrapped adapter's types. */
    static final int TYPE_AD = Integer.MIN_VALUE;

    private final FragmentActivity activity;
    private final BaseRadioAdapter<?> adapter;

    /**
     * The observer is registered here and never removed, so the wrapped adapter keeps a reference
     * to this one.
     */
    private AdAdapter(FragmentActivity activity, BaseRadioAdapter<?> adapter) {
        this.activity = activity;
        this.adapter = adapter;
        // Rows map one to one, so the wrapped adapter's changes are this adapter's.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A full reset makes RecyclerView ask every row's view type again.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // itemCount isn't passed on; the move is reported as a single item.
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Asks the wrapped adapter for the item at the same position, since positions match one to
        // one. Items that aren't RadioModel, and stations that aren't ads, keep the wrapped
        // adapter's type.
        Object item = adapter.getItem(position);
        return item instanceof RadioModel && ((RadioModel) item).isAdItem() ? TYPE_AD : adapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            // An anonymous holder is enough because ad rows are never bound.
            return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_native_ads, parent, false)) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Checks the holder's type rather than the item, so holders made by the wrapped adapter
        // are always bound by it and ad rows are skipped.
        if (holder.getItemViewType() != TYPE_AD) {
            adapter.onBindViewHolder(holder, position);
        }
    }

    /** Starts a builder of an ad adapter; the unit id is the ad network's, and the placeholder ad rows load no ad. */
    public static class Factory {
        public Builder newBuilder(FragmentActivity activity, String adUnitId, BaseRadioAdapter<?> adapter) {
            // adUnitId is not stored; the builder keeps only the activity and the adapter.
            return new Builder(activity, adapter);
        }
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final BaseRadioAdapter<?> adapter;

        Builder(FragmentActivity activity, BaseRadioAdapter<?> adapter) {
            this.activity = activity;
            this.adapter = adapter;
        }

        public AdAdapter build() {
            return new AdAdapter(activity, adapter);
        }
    }
}
