// Stand-in for the ByteDance/Pangle ad SDK's base video callback (not served here).
package unnamed;

import android.view.View;

/**
 * A single click callback that receives the controller and the clicked view.
 */
public interface BaseVideoListener {
    void onViewClicked(VideoController controller, View view);
}
