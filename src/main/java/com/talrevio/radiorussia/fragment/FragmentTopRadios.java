/*
 * Shows a paged list of top radios for one type, with ad rows mixed in. fetchPage asks RadioApi
 * for each page by offset and count, and processList adds ad items made by createAdItem. The
 * adapter sends clicks to mainActivity to start playback with the whole list, change a favourite
 * or open a popup menu. The type is written to the saved state under "type_top" and read back in
 * restoreState; until it is set, no page is fetched.
 */
package com.talrevio.radiorussia.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;

import java.util.ArrayList;

import unnamed.AppInfo;
import unnamed.BaseRadioAdapter;
import unnamed.RadioApi;
import unnamed.RadioListAdapter2;

public class FragmentTopRadios extends XRadioListFragment<RadioModel> {
    private String type;

    @Override
    public void setupViews() {
        setupDivider(2);
    }

    @Override
    public BaseRadioAdapter<RadioModel> createAdapter(ArrayList<RadioModel> itemList) {
        RadioListAdapter2 adapter = new RadioListAdapter2(mainActivity, itemList);
        // The tapped radio is passed together with the whole current list, not as a single
        // station.
        adapter.setOnItemClickListener(radio -> mainActivity.startPlayingList(radio, itemList));
        adapter.setOnRadioActionListener(new RadioListAdapter2.OnRadioActionListener() {
            @Override
            public void onRadioAction(RadioModel data, boolean isFav) {
                // listType comes from the base class and tells mainActivity which list the
                // favourite change came from.
                mainActivity.updateFavorite(data, listType, isFav);
            }

            @Override
            public void onMoreClick(View view, RadioModel radio, boolean isFavorite) {
                mainActivity.showPopupMenu(view, radio);
            }
        });
        return adapter;
    }

    @Override
    ArrayList<RadioModel> processList(ArrayList<RadioModel> arrayList, boolean isMore) {
        // The isMore flag is passed on to insertAds, so ads are placed differently for the first
        // page than for further pages.
        return insertAds(arrayList, isMore);
    }

    @Override
    public ResultModel<RadioModel> fetchPage(int offset, int itemCount) {
        // type is private and assigned only in restoreState. Without a "type_top" value
        // this returns null; only an offline list (the recent screen) loads without one.
        if (!AppInfo.isOnline(mainActivity) || TextUtils.isEmpty(type)) {
            return null;
        }
        return RadioApi.getTopRadiosByType(mainActivity, type, offset, itemCount);
    }

    @Override
    RadioModel createAdItem() {
        // The constructor flag marks this RadioModel as the ad entry that insertAds places between
        // radios.
        return new RadioModel(true);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in restoreState.
        outState.putString("type_top", type);
    }


    @Override
    public void restoreState(Bundle savedInstanceState) {
        // The base class restores its own state first; a null bundle leaves type unchanged.
        super.restoreState(savedInstanceState);
        if (savedInstanceState != null) {
            // A missing key gives an empty string, which fetchPage treats the same as null.
            type = savedInstanceState.getString("type_top", "");
        }
    }

}
