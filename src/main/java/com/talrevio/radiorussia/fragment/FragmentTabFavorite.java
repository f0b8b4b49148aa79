/*
 * Shows the favourite stations, which are stored as JSON in AppPrefs. Every onResume parses that
 * JSON into the activity's dataManager for this tab's listType and then hands the adapter a copy
 * of it. Reordering by drag, un-favouriting and destroying the view each write the adapter's list
 * back to prefs, so prefs follow the order the user sees. Paging is unused: fetchPage returns null
 * and the list comes only from prefs.
 */
package com.talrevio.radiorussia.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;

import java.util.ArrayList;

import unnamed.AppPrefs;
import unnamed.BaseRadioAdapter;
import unnamed.ItemTouchCallback;
import unnamed.RadioListAdapter2;

public class FragmentTabFavorite extends XRadioListFragment<RadioModel> {

   /**
    * Created together with each adapter in createAdapter and attached to the recycler view. It
    * stays null until the first adapter exists, which the drag listener checks.
    */
   private ItemTouchHelper itemTouchHelper;

   /**
    * Empty JSON, or JSON that fails to parse, leaves the list as a new empty list. The replacement
    * and save run on the UI thread while holding the dataManager lock, and the view is refreshed
    * after that.
    */
   private void loadFavorites() {
      String jsonFavorite = AppPrefs.getFavoriteStations(requireContext());
      ArrayList<RadioModel> list = new ArrayList<>();
      if (!TextUtils.isEmpty(jsonFavorite)) {
         try {
            list = new Gson().fromJson(jsonFavorite, new TypeToken<ArrayList<RadioModel>>(){}.getType());
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      ArrayList<RadioModel> finalList = list;
      mainActivity.runOnUiThread(() -> {
         synchronized (mainActivity.dataManager) {
            mainActivity.dataManager.setListData(listType, finalList);
            mainActivity.dataManager.saveListData(listType);
         }
         updateEmptyState();
      });
   }

   /**
    * Shows the empty view when the stored list is null or empty. Otherwise it hands the adapter (made
    * on the first load) a copy, so the adapter never holds the manager's list itself; the tab's
    * items are that copy too.
    */
   private void updateEmptyState() {
      ArrayList<RadioModel> list = mainActivity.dataManager.getListData(listType);
      if (list == null || list.isEmpty()) {
         mainActivity.runOnUiThread(() -> {
            if (adapter instanceof RadioListAdapter2) {
               // The instanceof check also skips the reset while no adapter exists yet.
               adapter.setItems(new ArrayList<>());
            }
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
         });
      } else {
         ArrayList<RadioModel> finalList = new ArrayList<>(list);
         mainActivity.runOnUiThread(() -> {
            if (adapter == null) {
               binding.recyclerView.setAdapter(adapter = createAdapter(finalList));
            }
            items = finalList;
            adapter.setItems(finalList);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
         });
      }
   }

   /**
    * A click plays the adapter's current items, so it follows any reordering. Swipe is disabled,
    * so rows can only be dragged.
    */
   @Override
   public BaseRadioAdapter<RadioModel> createAdapter(final ArrayList<RadioModel> list) {
      RadioListAdapter2 adapter = new RadioListAdapter2(mainActivity, list, null, true);
      adapter.setOnItemClickListener(radioModel -> mainActivity.startPlayingList(radioModel, adapter.getItems()));
      // A drag persists the new order as the data manager's list for this tab and as the favourites.
      adapter.setOnItemMovedListener((from, to) -> {
         mainActivity.dataManager.saveListData(listType, new ArrayList<>(adapter.getItems()));
         AppPrefs.setFavoriteStations(requireContext(), new Gson().toJson(adapter.getItems()));
      });
      adapter.setOnRadioActionListener(new RadioListAdapter2.OnRadioActionListener() {
         @Override
         public void onRadioAction(RadioModel item, boolean isFavorite) {
            // The activity updates the favourite first, and the local removal follows. That
            // removal does nothing when isFavorite is true.
            mainActivity.updateFavorite(item, listType, isFavorite);
            removeFavorite(item, isFavorite);
         }

         @Override
         public void onMoreClick(View view, RadioModel item, boolean isFavorite) {
            mainActivity.showPopupMenu(view, item);
         }
      });
      adapter.setOnStartDragListener(rvHolder -> {
         if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(rvHolder);
         }
      });

      ItemTouchCallback callback = new ItemTouchCallback(adapter);
      callback.setSwipeEnabled(false);
      // Set up ItemTouchHelper
      itemTouchHelper = new ItemTouchHelper(callback);
      itemTouchHelper.attachToRecyclerView(binding.recyclerView);
      return adapter;
   }

   @Override
   public ResultModel<RadioModel> fetchPage(int offset, int count) {
      // Null, because this tab never pages and loads its list from prefs.
      return null;
   }

   @Override
   public void setupViews() {
      setupDivider(2);
      int padding = getResources().getDimensionPixelOffset(R.dimen.small_margin);
      binding.recyclerView.setPadding(0, padding, 0, 0);
      binding.tvNoData.setText(R.string.no_favorites);
   }

   /**
    * Updates only the first row whose id matches, setting both favourite fields and refreshing
    * that single row on the UI thread. Nothing happens when there is no adapter or no row has that
    * id.
    */
   public void updateFavoriteState(long radioId, boolean isFav) {
      if (adapter != null && adapter instanceof RadioListAdapter2) {
         ArrayList<RadioModel> list = adapter.getItems();
         if (list != null) {
            for (int i = 0; i < list.size(); i++) {
               RadioModel item = list.get(i);
               if (item.getId() == radioId) {
                  item.setFavorite(isFav);
                  item.setIsFav(isFav ? 1 : 0);
                  int position = i;
                  mainActivity.runOnUiThread(() -> adapter.notifyItemChanged(position));
                  break;
               }
            }
         }
      }
   }

   /**
    * items gives the position used for notifications, while the adapter's own list is trimmed
    * separately by id. Afterwards the adapter's list is written back to prefs.
    */
   public void removeFavorite(RadioModel favItem, boolean isFav) {
      // Only un-favouriting removes a row. It also does nothing before the list or the adapter
      // exists.
      if (isFav || items == null || adapter == null) {
         return;
      }
      int removeAtIndex = -1;
      RadioModel removeItem = null;
      for (int i = 0; i < items.size(); i++) {
         if (items.get(i) instanceof RadioModel) {
            removeItem = items.get(i);
            if (removeItem.getId() == favItem.getId()) {
               removeAtIndex = i;
               break;
            }
         }
      }
      if (removeAtIndex == -1 || removeItem == null) {
         return;
      }
      // Removes by identity, the same object found at removeAtIndex.
      items.remove(removeItem);
      if (adapter instanceof RadioListAdapter2) {
         ArrayList<RadioModel> list = adapter.getItems();
         if (list != null) {
            for (int i = 0; i < list.size(); i++) {
               RadioModel item = list.get(i);
               if (item.getId() == favItem.getId()) {
                  list.remove(i);
                  break;
               }
            }
         }
      }
      adapter.notifyItemRemoved(removeAtIndex);
      // Rebinds the rows after the removed one so their positions are current. For example,
      // removing index 2 of 5 rebinds from 2 across the remaining 2.
      adapter.notifyItemRangeChanged(removeAtIndex, items.size() - removeAtIndex);
      // When the last favourite is gone, the list is hidden and the empty message shown.
      if (items.isEmpty()) {
         binding.tvNoData.setVisibility(View.VISIBLE);
         binding.tvNoData.setText(R.string.no_favorites);
         binding.recyclerView.setVisibility(View.GONE);
      }
      // Save the updated favorite list to preferences when an item is removed
      if (adapter instanceof RadioListAdapter2) {
         ArrayList<RadioModel> list = adapter.getItems();
         if (list != null) {
            try {
               String jsonList = new Gson().toJson(list);
               AppPrefs.setFavoriteStations(requireContext(), jsonList);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
   }

   @Override
   public void onDestroyView() {
      // Save the final state of the favorite list when the view is destroyed
      if (adapter != null && adapter instanceof RadioListAdapter2) {
         ArrayList<RadioModel> list = adapter.getItems();
         if (list != null) {
            try {
               String jsonList = new Gson().toJson(list);
               AppPrefs.setFavoriteStations(requireContext(), jsonList);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
      super.onDestroyView();
   }

   @Override
   public void onResume() {
      // Load favorites when the tab is resumed
      super.onResume();
      // Reloads on every resume, so favourite changes made in other screens show up here.
      loadFavorites();
   }
}
