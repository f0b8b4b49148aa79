/*
 * Implements DivTooltipRenderer by forwarding showTooltip to DivTooltipRendererDefaults, and on
 * dismissal passes this instance to the defaults and returns null as the tooltip state.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;
import com.yandex.div2.DivTooltip;

public final class DivTooltipDelegate implements DivTooltipRenderer {
    @Override
    public final boolean showTooltip(Div2View divView, View anchorView, DivTooltip tooltip, boolean animated) {
        return DivTooltipRendererDefaults.showTooltip(divView, anchorView, tooltip, animated);
    }

    @Override
    public DivTooltipRenderer.TooltipState onTooltipDismissed() {
        DivTooltipRendererDefaults.onTooltipDismissed(this);
        return null;
    }
}
