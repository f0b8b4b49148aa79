// Stand-in for DivKit's tooltip restrictor interface (DivKit is not served here), as
// DivTooltipDelegate implements it.
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivTooltip;

/**
 * Tooltip hook. showTooltip decides whether a tooltip is shown, and onTooltipDismissed returns the
 * state a renderer hands back.
 */
public interface DivTooltipRenderer {

    boolean showTooltip(Div2View divView, View anchorView, DivTooltip tooltip, boolean animated);

    TooltipState onTooltipDismissed();

    /** What a renderer hands back when a tooltip is dismissed. */
    interface TooltipState {
    }
}
