// Stand-in for the Yandex mobile ads SDK's load error (not served here).
package com.yandex.mobile.ads.common;

public final class AdRequestError {

    /** Error codes. */
    public static final class Code {
        public static final int NO_FILL = 4;

        private Code() {
        }
    }

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
