/*
 * Wraps a Toolbar view as a ViewBinding whose root is that toolbar; it keeps no child views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for my_toolbar, the toolbar included in activity_main's app bar.
 */
public final class MyToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private MyToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MyToolbarBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the view is not a Toolbar; no lookup or null check is
    // made.
    return new MyToolbarBinding((Toolbar) rootView);
  }
}
