/*
 * Binds station rows for the base adapter, with two modes. dragMode is fixed at construction and
 * shows a handle whose touch starts a drag through OnStartDragListener. libraryMode can be set at
 * any time and hides the favourite toggle. Whatever runs the drag calls moveItem with adapter
 * positions as rows move, and moveItem reorders the backing list and reports through
 * OnItemMovedListener. Favourite and menu taps both go to one OnRadioActionListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

/**
 * The rows of a station list: artwork, name, tags, the favourite toggle and the menu button; in drag
 * mode (favourites) a handle reorders them, in library mode (files) the favourite toggle is hidden.
 */
public class RadioListAdapter2 extends BaseRadioAdapter<RadioModel> {

    private OnRadioActionListener onRadioActionListener;
    private OnItemMovedListener onItemMovedListener;
    private OnStartDragListener onStartDragListener;
    /**
     * Final, so whether handles show can't change after construction.
     */
    private final boolean dragMode;
    /**
     * Read only in onBindItem, so a change affects rows bound afterwards.
     */
    private boolean libraryMode;

    public RadioListAdapter2(Context context, ArrayList<RadioModel> listModels) {
        this(context, listModels, null);
    }

    public RadioListAdapter2(Context context, ArrayList<RadioModel> listModels, @Nullable View header) {
        this(context, listModels, header, false);
    }

    public RadioListAdapter2(Context context, ArrayList<RadioModel> listModels, @Nullable View header, boolean dragMode) {
        super(context, listModels, header);
        this.dragMode = dragMode;
    }

    public void setLibraryMode(boolean libraryMode) {
        this.libraryMode = libraryMode;
    }

    public void setOnItemMovedListener(OnItemMovedListener onItemMovedListener) {
        this.onItemMovedListener = onItemMovedListener;
    }

    public void setOnStartDragListener(OnStartDragListener onStartDragListener) {
        this.onStartDragListener = onStartDragListener;
    }

    /** Moves a dragged row from one adapter position to another and reports the move. */
    public void moveItem(int from, int to) {
        // The rows getItemCount() counts beyond the list, such as a header. If getItemCount() is 6
        // for 5 stations, headerRows is 1, and adapter positions 1 to 5 map to list indexes 0 to
        // 4.
        int headerRows = getItemCount() - listModels.size();
        // Removing first and then inserting at the target index gives the order RecyclerView shows
        // after notifyItemMoved. Moving 1 to 3 with one header row takes list index 0 out and puts
        // it back at index 2, and the two stations after it each move up by one.
        listModels.add(to - headerRows, listModels.remove(from - headerRows));
        notifyItemMoved(from, to);
        // The listener gets adapter positions, header rows included, not list indexes.
        if (onItemMovedListener != null) {
            onItemMovedListener.onItemMoved(from, to);
        }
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
        View handle = view.findViewById(R.id.img_sort);
        handle.setVisibility(dragMode ? View.VISIBLE : View.GONE);
        // A drag starts as soon as a finger goes down on the handle. Returning false leaves the
        // touch unconsumed, so the view's other touch handling still runs.
        handle.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && onStartDragListener != null) {
                onStartDragListener.onStartDrag(holder);
            }
            return false;
        });
        // Hidden in library mode, but it is still bound and given its listener.
        CheckBox favorite = view.findViewById(R.id.btn_favorite);
        favorite.setVisibility(libraryMode ? View.GONE : View.VISIBLE);
        favorite.setChecked(item.isFavorite());
        // A click listener, not a checked-change one, so binding's setChecked is never reported.
        // The box has already toggled when onClick runs, so the listener gets the state after the
        // tap.
        favorite.setOnClickListener(v -> {
            if (onRadioActionListener != null) {
                onRadioActionListener.onRadioAction(item, favorite.isChecked());
            }
        });
        view.findViewById(R.id.img_menu).setOnClickListener(v -> {
            if (onRadioActionListener != null) {
                // Passes the model's isFavorite(), not the box's state.
                onRadioActionListener.onMoreClick(v, item, item.isFavorite());
            }
        });
    }

    /** A row's favourite toggle (with the new state) and its menu button (with the current one). */
    public interface OnRadioActionListener {
        void onRadioAction(RadioModel item, boolean isFavorite);

        void onMoreClick(View view, RadioModel item, boolean isFavorite);
    }

    /**
     * Told by moveItem with the from and to adapter positions.
     */
    public interface OnItemMovedListener {
        void onItemMoved(int from, int to);
    }

    /**
     * Told with the holder whose handle got ACTION_DOWN.
     */
    public interface OnStartDragListener {
        void onStartDrag(RecyclerView.ViewHolder holder);
    }
}
