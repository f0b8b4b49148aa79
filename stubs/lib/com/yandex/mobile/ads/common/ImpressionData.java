// Stand-in for the Yandex mobile ads SDK's impression data (not served here).
package com.yandex.mobile.ads.common;

/**
 * Declares no members, so code built against it can only hold and pass instances.
 */
public interface ImpressionData {
}
