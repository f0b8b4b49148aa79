/*
 * Abstract list screen that loads items on a background executor, optionally through a
 * per-list-type cache, marks stations found in the saved favorites JSON, and shows them in a
 * RecyclerView with optional ad wrapping and paging. The first load runs loadData(update,
 * showProgress): subclass fetchPage on the network thread, favorite marking, the processList hook,
 * then showItems or an error message on the UI thread. loadMore appends later pages, using the
 * recycler's page counter that showItems and loadMore advance through hasMorePages. The loadData()
 * override must run before the rest because it sets activity, which nearly every path reads.
 * Behaviour flags are set only through restoreState and written back by onSaveInstanceState.
 */
package com.talrevio.radiorussia.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrevio.radiorussia.MainActivity;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.ypylibs.fragment.YPYFragment;
import com.talrevio.radiorussia.ypylibs.model.AbstractModel;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;
import com.talrevio.radiorussia.ypylibs.view.YPYRecyclerView;

import java.util.ArrayList;

import unnamed.AdAdapter;
import unnamed.AdHost;
import unnamed.AppExecutors;
import unnamed.AppInfo;
import unnamed.AppPrefs;
import unnamed.AppSettings;
import unnamed.AvatarResources;
import unnamed.BaseRadioAdapter;
import unnamed.ListFragmentBinding;

public abstract class XRadioListFragment<T> extends YPYFragment<ListFragmentBinding>
        implements AvatarResources, YPYRecyclerView.OnDBListViewListener {
    /**
     * Adapter built by createAdapter in the latest showItems; stays null until a list has been
     * shown, and showMessage uses that null to choose between the empty view and a toast.
     */
    BaseRadioAdapter<T> adapter;
    /**
     * List backing the adapter: replaced in showItems, appended to in loadMore and cleared in
     * onDestroy. It may also hold ad items that processList inserted.
     */
    ArrayList<T> items;

    protected boolean destroyed;
    /** The host; the subclasses read it as activity or as mainActivity. */
    protected MainActivity activity, mainActivity;

    /**
     * Key for the data manager cache; the default -1 turns off every cache read and write, because
     * those paths require listType > 0.
     */
    int listType = -1;

    private boolean allowMore;
    private boolean allowRefresh = true;
    private boolean allowShowNoData;
    private boolean isTab;
    private boolean readCache;
    private boolean offlineData;
    private boolean cacheWhenNoData;
    /**
     * Page size passed as the limit to fetchPage; loadMore multiplies it by the current page to
     * get the offset.
     */
    int numberItemPage = 50;
    /**
     * Upper bound on the page counter; loadMore stops once getCurrentPage() reaches it.
     */
    private int maxPage = 10;
    /**
     * Read only for non-grid layouts; grid layouts never get the ad wrapper.
     */
    public boolean showAds = true;

    /**
     * A page counts as having a successor when it was full and the page cap has not been reached.
     * With 50 per page and a cap of 10: 50 gives floor(1.0)=1 < 10 and 50 >= 50, so true; 49 fails
     * the size test; 500 gives 10, not below 10, so false. The count includes any ad items
     * processList added.
     */
    private boolean hasMorePages(int resultCount) {
        return (int) Math.floor((float) resultCount / numberItemPage) < maxPage && resultCount >= numberItemPage;
    }

    /**
     * Gives each AbstractModel item a chance to release its ad; other item types are skipped, and
     * a null or empty list does nothing.
     */
    private void destroyAds() {
        if (items != null && items.size() > 0) {
            for (T t : items) {
                if (t instanceof AbstractModel) {
                    ((AbstractModel) t).onDestroyAds();
                }
            }
        }
    }

    /**
     * Tries the in-memory list first and asks the data manager to load its cache only on a miss.
     * Callers treat a null result as no data.
     */
    private ArrayList<T> loadCachedList() {
        ArrayList<T> cacheList = activity.dataManager.getListData(listType);
        if (cacheList == null) {
            activity.dataManager.loadCache(listType);
            cacheList = activity.dataManager.getListData(listType);
        }
        return cacheList;
    }

    /**
     * Any state other than idle (dragging or settling) counts as scrolling. If the binding throws,
     * the list is reported as not scrolling.
     */
    private boolean isScrolling() {
        try {
            return binding.recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * update=true is a pull-to-refresh: it resets paging and forces a network fetch even when
     * cached data exists. showProgress=true swaps the list for the progress bar until the results
     * arrive.
     */
    private void loadData(final boolean update, boolean showProgress) {
        if (update) {
            // The page counter must restart before page 0 is fetched again, or showItems would
            // advance it from a stale value.
            binding.recyclerView.resetPaging(false);
        }

        if (showProgress) {
            binding.recyclerView.setVisibility(View.GONE);
            showProgress(true);
        }
        AppExecutors.getInstance().networkIO().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the network executor. A missing or unparsable favorites string leaves
                // favs empty, so no item gets marked.
                String favStr = AppPrefs.getFavoriteStations(activity);
                ArrayList<RadioModel> favs = new ArrayList<>();
                if (!TextUtils.isEmpty(favStr)) {
                    try {
                        favs = new Gson().fromJson(favStr, new TypeToken<ArrayList<RadioModel>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ResultModel<T> resultModel = null;
                ArrayList<T> listItems = null;
                boolean requestRequired = false;
                // The cache is read up front in offline mode, and otherwise only on a first load
                // (not a refresh) with readCache on, a positive listType and no connection.
                if (offlineData || (!update && readCache && listType > 0 && !AppInfo.isOnline(activity))) {
                    listItems = loadCachedList();
                }
                // Goes to the network when not offline and either the cache gave nothing or this
                // is a refresh. Page 0 is always requested here with numberItemPage as the limit.
                if (!offlineData && (listItems == null || update)) {
                    requestRequired = true;
                    resultModel = fetchPage(0, numberItemPage);
                    if (resultModel != null && resultModel.isResultOk()) {
                        // Favorites are marked before saveListData so the cached copy keeps the
                        // flags. The list is then read back from the data manager, so the screen
                        // shows the cached instance.
                        if (readCache && listType > 0) {
                            // Mark favorites before caching
                            if (resultModel.getListModels() != null) {
                                for (T model : resultModel.getListModels()) {
                                    if (model instanceof RadioModel) {
                                        RadioModel rd = (RadioModel) model;
                                        for (RadioModel fav : favs) {
                                            if (fav.getId() == rd.getId()) {
                                                rd.setFavorite(true);
                                                rd.setIsFav(1);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            activity.dataManager.saveListData(listType, resultModel.getListModels());
                            listItems = activity.dataManager.getListData(listType);
                        }
                        // Falls back to the raw results when nothing came back from the data
                        // manager, which is always the case when readCache is off.
                        if (listItems == null || listItems.size() == 0) {
                            listItems = resultModel.getListModels();
                        }
                    } else {
                        // A failed fetch falls back to the cache only when cacheWhenNoData is set;
                        // otherwise listItems stays null and the UI step shows an error.
                        if (cacheWhenNoData) {
                            listItems = loadCachedList();
                        }
                    }
                }
                // A second marking pass covers items from every source, including a list read from
                // the cache above. Ids are compared, and the first matching favorite ends the
                // inner loop.
                if (listItems != null) {
                    for (T model : listItems) {
                        if (model instanceof RadioModel) {
                            RadioModel rd = (RadioModel) model;
                            for (RadioModel fav : favs) {
                                if (fav.getId() == rd.getId()) {
                                    rd.setFavorite(true);
                                    rd.setIsFav(1);
                                    break;
                                }
                            }
                        }
                    }
                }
                // processList runs here, off the UI thread, with isFromPaging=false, so ad
                // positions count from 0. The results are copied to final locals for the UI
                // runnable.
                final ArrayList<T> adapterList = processList(listItems, false);
                final boolean requestNetwork = requestRequired;
                final ResultModel<T> finalResultModel = resultModel;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The fragment may have been destroyed while the fetch ran; this check
                            // stops any touch to views that are gone.
                            if (!destroyed) {
                                showProgress(false);
                                binding.swipeRefresh.setRefreshing(false);
                                // Items are shown when no request was needed (cache or offline
                                // path) or when it succeeded. After a failed request,
                                // cacheWhenNoData shows whatever the fallback gave, possibly null,
                                // which showItems renders as no data. Otherwise the server's
                                // message is used, or an offline/server-error string chosen by the
                                // current connection.
                                if (!requestNetwork || (finalResultModel != null && finalResultModel.isResultOk())) {
                                    showItems(adapterList);
                                } else {
                                    if (cacheWhenNoData) {
                                        showItems(adapterList);
                                    } else {
                                        String msg = finalResultModel != null ? finalResultModel.getMsg() : null;
                                        if (!TextUtils.isEmpty(msg)) {
                                            showMessage(msg);
                                        } else {
                                            showMessageRes(!AppInfo.isOnline(activity)
                                                    ? R.string.info_lose_internet
                                                    : R.string.info_server_error);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Replaces the displayed list with adapterList and rebuilds the adapter from scratch on every
     * call.
     */
    private void showItems(ArrayList<T> adapterList) {
        try {
            if (!destroyed) {
                if (adapter != null) {
                    // The old adapter is detached before its list is cleared below, so the
                    // recycler never binds rows from a list being emptied.
                    binding.recyclerView.setAdapter(null);
                }
                // In offline mode the previous list is neither cleared nor has its ads destroyed;
                // only the reference is replaced.
                if (!offlineData) {
                    destroyAds();
                    synchronized (this) {
                        if (items != null) {
                            items.clear();
                            items = null;
                        }
                    }
                }
                synchronized (this) {
                    items = adapterList;
                }
                int adapterListCount = items != null ? items.size() : 0;
                // The list is shown when it has items, or when allowShowNoData is set and the list
                // exists even if empty. A null list always goes to the no-data branch.
                if (adapterListCount > 0 || (allowShowNoData && items != null)) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter = createAdapter(adapterList);
                    // Grid layouts get the plain adapter; linear ones are wrapped in AdAdapter
                    // when showAds is on and ads are enabled in the settings.
                    if (this.binding.recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                        if (adapter != null) {
                            this.binding.recyclerView.setAdapter(adapter);
                        }
                    } else {
                        boolean allowAds = showAds && AppSettings.getInstance(requireActivity()).isAdsEnabled();
                        if (adapter != null) {
                            if (allowAds) {
                                AdAdapter adAdapter = AdAdapter.factory.newBuilder(requireActivity(), "", adapter).build();
                                this.binding.recyclerView.setAdapter(adAdapter);
                            } else {
                                this.binding.recyclerView.setAdapter(adapter);
                            }
                        }
                    }
                    // After the first page, a full page advances the recycler's page counter by
                    // one; loadMore later multiplies that counter by numberItemPage to get the
                    // next offset.
                    if (allowMore) {
                        boolean hasMore = hasMorePages(adapterListCount);
                        binding.recyclerView.setAllowAddPage(hasMore);
                        if (hasMore) {
                            binding.recyclerView.setCurrentPage(binding.recyclerView.getCurrentPage() + 1);
                        }
                    }
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    // A null list stays null here; only an existing one is swapped for a new empty
                    // list.
                    synchronized (this) {
                        if (items != null) {
                            items = new ArrayList<>();
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
                // With allowShowNoData off, the empty view is derived again from items and given
                // the no-data title.
                if (!allowShowNoData) {
                    updateEmptyView();
                }
                setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setRefreshing(false);
        }
    }

    /**
     * Needs activity to resolve the string and does nothing while it is null.
     */
    private void showMessageRes(int msgResId) {
        if (activity != null) {
            showMessage(activity.getString(msgResId));
        }
    }

    /**
     * Before any list has been shown, the message fills the empty view. Once an adapter exists,
     * the list stays visible and the message is shown as a toast instead.
     */
    private void showMessage(String msg) {
        this.binding.tvNoData.setText(msg);
        if (adapter == null) {
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
            activity.showToast(msg);
        }
    }

    private void updateEmptyView() {
        boolean hasItemInList = items != null && items.size() > 0;
        binding.tvNoData.setVisibility(hasItemInList ? View.GONE : View.VISIBLE);
        if(!hasItemInList) binding.tvNoData.setText(R.string.title_no_data);
    }

    /**
     * Puts an item from createAdItem before every position that is a positive multiple of 15,
     * counted across the whole list. On a first page of 50, ads go before indexes 15, 30 and 45,
     * giving 53 entries. With isFromPaging, counting starts at items.size() (53), so the next 50
     * get ads before 60, 75 and 90. The input comes back unchanged when it is empty, when the
     * activity is closed or offline, when adManager is not an AdHost, or on an exception.
     */
    ArrayList<T> insertAds(ArrayList<T> adapterList, boolean isFromPaging) {
        try {
            if (adapterList != null && adapterList.size() > 0 && activity != null && !activity.isActivityClosed()) {
                if (activity.adManager instanceof AdHost) {
                    int curIndex = 0;
                    if (isFromPaging) {
                        curIndex = items != null ? items.size() : 0;
                    }
                    int size = adapterList.size();
                    if (!AppInfo.isOnline(activity)) return adapterList;
                    ArrayList<T> newList = new ArrayList<>();
                    // An ad item goes before every 15th position of the whole list
                    for (int i = 0; i < size; i++) {
                        int newIndex = curIndex + i;
                        // Index 0 is excluded, so no list ever starts with an ad.
                        if (newIndex > 0 && newIndex % 15 == 0) {
                            newList.add(createAdItem());
                        }
                        newList.add(adapterList.get(i));
                    }
                    return newList;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adapterList;
    }

    /**
     * Returns null here; insertAds adds whatever this returns as the ad entry.
     */
    T createAdItem() {
        return null;
    }

    /**
     * Hook run on the network thread for the first page (isFromPaging=false) and for each loadMore
     * page (true); here it returns the list as is.
     */
    ArrayList<T> processList(ArrayList<T> adapterList, boolean isFromPaging) {
        return adapterList;
    }

    @NonNull
    @Override
    protected ListFragmentBinding inflateBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return ListFragmentBinding.inflate(inflater, container, false);
    }

    /**
     * Refresh item in list by radio-id
     */
    public void refreshItemById(long radioId, boolean isFav) {
        // Only lists whose first item is a RadioModel are treated as station lists. A non-negative
        // index from updateFavorite is the changed row, which is then redrawn on the UI thread
        // through onItemSelected.
        if (activity != null) {
            if (items != null && items.size() > 0 && items.get(0) instanceof RadioModel) {
                int index = activity.dataManager.updateFavorite((ArrayList<RadioModel>) items, radioId, isFav);
                if (index >= 0) {
                    activity.runOnUiThread(() -> onItemSelected(index));
                }
            }
        }
    }

    /**
     * Pull-to-refresh handler. A pull is dropped while the first-load progress bar or the
     * load-more view is showing, so two loads of the same list never overlap. Otherwise it reloads
     * with update=true and no progress bar.
     */
    void onRefresh() {
        if (activity != null) {
            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.swipeRefresh.setRefreshing(false);
                return;
            }
            if (allowMore) {
                if (binding.layoutLoadMore.getRoot().getVisibility() == View.VISIBLE) {
                    binding.swipeRefresh.setRefreshing(false);
                    return;
                }
            }
            loadData(true, false);
        }
    }

    /** Shows or clears the pull-to-refresh spinner. */
    void setRefreshing(boolean refreshing) {
        binding.swipeRefresh.setRefreshing(refreshing);
    }

    /**
     * Default layout: a horizontal linear list with setHasFixedSize.
     */
    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Uses two grid columns when the type selects a grid.
     */
    void setupDivider(int type) {
        applyDivider(type, 2);
    }

    /**
     * Layout by type: 2 is linear with no divider, 4 is linear with the small divider, 1 is a grid
     * with the large divider, 3 is a grid with the small divider, and 5 is a custom two-column
     * grid. Every type except 2, unknown ones included, also gets the top and side padding.
     */
    void applyDivider(int type, int spanCount) {
        try {
            int large_margin = getResources().getDimensionPixelOffset(R.dimen.dialog_margin);
            int small_margin = getResources().getDimensionPixelOffset(R.dimen.small_margin);
            Drawable divider = null;
            switch (type) {
                case 2:
                case 4:
                    divider = (type == 4) ? activity.getSupportDrawable(R.drawable.alpha_divider_small_verti) : null;
                    activity.setUpLinearRecyclerView(binding.recyclerView, divider);
                    break;
                case 3:
                case 1:
                    try {
                        divider = (type == 1) ? activity.getSupportDrawable(R.drawable.alpha_divider_large_verti) : activity
                                .getSupportDrawable(R.drawable.alpha_divider_small_verti);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.setUpGridRecyclerView(binding.recyclerView, spanCount, divider, null);

                    // The span lookup reads the adapter currently on the recycler each time it is
                    // called, so it keeps working after showItems swaps adapters.
                    GridLayoutManager manager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
                    if (manager != null) {
                        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                                if (adapter != null) {
                                    // Header rows take the whole row. With spanCount 2, such a
                                    // row fills both columns, while other items take one column
                                    // each.
                                    return adapter.getItemViewType(position) == BaseRadioAdapter.TYPE_HEADER ? spanCount : 1;
                                }
                                return 1;
                            }
                        });
                    }
                    break;
                case 5:
                    activity.setUpCustomGridRecyclerView(binding.recyclerView, 2, activity.getSupportDrawable(R.drawable.alpha_divider_small_verti), null);
                    break;
            }
            if(type != 2){
                binding.recyclerView.setPadding(small_margin, large_margin, small_margin, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the progress view; showing it hides the list and the other views.
     */
    protected void showProgress(boolean show) {
        this.binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        if(show){
            binding.recyclerView.setVisibility(View.GONE);
            binding.layoutInfo.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Called on the network thread with an item offset and limit; a null or not-ok result is
     * treated as a failed load.
     */
    public abstract ResultModel<T> fetchPage(int offset, int limit);

    public abstract void setupViews();

    /**
     * May return null, in which case showItems leaves the recycler without an adapter.
     */
    public abstract BaseRadioAdapter<T> createAdapter(ArrayList<T> itemList);

    /**
     * Loads the next page of items
     */
    @Override
    public void loadMore() {
        try {
            if (!AppInfo.isOnline(activity)) {
                hideLoadMore();
                binding.swipeRefresh.setRefreshing(false);
                return;
            }
            if (activity == null || destroyed) return;
            final int currentPage = binding.recyclerView.getCurrentPage();
            // Once the counter reaches maxPage, no further page is requested.
            if (currentPage >= maxPage) {
                hideLoadMore();
                return;
            }
            AppExecutors.getInstance().networkIO().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // currentPage was captured before the task was queued, so the offset and
                        // the later setCurrentPage(currentPage + 1) both use the value from the
                        // time of the call.
                        final int offset = numberItemPage * currentPage;
                        final ResultModel<T> resultModel = fetchPage(offset, numberItemPage);
                        if (resultModel != null && resultModel.isResultOk() && resultModel.getListModels() != null) {
                            final ArrayList<T> adapterList = processList(resultModel.getListModels(), true);
                            if (adapterList != null && !adapterList.isEmpty()) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (!destroyed) {
                                                hideLoadMore();
                                                // Each outcome hides the load-more view and calls
                                                // setStartAddingPage(false), including empty pages,
                                                // failures and exceptions.
                                                binding.recyclerView.setStartAddingPage(false);
                                                if (adapter != null && items != null) {
                                                    synchronized (items) {
                                                        // New rows go at the end, so the insert notice
                                                        // starts at the old size; 53 rows plus a page of 53
                                                        // reports 53 items inserted at position 53.
                                                        int startPosition = items.size();
                                                        items.addAll(adapterList);
                                                        adapter.notifyItemRangeInserted(startPosition, adapterList.size());
                                                    }
                                                }
                                                // Judged on this page alone: a full page of 50 moves
                                                // the counter to currentPage + 1, while a short page
                                                // of 30 turns further paging off.
                                                boolean hasMore = hasMorePages(adapterList.size());
                                                binding.recyclerView.setAllowAddPage(hasMore);
                                                if (hasMore) {
                                                    binding.recyclerView.setCurrentPage(currentPage + 1);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            hideLoadMore();
                                            binding.recyclerView.setStartAddingPage(false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        hideLoadMore();
                                        binding.recyclerView.setStartAddingPage(false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    hideLoadMore();
                                    binding.recyclerView.setStartAddingPage(false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hide Load-More-View
     */
    @Override
    public void hideLoadMore() {
        this.binding.layoutLoadMore.getRoot().setVisibility(View.GONE);
    }

    /**
     * Show Loading-More-View
     */
    @Override
    public void showLoadMore() {
        this.binding.layoutLoadMore.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void loadData() {
        // Sets both host fields and fails with a ClassCastException if the host is not a
        // MainActivity. It must run before the other methods, which read activity.
        mainActivity = activity = (MainActivity) requireActivity();
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        // This colour is temporary; onThemeChanged below replaces it with the one for the current
        // theme.
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.light_color_accent));
        binding.swipeRefresh.setEnabled(allowRefresh);
        setupViews();
        onThemeChanged(AppPrefs.isNoThemeSelected(activity));
        if (allowMore) {
            // The recycler reports paging events to this fragment only when allowMore is set, so
            // loadMore is never triggered otherwise.
            this.binding.recyclerView.setOnDBListViewListener(this);
        }
        // Tabs not kept in the back stack stop here without loading. Other fragments start their
        // first load through startLoadData.
        if (isTab && (!isKeepInBackStack())) {
            return;
        }
        startLoadData();
    }

    /**
     * Reports whether the list is busy: loading more, loading data or scrolling
     */
    @Override
    public boolean isBusy() {
        // The load-more view counts as busy only when the data is not offline.
        if (!offlineData) {
            if (binding.layoutLoadMore.getRoot().getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (isScrolling()) {
            return true;
        }
        return super.isBusy();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            if (!allowShowNoData) {
                updateEmptyView();
            }
        }
    }

    @Override
    public void onItemSelected(int pos) {
        super.onItemSelected(pos);
        if (adapter != null) {
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onDestroy() {
        // Set first, so UI runnables that are still pending see it and skip their view work.
        this.destroyed = true;
        try {
            // Offline lists are kept; for the others, ads are destroyed, the adapter is detached
            // and the list is emptied.
            if (!offlineData) {
                destroyAds();
                binding.swipeRefresh.setRefreshing(false);
                binding.swipeRefresh.setEnabled(false);
                binding.recyclerView.setAdapter(null);
                if (items != null) {
                    items.clear();
                    items = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", listType);
        outState.putBoolean("allow_more", allowMore);
        outState.putBoolean("read_cache", readCache);
        outState.putBoolean("is_tab", isTab);
        outState.putBoolean("allow_refresh", allowRefresh);
        outState.putBoolean("allow_show_no_data", allowShowNoData);
        outState.putInt("number_item_page", numberItemPage);
        outState.putInt("max_page", maxPage);
        outState.putBoolean("offline_data", offlineData);
        outState.putBoolean("cache_when_no_data", cacheWhenNoData);
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        if (bundle != null) {
            // Defaults match the field initializers: type -1, refresh on, 50 per page, a cap of 10
            // pages, every other flag off. A null bundle leaves the fields as they are.
            listType = bundle.getInt("type", -1);
            allowMore = bundle.getBoolean("allow_more", false);
            readCache = bundle.getBoolean("read_cache", false);
            isTab = bundle.getBoolean("is_tab", false);
            allowRefresh = bundle.getBoolean("allow_refresh", true);
            allowShowNoData = bundle.getBoolean("allow_show_no_data", false);
            numberItemPage = bundle.getInt("number_item_page", 50);
            maxPage = bundle.getInt("max_page", 10);
            offlineData = bundle.getBoolean("offline_data", false);
            cacheWhenNoData = bundle.getBoolean("cache_when_no_data", false);
        }
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // Skipped while activity is null or isRetained() reports true. Otherwise it makes a first
        // load (update=false) with the spinner and progress bar shown.
        if (activity != null && !isRetained()) {
            setRefreshing(true);
            loadData(false, true);
        }
    }

    @Override
    public void onThemeChanged(boolean isDarkMode) {
        super.onThemeChanged(isDarkMode);
        try {
            if (activity != null) {
                // Picks the dark or light variant of each of the four colours from the flag and
                // applies them to the refresh spinner, the load-more view and the no-data text.
                int progressColor = ContextCompat.getColor(activity, isDarkMode ? R.color.dark_progressbar_color : R.color.light_progressbar_color);
                int accentColor = ContextCompat.getColor(activity, isDarkMode ? R.color.dark_color_accent : R.color.light_color_accent);
                int bg = ContextCompat.getColor(activity, isDarkMode ? R.color.dark_load_more_bg_color : R.color.light_load_more_bg_color);
                int textColor = ContextCompat.getColor(activity, isDarkMode ? R.color.dark_text_main_color : R.color.light_text_main_color);

                binding.swipeRefresh.setColorSchemeColors(accentColor);
                binding.layoutLoadMore.progressBar.setProgressColor(progressColor);
                binding.layoutLoadMore.layoutContainer.setBackgroundColor(bg);
                binding.layoutLoadMore.tvLoadMore.setTextColor(textColor);
                binding.tvNoData.setTextColor(textColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
