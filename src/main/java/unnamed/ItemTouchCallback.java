/*
 * Lets an ItemTouchHelper drag rows of a RadioListAdapter2 list vertically and forwards each step
 * to adapter.moveItem. Drags start only from code calling startDrag, since long-press dragging is
 * off. Swipes can be switched off at run time, and a swipe never removes a row: the row is simply
 * rebound.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Touch handling for a station list whose rows are dragged up and down to reorder them (and swiped, when enabled). */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    private final RadioListAdapter2 adapter;
    /**
     * Starts enabled. isItemViewSwipeEnabled reads it each time a swipe could begin, so a change
     * applies to the next gesture.
     */
    private boolean swipeEnabled = true;

    public ItemTouchCallback(RadioListAdapter2 adapter) {
        this.adapter = adapter;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Both drag and swipe directions are always declared here. Whether a swipe may start is
        // decided by isItemViewSwipeEnabled alone.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    /** Rows are dragged by their handle (RadioListAdapter2's start-drag listener), not by a long press. */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Called once per row the dragged item crosses. Each call moves it from its current
        // adapter position to the target's. Returning true tells the helper the move happened, so
        // it keeps tracking from the new position.
        adapter.moveItem(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /** A swiped row returns to its place: a swipe removes nothing. */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.notifyItemChanged(viewHolder.getAdapterPosition());
    }
}
