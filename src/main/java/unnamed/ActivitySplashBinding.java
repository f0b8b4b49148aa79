/*
 * Wraps the root of the inflated activity_splash layout for view binding; it exposes only the
 * root, no child views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talrevio.radiorussia.R;

/**
 * View binding for activity_splash.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivitySplashBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params come from
    // whatever it is added to later.
    return new ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false));
  }
}
