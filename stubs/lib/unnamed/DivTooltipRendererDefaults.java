// Stand-in for DivKit's default tooltip behaviour (DivKit is not served here): the default allows
// every tooltip, and the dismissal default hands back no state.
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivTooltip;

/**
 * Static helpers whose results are fixed. showTooltip ignores all its arguments, and
 * onTooltipDismissed ignores its renderer, so callers must accept a null dismissal state.
 */
public final class DivTooltipRendererDefaults {

    private DivTooltipRendererDefaults() {
    }

    public static boolean showTooltip(Div2View divView, View anchorView, DivTooltip tooltip, boolean animated) {
        return true;
    }

    public static DivTooltipRenderer.TooltipState onTooltipDismissed(DivTooltipRenderer renderer) {
        return null;
    }
}
