/*
 * Sets up a tabbed screen: a TabLayout is bound to a ViewPager2 whose pages each show the list for
 * one fixed tag. onViewCreated applies the theme, then registers eleven tag pages in display
 * order, then attaches the TabLayoutMediator that names each tab from the adapter's titles. Two
 * paths recolour the tab strip and the root background through applyTheme. refreshTheme runs at
 * view creation and on every resume using the stored preference, while onThemeChanged uses the
 * flag it receives. The last of these to run decides the colours.
 */
package com.talrevio.radiorussia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.talrevio.radiorussia.MainActivity;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.ypylibs.fragment.YPYFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPrefs;
import unnamed.FragmentTagsListBinding;
import unnamed.ItemFormSearchBinding;

/**
 * Hosts a ViewPager2 with one FragmentTagWiseList per tag tab. Colours follow the theme preference
 * on resume and the dark-theme flag that onThemeChanged is given.
 */
public class FragmentTagsList extends YPYFragment<FragmentTagsListBinding> {
    private ItemFormSearchBinding headerBinding;

    /**
     * The host must be MainActivity; the cast in onViewCreated throws if it is not.
     */
    private MainActivity activity;

    @Override
    public void loadData() {
    }

    @Override
    @NonNull
    protected FragmentTagsListBinding inflateBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentTagsListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) requireActivity();
        // The theme is applied before the pager is filled, so the tab strip already has its
        // colours when the tabs appear.
        refreshTheme();
        TabAdapter adapter = new TabAdapter(this);

        // The order of the addFragment calls sets both the tab order and the title at each
        // position. The first argument is the tag sent to the server, and the second is the text
        // shown on the tab.
        adapter.addFragment(FragmentTagWiseList.newInstance("retro"), "Retro");
        adapter.addFragment(FragmentTagWiseList.newInstance("rock"), "Rock");
        adapter.addFragment(FragmentTagWiseList.newInstance("dance"), "Dance");
        adapter.addFragment(FragmentTagWiseList.newInstance("pop"), "Pop");
        adapter.addFragment(FragmentTagWiseList.newInstance("electronic"), "Electronic");
        adapter.addFragment(FragmentTagWiseList.newInstance("classic"), "Classic");
        adapter.addFragment(FragmentTagWiseList.newInstance("jazz"), "Jazz");
        adapter.addFragment(FragmentTagWiseList.newInstance("90s"), "90s");
        adapter.addFragment(FragmentTagWiseList.newInstance("80s"), "80s");
        adapter.addFragment(FragmentTagWiseList.newInstance("70s"), "70s");
        adapter.addFragment(FragmentTagWiseList.newInstance("00s"), "00s");

        binding.viewPager.setAdapter(adapter);
        // ViewPager2 keeps two pages on each side of the current one alive, so nearby tabs start
        // their requests before the user swipes to them.
        binding.viewPager.setOffscreenPageLimit(2);

        // Each tab's text is looked up by position in the adapter's titles list, which follows the
        // order of the addFragment calls.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(adapter.getTitle(position))
        );
        mediator.attach();
    }


    /**
     * One accent colour is used for both selected and unselected tab text, so only the indicator
     * shows which tab is selected.
     */
    private void applyTheme(boolean dark) {
        int tintColor;
        int bgColor;
        if (dark) {
            tintColor = ContextCompat.getColor(requireContext(), R.color.dark_color_accent);
            bgColor = ContextCompat.getColor(requireContext(), R.color.dark_color_background);
        } else {
            tintColor = ContextCompat.getColor(requireContext(), R.color.light_color_accent);
            bgColor = ContextCompat.getColor(requireContext(), R.color.light_color_background);
        }
        binding.tabLayout.setBackgroundColor(bgColor);
        binding.tabLayout.setTabTextColors(tintColor, tintColor);
        binding.tabLayout.setSelectedTabIndicatorColor(tintColor);
        binding.tabLayout.invalidate();
    }

    private void refreshTheme() {
        // The preference value serves as the dark flag: true picks the dark accent and dark
        // background, and false picks the light ones.
        boolean noThemeSelected = AppPrefs.isNoThemeSelected(requireContext());

        if (headerBinding != null) {
            binding.layoutContainer.removeAllViews();
        }

        applyTheme(noThemeSelected);

        int bgColor;
        if (noThemeSelected) {
            bgColor = ContextCompat.getColor(requireContext(), R.color.dark_color_background);
        } else {
            bgColor = ContextCompat.getColor(requireContext(), R.color.light_color_background);
        }
        // The root background follows the same flag as the tab strip, so the two always match
        // after a refresh.
        binding.getRoot().setBackgroundColor(bgColor);

        binding.getRoot().invalidate();
        binding.getRoot().requestLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTheme();
    }

    @Override
    public void onThemeChanged(boolean darkTheme) {
        super.onThemeChanged(darkTheme);
        // Theme callbacks can come before the view exists or after detach, when binding and
        // requireContext would fail.
        if (binding == null || !isAdded())
            return;
        if (headerBinding != null) {
            binding.layoutContainer.removeAllViews();
        }
        applyTheme(darkTheme);

        // Unlike refreshTheme, the colours here come from the flag passed in, not from the
        // preference.
        int bgColor = ContextCompat.getColor(requireContext(),
                darkTheme ? R.color.dark_color_background : R.color.light_color_background);
        binding.getRoot().setBackgroundColor(bgColor);

        binding.getRoot().invalidate();
        binding.getRoot().requestLayout();
    }


    /**
     * Holds fragment instances built up front; createFragment hands back a new instance of the one
     * stored for that position, with its arguments, as the pager may ask again for a page it removed.
     */
    private static class TabAdapter extends FragmentStateAdapter {
        /**
         * The fragments list and the titles list run in parallel, kept in step by addFragment, so
         * index i in one matches index i in the other.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabAdapter(Fragment fragment) {
            super(fragment);
        }

        public void addFragment(Fragment frag, String title) {
            fragments.add(frag);
            titles.add(title);
        }

        /**
         * position must be below the number of added tabs; a larger value throws.
         */
        public String getTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment = fragments.get(position);
            // FragmentFactory creates the page by class name, which needs a public no-argument
            // constructor. The stored instance is never attached itself and only supplies the
            // class and the tag arguments.
            Fragment page = new FragmentFactory().instantiate(fragment.getClass().getClassLoader(), fragment.getClass().getName());
            page.setArguments(fragment.getArguments());
            return page;
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
