/*
 * Shows a paged list of stations whose source is picked by stationsOf and key. The base class
 * calls fetchPage with an offset and limit, and the adapter from createAdapter hands taps back to
 * the host activity. stationsOf and key go into the saved-state bundle under the same keys
 * restoreState reads, so the choice survives recreation. fetchPage switches on stationsOf, so it
 * must be set before the first fetch.
 */
package com.talrevio.radiorussia.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;

import java.util.ArrayList;

import unnamed.AppInfo;
import unnamed.BaseRadioAdapter;
import unnamed.RadioApi;
import unnamed.RadioListAdapter2;

/**
 * The stations of a search, a genre, a country or a tag ("stations_of"), found by the query, the
 * genre's id or the name in "key".
 */
public class FragmentStationList extends XRadioListFragment<RadioModel> {
    private String stationsOf;
    private String key;

    @Override
    public void setupViews() {
        setupDivider(2);
    }

    @Override
    public BaseRadioAdapter<RadioModel> createAdapter(ArrayList<RadioModel> itemList) {
        RadioListAdapter2 adapter = new RadioListAdapter2(activity, itemList);
        // The whole itemList goes along with the tapped station to startPlayingList.
        adapter.setOnItemClickListener(model -> activity.startPlayingList(model, itemList));
        adapter.setOnRadioActionListener(new RadioListAdapter2.OnRadioActionListener() {
            @Override
            public void onRadioAction(RadioModel item, boolean isFavorite) {
                // listType comes from the base class and tells the activity which list the
                // favorite change came from.
                activity.updateFavorite(item, listType, isFavorite);
            }

            @Override
            public void onMoreClick(View view, RadioModel item, boolean isFavorite) {
                activity.showPopupMenu(view, item);
            }
        });
        return adapter;
    }

    @Override
    public ResultModel<RadioModel> fetchPage(int offset, int limit) {
        // Offline, no request is made and null is returned to the base class.
        if (!AppInfo.isOnline(activity)) {
            return null;
        }
        switch (stationsOf) {
            case "genre":
                // Only the genre source pages: the page number is 1-based, e.g. offset 40 with
                // limit 20 gives page 3. key must hold the genre's numeric id, or parseLong throws
                // NumberFormatException.
                return RadioApi.getGenreStations(Long.parseLong(key), offset / limit + 1, limit);
            case "country":
                // The country, tag and search calls take only the key, with no offset or limit.
                return RadioApi.getCountryStations(key);
            case "tag":
                return RadioApi.getTagStations(key);
            // Any other value, including the empty string restoreState falls back to, is treated
            // as a search for key.
            default:
                return RadioApi.searchStations(key);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("stations_of", stationsOf);
        outState.putString("key", key);
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        if (bundle != null) {
            // Missing keys fall back to the empty string, which fetchPage treats as a search.
            stationsOf = bundle.getString("stations_of", "");
            key = bundle.getString("key", "");
        }
    }
}
