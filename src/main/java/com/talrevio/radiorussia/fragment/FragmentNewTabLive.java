/*
 * Hosts two tabs, genres and tags, in a ViewPager linked to a TabLayout and colored from the dark
 * or light preference. The pager adapter keeps its own list of page fragments. onThemeChanged
 * recolors the tabs and passes the change to each page that is a YPYFragment, and refreshSearch
 * forwards a favorite change to the search page. instantiateItem keeps that list pointed at the
 * instances the pager actually shows, so both forwards reach live pages.
 */
package com.talrevio.radiorussia.fragment;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.ypylibs.fragment.YPYFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPrefs;
import unnamed.TabLiveBinding;

public class FragmentNewTabLive extends YPYFragment<TabLiveBinding> {

    @Override
    public void loadData() {
        // A true result from isNoThemeSelected selects the dark background and accent colors.
        boolean displayDarkTheme = AppPrefs.isNoThemeSelected(requireContext());

        int color = ContextCompat.getColor(requireContext(), displayDarkTheme ? R.color.dark_color_background : R.color.light_color_background);
        int accentColor = ContextCompat.getColor(requireContext(), displayDarkTheme ? R.color.dark_color_accent : R.color.light_color_accent);
        binding.viewPager.setBackgroundColor(color);
        binding.container.setBackgroundColor(color);
        binding.tabLayout.setBackgroundColor(color);

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        tabPagerAdapter.addFragment(new FragmentTabSearch(), getString(R.string.tab_genres));
        tabPagerAdapter.addFragment(new FragmentTagsList(), getString(R.string.tab_tags));
        binding.viewPager.setAdapter(tabPagerAdapter);
        // With two pages, a limit of 2 keeps both pages created while either is shown.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Normal and selected text share one color, so only the indicator marks the selected tab.
        binding.tabLayout.setTabTextColors(accentColor, accentColor);
        binding.tabLayout.setSelectedTabIndicatorColor(accentColor);
    }

    @Override
    public void onThemeChanged(boolean displayDarkTheme) {
        super.onThemeChanged(displayDarkTheme);

        // This can run before the view exists or after the fragment is detached; requireContext
        // below would throw then.
        if (binding == null || !isAdded()) {
            return;
        }

        int accentColor = ContextCompat.getColor(requireContext(), displayDarkTheme ? R.color.dark_color_accent : R.color.light_color_accent);
        int backgroundColor = ContextCompat.getColor(requireContext(), displayDarkTheme ? R.color.dark_color_background : R.color.light_color_background);
        binding.viewPager.setBackgroundColor(backgroundColor);
        binding.container.setBackgroundColor(backgroundColor);
        binding.tabLayout.setBackgroundColor(backgroundColor);
        binding.tabLayout.setTabTextColors(accentColor, accentColor);
        binding.tabLayout.setSelectedTabIndicatorColor(accentColor);
        // Forces a redraw and relayout so the new colors show at once.
        binding.getRoot().invalidate();
        binding.getRoot().requestLayout();

        // The adapter is null until loadData has run, and then no page is notified.
        if (binding.viewPager.getAdapter() != null) {
            List<Fragment> fragments = ((TabPagerAdapter) binding.viewPager.getAdapter()).fragments;
            for (Fragment fragment : fragments) {
                if (fragment instanceof YPYFragment) {
                    ((YPYFragment) fragment).onThemeChanged(displayDarkTheme);
                }
            }
        }
    }

    @NonNull
    @Override
    protected TabLiveBinding inflateBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return TabLiveBinding.inflate(inflater, container, false);
    }

    /**
     * Only pages that are FragmentTabSearch get the id and favorite flag; the tags page is left
     * alone.
     */
    public void refreshSearch(long id, boolean isFavorite) {
        if (binding.viewPager.getAdapter() != null) {
            List<Fragment> fragments = ((TabPagerAdapter) binding.viewPager.getAdapter()).fragments;
            for (Fragment fragment : fragments) {
                if (fragment instanceof FragmentTabSearch) {
                    ((FragmentTabSearch) fragment).refreshItemById(id, isFavorite);
                }
            }
        }
    }

    /**
     * Keeps page fragments and titles in two parallel lists indexed by position; addFragment keeps
     * them the same length.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            // Only the page on screen is resumed, and the other page stays at most started.
            super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A page restored from saved state takes the place of the instance stored by addFragment.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Without this swap, the list would keep the instance made in loadData, and theme and
            // favorite updates would go to a fragment that is not displayed.
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes every notifyDataSetChanged drop and recreate the pages
            // rather than keep them.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            super.restoreState(state, loader);
        }
    }
}
