// Stand-in for androidx.viewbinding:viewbinding's ViewBinding (not served here): the type of the
// hand-written bindings that YPYFragment and YPYSplashActivity take.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    @NonNull
    View getRoot();
}
