// Stand-in for DivKit's Div2View (DivKit is not served here): the view that DivTooltipDelegate names.
package com.yandex.div.core.view2;

public class Div2View {
}
