/*
 * Holds typed references to the views of the activity_main layout so callers need not look them up
 * by id. Both inflate overloads inflate the layout, optionally add its root to a parent, and hand
 * the root to bind. bind looks up each required child by id, wraps the toolbar and drag-drop
 * sub-layouts in their own binding objects, and throws a NullPointerException naming the first
 * child it cannot find. The root must be a RelativeLayout; it is exposed through getRoot and also
 * as dragRootLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.ypylibs.view.YPYViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout bannerView;

  @NonNull
  public final BottomNavigationView bottomNavMenu;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgTouch;

  @NonNull
  public final RelativeLayout dragRootLayout;

  @NonNull
  public final LinearLayout bottomButtonsLayout;

  @NonNull
  public final LayoutTotalDragDropBinding layoutTotalDragDrop;

  @NonNull
  public final MyToolbarBinding myToolbar;

  @NonNull
  public final YPYViewPager viewPager;

  @NonNull
  private final RelativeLayout rootLayout;

  private ActivityMainBinding(@NonNull RelativeLayout rootLayout, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout bannerView, @NonNull BottomNavigationView bottomNavMenu,
      @NonNull FrameLayout container, @NonNull ImageView imgTouch,
      @NonNull RelativeLayout dragRootLayout, @NonNull LinearLayout bottomButtonsLayout,
      @NonNull LayoutTotalDragDropBinding layoutTotalDragDrop, @NonNull MyToolbarBinding myToolbar,
      @NonNull YPYViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.bannerView = bannerView;
    this.bottomNavMenu = bottomNavMenu;
    this.container = container;
    this.imgTouch = imgTouch;
    this.dragRootLayout = dragRootLayout;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.layoutTotalDragDrop = layoutTotalDragDrop;
    this.myToolbar = myToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root itself; a non-null
    // parent still supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and ends in the exception below.
    int id;
    // Each lookup sets id before calling findViewById, so on a break id names the view that
    // failed. For example, if bottomNavMenu is absent, id is still R.id.bottomNavMenu and the
    // message names that entry. The checks run in this order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bannerView;
      RelativeLayout bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottomNavMenu;
      BottomNavigationView bottomNavMenu = rootView.findViewById(id);
      if (bottomNavMenu == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_touch;
      ImageView imgTouch = rootView.findViewById(id);
      if (imgTouch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it never triggers the break. A root of any
      // other type throws ClassCastException instead.
      RelativeLayout dragRootLayout = (RelativeLayout) rootView;

      id = R.id.layout_bt;
      LinearLayout bottomButtonsLayout = rootView.findViewById(id);
      if (bottomButtonsLayout == null) {
        break missingId;
      }

      id = R.id.layout_total_drag_drop;
      View layoutTotalDragDrop = rootView.findViewById(id);
      if (layoutTotalDragDrop == null) {
        break missingId;
      }
      // The nested bind checks its own children and can throw for a view missing inside this
      // sub-layout.
      LayoutTotalDragDropBinding binding_layoutTotalDragDrop = LayoutTotalDragDropBinding.bind(layoutTotalDragDrop);

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_myToolbar = MyToolbarBinding.bind(myToolbar);

      id = R.id.view_pager;
      YPYViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, so rootLayout and dragRootLayout are the same object.
      return new ActivityMainBinding((RelativeLayout) rootView, appBar, bannerView, bottomNavMenu,
          container, imgTouch, dragRootLayout, bottomButtonsLayout, binding_layoutTotalDragDrop,
          binding_myToolbar, viewPager);
    }
    // getResourceName gives the full "package:type/entry" name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
