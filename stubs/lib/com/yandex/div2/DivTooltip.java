// Stand-in for DivKit's DivTooltip (DivKit is not served here): the tooltip data DivTooltipDelegate names.
package com.yandex.div2;

public class DivTooltip {
}
