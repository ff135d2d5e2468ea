/*
 * Gathers the app's string resource ids in one class, so shared code refers to AppStringIds rather
 * than to R directly.
 */
package com.dalronor.maps.driving.directions.routeplanner;

/**
 * 统一作用在app上的id
 */
public final class AppStringIds {


	/**
	 * Holds the int id of the resource, not its text; resolve it through a Context, for example
	 * with getString.
	 */
	public static final int app_name = R.string.app_name; //app名字

    public static final int sdk_close = R.string.sdk_close;
    public static final int sdk_play_uninstalled = R.string.sdk_play_uninstalled;
    public static final int sdk_email_not_found = R.string.sdk_email_not_found;
    public static final int sdk_install = R.string.sdk_install;

    public static final int sdk_support_us = R.string.sdk_support_us;
    public static final int sdk_supprot_msg = R.string.sdk_supprot_msg;
    public static final int sdk_supprot_ok = R.string.sdk_supprot_ok;
    public static final int sdk_supprot_cancel = R.string.sdk_supprot_cancel;

    /**
     * Privacy text is split into two ids, msg_1 and msg_2, so callers fetch each one separately.
     */
    public static final int sdk_privacy = R.string.sdk_privacy;
    public static final int sdk_privacy_msg_1 = R.string.sdk_privacy_msg_1;
    public static final int sdk_privacy_msg_2 = R.string.sdk_privacy_msg_2;

}
