package net.t1234.tbo2.adpter;

/**
 * The friend list's (好友列表) index-bar adapter: one row per name, as CityAdapter. The customer and coupon-holder
 * screens declare it; their rows are shown by their own list adapters.
 */
public class HaoyouLiebiaoAdapter extends CityAdapter {
}
