/*
 * A base fragment that inflates a ViewBinding, keeps its id, tag and screen name across
 * recreation, and decides when loadData runs. The first onActivityCreated restores those values
 * from the arguments or the saved state and then loads data. Later loads happen only when
 * reloadOnStart is set, both there and in onStart once the view is ready. backToFragment removes
 * this fragment and shows the target found by id or tag, optionally updating the action bar title
 * from the target's screen name.
 */
package com.talrevio.radiorussia.ypylibs.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.talrevio.radiorussia.ypylibs.activity.YPYFragmentActivity;

public abstract class YPYFragment<T extends ViewBinding> extends Fragment {

    protected T binding;
    private boolean reloadOnStart;
    public String fragmentTag;
    /**
     * This stays true on the same instance when its view is recreated, so the first-time restore
     * and load happen once.
     */
    private boolean initialized;
    /**
     * Set at the end of onActivityCreated; onStart checks it so it cannot load before the first
     * setup.
     */
    private boolean viewReady;
    private boolean keepInBackStack;
    public Bundle savedState;
    public int fragmentId;
    public String screenName;
    private boolean retained;

    public void backToFragment(YPYFragmentActivity activity) {
        backToFragmentWithTitle(activity, true);
    }

    /**
     * Removal and show share one transaction. If anything throws, including the cast when the
     * target is not a YPYFragment, the exception is printed and nothing is committed.
     */
    public void backToFragmentWithTitle(YPYFragmentActivity activity, boolean showTitle) {
        try {
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(YPYFragment.this);
            Fragment fragment = findTargetFragment(activity);
            if (fragment != null) {
                if (showTitle) {
                    String screenName = ((YPYFragment<?>) fragment).getScreenName();
                    if (!TextUtils.isEmpty(screenName)) {
                        activity.setActionBarTitle(screenName);
                    }
                }
                fragmentTransaction.show(fragment);
            }
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id takes priority: with fragmentId 0 and tag "home", the lookup goes by tag; with
     * neither set, the result is null.
     */
    public Fragment findTargetFragment(FragmentActivity activity) {
        if (fragmentId > 0) {
            return activity.getSupportFragmentManager().findFragmentById(fragmentId);
        }
        if (!TextUtils.isEmpty(fragmentTag)) {
            return activity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
        }
        return null;
    }

    public String getScreenName() {
        return screenName;
    }

    /**
     * The base always returns false; subclasses can override it to report work in progress.
     */
    public boolean isBusy() {
        return false;
    }

    public boolean isKeepInBackStack() {
        return keepInBackStack;
    }

    public boolean isRetained() {
        return retained;
    }

    public void startLoadData() {

    }

    public void onFragmentVisible() {

    }

    public void onItemSelected(int index) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!initialized) {
            initialized = true;
            // A null bundle means a fresh creation, so the id, tag and screen name come from the
            // construction arguments.
            if (savedInstanceState == null) {
                restoreState(getArguments());
            } else {
                // savedState must be assigned before restoreState, because restoreState sets the
                // action bar title only when savedState is non-null.
                savedState = savedInstanceState;
                restoreState(savedInstanceState);
            }
            loadData();
        } else if (reloadOnStart) {
            loadData();
        }
        viewReady = true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding here releases the view hierarchy it holds.
        binding = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // These keys must match the ones read in restoreState.
            outState.putInt("id_fragment", fragmentId);
            outState.putString("name_fragment", fragmentTag);
            outState.putString("name_screen", screenName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // reloadOnStart refreshes data every time the fragment becomes visible again, but only
        // after the first onActivityCreated has run.
        if (reloadOnStart && viewReady) {
            loadData();
        }
    }

    public void onThemeChanged(boolean darkTheme) {
        // Any theme change clears the retained flag.
        setRetained(false);
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            fragmentTag = savedInstanceState.getString("name_fragment");
            // A missing key reads as 0, which makes findTargetFragment fall back to the tag.
            fragmentId = savedInstanceState.getInt("id_fragment");
            screenName = savedInstanceState.getString("name_screen");
            // Within this class, savedState is set only on the recreation path, so a fresh start
            // leaves the title alone. The host activity is assumed to be a YPYFragmentActivity.
            if (savedState != null && getActivity() != null) {
                ((YPYFragmentActivity) getActivity()).setActionBarTitle(screenName);
            }
        }
    }

    public void setKeepInBackStack(boolean keepInBackStack) {
        this.keepInBackStack = keepInBackStack;
    }

    public void setRetained(boolean retained) {
        this.retained = retained;
    }

    @NonNull
    protected abstract T inflateBinding(@NonNull LayoutInflater inflater, ViewGroup parent);

    public abstract void loadData();

}
