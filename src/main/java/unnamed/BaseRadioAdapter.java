/*
 * Maps adapter positions to list indices around an optional header at position 0, so subclasses
 * supply only row creation and binding. The header is handed to RecyclerView as a holder of its
 * own. Each item row's click goes to the item listener. The menu and checked-change listeners are
 * only stored here, where subclasses can reach them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The base of the app's list adapters: rows of T below an optional header (view type -1, a
 * full-width row), with item click, menu click and checked-change listeners.
 */
public abstract class BaseRadioAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative so that it cannot collide with the 0 that every item row returns.
     */
    public static final int TYPE_HEADER = -1;

    protected final Context context;
    /**
     * Held by reference rather than copied; null counts as an empty list.
     */
    protected ArrayList<T> listModels;
    /**
     * Null means there is no header row; getItem, getItemCount and getItemViewType all shift
     * positions by one only when it is set.
     */
    private final View header;
    protected OnItemClickListener<T> onItemClickListener;
    protected OnMenuClickListener<T> onMenuClickListener;
    protected OnCheckedChangeListener<T> onCheckedChangeListener;

    public BaseRadioAdapter(Context context, ArrayList<T> listModels, @Nullable View header) {
        this.context = context;
        this.listModels = listModels;
        this.header = header;
    }

    /** Creates the holder of a row (not the header). */
    protected abstract RecyclerView.ViewHolder onCreateItemHolder(@NonNull ViewGroup parent, int viewType);

    /** Shows the item in its row. */
    protected abstract void onBindItem(@NonNull RecyclerView.ViewHolder holder, T item);

    public ArrayList<T> getItems() {
        return listModels;
    }

    public void setItems(ArrayList<T> items) {
        this.listModels = items;
        notifyDataSetChanged();
    }

    /** The item shown at an adapter position; null for the header. */
    public T getItem(int position) {
        // With a header, position 3 maps to index 2, and position 0 maps to -1, which yields null.
        // Without a header, positions and indices are equal.
        int index = header != null ? position - 1 : position;
        return index >= 0 && listModels != null && index < listModels.size() ? listModels.get(index) : null;
    }

    @Override
    public int getItemCount() {
        // For example, 4 items plus a header gives 5; a null list with a header gives 1.
        return (listModels != null ? listModels.size() : 0) + (header != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header. All item rows share type 0, so subclasses always
        // receive viewType 0.
        return header != null && position == 0 ? TYPE_HEADER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // A header shown by an earlier adapter of the list leaves its old parent first.
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            // The same header view object backs every header holder; it is never inflated again,
            // which is why it is detached from its old parent first.
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        T item = getItem(position);
        // The item is captured at bind time. The listener field is read at click time, so a
        // listener set after binding still fires.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
        // Runs after the default click listener is set, so a subclass may replace it on itemView.
        onBindItem(holder, item);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnMenuClickListener(OnMenuClickListener<T> onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener<T> onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    public interface OnMenuClickListener<T> {
        void onMenuClick(View view, T item);
    }

    public interface OnCheckedChangeListener<T> {
        void onCheckedChanged(T item, boolean checked);
    }
}
