// Stand-in for the Yandex mobile ads SDK's load error (not served here).
package com.yandex.mobile.ads.common;

public final class AdRequestError {
}
