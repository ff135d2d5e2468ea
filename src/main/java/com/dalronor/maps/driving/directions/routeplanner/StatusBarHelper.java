package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

/**
 * The screens' status and navigation bar set-up, done by ImmersionBar. params (barParams) is the
 * bar's own settings; fitsMode 1 with a titleBarView set pads that title bar below the status
 * bar when the settings are applied. The callers' other names call the same few members.
 */
public class StatusBarHelper {

    public static final int FITS_DEFAULT = 0;
    public static final int FITS_TITLE = 1;

    public final Activity activity;
    public final BarParams params;
    public final BarParams barParams;
    public int fitsMode = FITS_DEFAULT;
    private final ImmersionBar bar;

    private StatusBarHelper(Activity activity, boolean isOnly) {
        this.activity = activity;
        this.bar = ImmersionBar.with(activity, isOnly);
        this.params = bar.getBarParams();
        this.barParams = params;
    }

    public static StatusBarHelper with(Activity activity, boolean isOnly) {
        return new StatusBarHelper(activity, isOnly);
    }

    public static StatusBarHelper with(Activity activity) {
        return with(activity, false);
    }

    public static StatusBarHelper create(Activity activity, boolean isOnly) {
        return with(activity, isOnly);
    }

    public static StatusBarHelper create(Activity activity) {
        return with(activity);
    }

    public static StatusBarHelper from(Activity activity, boolean isOnly) {
        return with(activity, isOnly);
    }

    public static StatusBarHelper of(Activity activity) {
        return with(activity);
    }

    public static StatusBarHelper attach(Activity activity) {
        return with(activity);
    }

    public StatusBarHelper transparentStatusBar() {
        bar.transparentStatusBar();
        return this;
    }

    public StatusBarHelper setTransparentStatusBar() {
        return transparentStatusBar();
    }

    public StatusBarHelper setTransparent() {
        return transparentStatusBar();
    }

    public StatusBarHelper clear() {
        return transparentStatusBar();
    }

    public StatusBarHelper transparentNavigationBar() {
        bar.transparentNavigationBar();
        return this;
    }

    public StatusBarHelper setDarkText() {
        return transparentNavigationBar();
    }

    public StatusBarHelper setLightStatusBar() {
        return transparentNavigationBar();
    }

    /**
     * Dark status bar icons when darkFont; where the system can't darken them, the bar is dimmed
     * by alpha instead.
     */
    public StatusBarHelper statusBarDarkFont(boolean darkFont, float alpha) {
        bar.statusBarDarkFont(darkFont, alpha);
        return this;
    }

    public StatusBarHelper setStatusBarDarkFont(boolean darkFont, float alpha) {
        return statusBarDarkFont(darkFont, alpha);
    }

    public StatusBarHelper setDark(boolean darkFont, float alpha) {
        return statusBarDarkFont(darkFont, alpha);
    }

    public StatusBarHelper setLightMode(boolean darkFont, float alpha) {
        return statusBarDarkFont(darkFont, alpha);
    }

    public StatusBarHelper setStatusBarAlpha(boolean darkFont, float alpha) {
        return statusBarDarkFont(darkFont, alpha);
    }

    public StatusBarHelper overlay(boolean darkFont, float alpha) {
        return statusBarDarkFont(darkFont, alpha);
    }

    public void init() {
        if (fitsMode == FITS_TITLE && params.titleBarView != null) {
            bar.titleBar(params.titleBarView, params.statusBarColorEnabled);
        }
        bar.init();
    }

    public void apply() {
        init();
    }

    public void applyStatusBar() {
        init();
    }

    public void finish() {
        init();
    }
}
