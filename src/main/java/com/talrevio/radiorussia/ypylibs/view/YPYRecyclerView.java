/*
 * Adds endless-scroll paging to RecyclerView. Three fields share the paging state. currentPage is
 * kept for the owner to set and read. allowAddPage says whether more pages may be requested.
 * startAddingPage is a latch that blocks further requests while one is in flight. When the last
 * row becomes visible, onScrolled sets the latch and calls the listener's showLoadMore and then
 * loadMore. Once the page arrives, the owner must clear the latch with setStartAddingPage(false)
 * or call resetPaging, or no further pages load.
 */
package com.talrevio.radiorussia.ypylibs.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that pages: once its last row shows while another page is allowed and none is
 * being added, it asks its listener to show the load-more view and load the next page.
 */
public class YPYRecyclerView extends RecyclerView {

    private int currentPage;
    private boolean allowAddPage;
    private boolean startAddingPage;
    private OnDBListViewListener onDBListViewListener;

    public YPYRecyclerView(@NonNull Context context) {
        super(context);
    }

    public YPYRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public YPYRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Back to the first page; no page is being added. */
    public void resetPaging(boolean allowAddPage) {
        this.currentPage = 0;
        this.allowAddPage = allowAddPage;
        this.startAddingPage = false;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setAllowAddPage(boolean allowAddPage) {
        this.allowAddPage = allowAddPage;
    }

    public void setStartAddingPage(boolean startAddingPage) {
        this.startAddingPage = startAddingPage;
    }

    public void setOnDBListViewListener(OnDBListViewListener onDBListViewListener) {
        this.onDBListViewListener = onDBListViewListener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        Adapter<?> adapter = getAdapter();
        // Paging needs a listener, an adapter and a LinearLayoutManager (GridLayoutManager extends
        // it); with any other layout manager no load is ever triggered.
        if (onDBListViewListener == null || !allowAddPage || startAddingPage || adapter == null
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        // lastVisible is -1 when nothing is laid out, so an empty list never loads. With 20 rows,
        // it fires once row 19 is visible.
        if (lastVisible >= 0 && lastVisible >= adapter.getItemCount() - 1) {
            // Set before the callbacks, so scroll events during loading can't request the same
            // page twice.
            startAddingPage = true;
            onDBListViewListener.showLoadMore();
            onDBListViewListener.loadMore();
        }
    }

    /** The paging list's owner: loads the next page and shows or hides the load-more view. */
    public interface OnDBListViewListener {
        void loadMore();

        void hideLoadMore();

        void showLoadMore();
    }
}
