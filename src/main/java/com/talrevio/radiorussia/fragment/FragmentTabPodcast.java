/*
 * Shows countries from RadioApi as a grid headed by a block that repeats the same countries in its
 * own list, and opens a country when it is tapped in either list. fetchPage keeps the last
 * successful country list in fetchedCountries. createAdapter then points displayedCountries at it,
 * fills the header list and builds the main adapter over that same instance. setupViews must run
 * first, because it inflates the header that both lists depend on.
 */
package com.talrevio.radiorussia.fragment;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.CountryModel;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;

import java.util.ArrayList;

import unnamed.ItemHeaderSearchBinding;
import unnamed.AppInfo;
import unnamed.AppPrefs;
import unnamed.BaseRadioAdapter;
import unnamed.ItemFormSearchBinding;
import unnamed.CountryAdapter;
import unnamed.RadioApi;

public class FragmentTabPodcast extends XRadioListFragment<CountryModel> {
    /**
     * The list both adapters read; refreshList always makes it the same instance as
     * fetchedCountries, and onDestroy clears it.
     */
    private ArrayList<CountryModel> displayedCountries = null;

    private ArrayList<CountryModel> fetchedCountries = null;
    private ItemHeaderSearchBinding headerBinding;
    private ItemFormSearchBinding searchBinding;

    /**
     * Detaches the header list's adapter, swaps in the fetched countries and rebuilds the header
     * list, hiding the countries block when there are none.
     */
    private void refreshList() {
        headerBinding.recyclerView.setAdapter(null);
        if (displayedCountries != null) {
            displayedCountries.clear();
            displayedCountries = null;
        }

        displayedCountries = fetchedCountries;

        // A null fetch, for example while offline, counts as zero countries, so the block is
        // hidden and no header adapter is set.
        int size = fetchedCountries != null?fetchedCountries.size():0;

        headerBinding.layoutCountries.setVisibility(size<=0?View.GONE:View.VISIBLE);

        if (size > 0) {
            // The header list's adapter gets null as its header view, so it has no extra first
            // row.
            CountryAdapter adapter = new CountryAdapter(mainActivity, displayedCountries, null);
            adapter.setOnItemClickListener(item -> mainActivity.openCountry(item));
            headerBinding.recyclerView.setAdapter(adapter);
        }
    }

    private void setupHeader(boolean isDarkTheme) {
        headerBinding = ItemHeaderSearchBinding.inflate(
                getLayoutInflater(),
                binding.recyclerView, false);

        // Only dark mode recolors the title and subtitle here; onThemeChanged sets both modes
        // later.
        if (isDarkTheme) {
            int color = ContextCompat.getColor(mainActivity, R.color.dark_text_main_color);
            headerBinding.tvTitle.setTextColor(color);
            headerBinding.tvSubtitle.setTextColor(color);
        }
        setupRecyclerView(headerBinding.recyclerView);
    }

    @Override
    public BaseRadioAdapter<CountryModel> createAdapter(ArrayList<CountryModel> listData) {
        binding.layoutContent.setVisibility(View.VISIBLE);

        refreshList();

        // This adapter and the header grid share the same list instance; the header is its first row.
        CountryAdapter adapter = new CountryAdapter(mainActivity, displayedCountries, headerBinding.getRoot());
        adapter.setOnItemClickListener(country -> mainActivity.openCountry(country));
        return adapter;
    }

    @Override
    public ResultModel<CountryModel> fetchPage(int offset, int limit) {
        // Offline returns null; online, a successful first request is cached for createAdapter,
        // while the result returned comes from a second getCountries call.
        if (AppInfo.isOnline(mainActivity)) {
            // offset and limit are not passed on, so there is no paging.
            ResultModel<CountryModel> rs = RadioApi.getCountries();
            if (rs != null && rs.isResultOk()) {
                fetchedCountries = rs.getListModels();
            }
            return RadioApi.getCountries();
        } else {
            return null;
        }
    }

    @Override
    public void setupViews() {
        int orientation = mainActivity.getResources().getConfiguration().orientation;
        // Two columns in landscape and three otherwise, so a phone held upright gives 3.
        int spanCount = orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 3;
        applyDivider(1, spanCount);


        int margin = getResources().getDimensionPixelOffset(R.dimen.small_margin);
        // Only side padding is applied, small_margin on the left and right.
        binding.recyclerView.setPadding(margin, 0, margin, 0);
        setupHeader(AppPrefs.isNoThemeSelected(mainActivity));
    }


    @Override
    public void onItemSelected(int position) {
        // The position is shifted by one, the header's row, whenever the header is inflated.
        super.onItemSelected(headerBinding == null?position:position+1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared list that both adapters read is emptied after the base teardown.
        if (displayedCountries != null) {
            displayedCountries.clear();
            displayedCountries = null;
        }
    }

    @Override
    public void onThemeChanged(boolean isDark) {
        super.onThemeChanged(isDark);

        int primaryTextColor = ContextCompat.getColor(mainActivity,
                isDark ? R.color.dark_text_main_color : R.color.light_text_main_color);

        int secondaryTextColor = ContextCompat.getColor(mainActivity,
                isDark ? R.color.dark_text_second_color : R.color.light_text_second_color);

        if (headerBinding != null) {
            headerBinding.tvTitle.setTextColor(primaryTextColor);
            headerBinding.tvSubtitle.setTextColor(primaryTextColor);
        }

        // searchBinding is recolored only when it has been set.
        if (searchBinding != null) {
            searchBinding.tvSearchTitle.setTextColor(primaryTextColor);
            searchBinding.edtSearch.setTextColor(primaryTextColor);
            searchBinding.edtSearch.setHintTextColor(secondaryTextColor);

            ColorStateList tintList = ContextCompat.getColorStateList(mainActivity,
                    isDark ? R.color.dark_text_hint_color : R.color.light_text_hint_color);

            ImageViewCompat.setImageTintList(searchBinding.imgSearch, tintList);

            // The search field's background swaps between the dark and light drawables.
            searchBinding.layoutEditSearch.setBackgroundResource(isDark ?
                    R.drawable.bg_dark_edit_search :
                    R.drawable.bg_light_edit_search);
        }
    }
}
