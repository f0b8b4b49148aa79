/*
 * bind looks up the container, the tab layout and the pager in that order inside a labelled block,
 * and breaks out at the first missing one. The id variable then still holds that view's id, so the
 * exception names exactly which view is absent. Only when all three are found is a binding built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrevio.radiorussia.R;

/**
 * View binding for fragment_tags_list: the tag tabs over their pager.
 */
public final class FragmentTagsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The layout's root, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  private FragmentTagsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContainer,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added on request; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tags_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagsListBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block used as a jump target: break missingId skips the return and lands on the
    // throw below.
    missingId: {
      id = R.id.layout_container;
      LinearLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new FragmentTagsListBinding((LinearLayout) rootView, layoutContainer, tabLayout, viewPager);
    }
    // id is the last one assigned before the break; if the tabs are missing, it is
    // R.id.tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
