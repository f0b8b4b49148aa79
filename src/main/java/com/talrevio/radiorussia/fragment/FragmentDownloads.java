/*
 * Lists downloaded items from DownloadsLoader, loaded only when the activity reports storage
 * permission and only on the first visit that finds no adapter. Taps play the tapped item with the
 * whole list as the queue, and checkbox changes go to the activity together with this fragment's
 * listType.
 */
package com.talrevio.radiorussia.fragment;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import unnamed.BaseRadioAdapter;
import unnamed.DownloadsLoader;
import unnamed.RadioListAdapter;

public class FragmentDownloads extends XRadioListFragment<RadioModel> {

    private RoundedCornersTransformation cornerTransformation;

    @Override
    public BaseRadioAdapter<RadioModel> createAdapter(ArrayList<RadioModel> items) {
        // No header view is passed. The rows use the corner transformation that setupViews builds,
        // so setupViews must run before this.
        BaseRadioAdapter<RadioModel> adapter = new RadioListAdapter(activity, items, null, cornerTransformation);
        adapter.setOnItemClickListener(item -> activity.playRadio(item, items));

        adapter.setOnMenuClickListener((view, item) -> activity.showRadioMenu(view, item));

        // listType is passed along so the activity knows which list the checked item belongs to.
        adapter.setOnCheckedChangeListener((item, isChecked) -> activity.updateCheckedState(item, listType, isChecked));

        return adapter;
    }

    @Override
    public ResultModel<RadioModel> fetchPage(int offset, int pageSize) {
        // Without storage permission no loading is attempted and null is returned; offset and
        // pageSize are not used.
        if (activity.hasStoragePermission()) {
            return DownloadsLoader.loadDownloads(activity);
        }
        return null;
    }

    @Override
    public void setupViews() {
        setupDivider(2);
        binding.recyclerView.setPadding(0, 0, 0, activity.getResources().getDimensionPixelOffset(R.dimen.dialog_margin));

        int cornerRadius = activity.getResources().getDimensionPixelOffset(R.dimen.corner_radius);
        cornerTransformation = new RoundedCornersTransformation(cornerRadius, 0);
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Loads only while no list is shown. Later visits keep the existing list until it is
        // refreshed.
        if(adapter == null) {
            onRefresh();
        }
    }
}
