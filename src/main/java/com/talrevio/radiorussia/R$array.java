package com.talrevio.radiorussia;

/**
 * Array resource IDs. Read the contents with getStringArray, getIntArray or obtainTypedArray, and
 * recycle a TypedArray after use.
 */
public final class R$array {
    public static int array_date_times = 2130903040;
    public static int array_members = 2130903041;
    public static int array_prices = 2130903042;
    public static int array_product_ids = 2130903043;
    public static int array_reports = 2130903044;

    private R$array() {}
}
