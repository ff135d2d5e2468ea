/*
 * Measures an Activity's screen and system bars once, in the constructor: orientation, smallest
 * width in dp, and the status bar, action bar and navigation bar sizes in pixels. Bar sizes come
 * from getSystemDimen, which reads the platform's own dimen resources by name and reconciles them
 * with the app's density. The navigation bar values are zero whenever hasNavigationBarOnScreen
 * reports no bar.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;

public class ScreenDimensions {

    public final int   statusBarHeight;
    public final int   actionBarHeight;
    public final int   navigationBarHeight;
    public final int   navigationBarWidth;
    public final float smallestWidthDp;
    public final boolean isPortrait;
    public final boolean hasNavigationBar;

    @SuppressWarnings ("SuspiciousNameCombination")
    public ScreenDimensions(Activity activity) {
        Resources resources = activity.getResources();
        //set portrait
        int orientation = resources.getConfiguration().orientation;
        this.isPortrait = (orientation == Configuration.ORIENTATION_PORTRAIT);

        //dp dimensions
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include the area under the system bars, so the size covers the whole
        // display.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        //smallest dp dimension of the screen
        smallestWidthDp = Math.min
              (metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density);


        statusBarHeight = getSystemDimen(activity, "status_bar_height");

        View view = activity.getWindow().findViewById (R.id.action_bar_container);
        // The measured action bar container is preferred; when the view is absent or not yet
        // measured (height 0), the theme's actionBarSize is used instead, for example 56dp at
        // density 2.625 gives 147 px.
        int heigt = view != null? view.getMeasuredHeight() : 0 ;
        if (heigt == 0 ) {
            TypedValue tv = new TypedValue();
            activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
            heigt = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        }
        actionBarHeight = heigt;

        // The bar check runs for both height and width; the width always comes from
        // navigation_bar_width, whatever the orientation.
        navigationBarHeight = hasNavigationBarOnScreen(activity) ?
              getNavigationBarHeight(activity) : 0;

        navigationBarWidth = hasNavigationBarOnScreen(activity) ?
              getSystemDimen(activity, "navigation_bar_width") : 0;

        // Derived from the height alone, so a bar with zero height counts as absent.
        hasNavigationBar = navigationBarHeight > 0;
    }

    /**
     * Reads a dimension of the system bars (status bar, navigation bar) by resource name, in pixels.
     *
     * @param resName name of the system "dimen" resource
     * @return the dimension, or 0 when the resource is missing
     * */
    public static int getSystemDimen(Context context, final String resName) {
        int sysDim = 0;
        try {
            int resourceId =
                  Resources.getSystem().getIdentifier(resName, "dimen", "android");
            if (resourceId > 0) {
                int cDimen = context.getResources().getDimensionPixelSize(resourceId);
                int sDimen = Resources.getSystem().getDimensionPixelSize(resourceId);
                // The system value wins when it is at least the app's value and either the
                // platform is older than Q or the status bar is requested; every other case
                // converts the app value.
                if (sDimen >= cDimen && (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q || resName.equals("status_bar_height"))  ) {
                    sysDim = sDimen;
                } else {
                    //otherwise rescale the context dimension from the context density to the system density
                    float density = context.getResources().getDisplayMetrics().density;
                    float sysDensity = Resources.getSystem().getDisplayMetrics().density;

                    // Example: 126 px at app density 2.625 and system density 3.0 gives 126 × 3.0
                    // / 2.625 = 144 px; adding or subtracting 0.5 rounds half away from zero.
                    float fPxSys = cDimen * sysDensity / density;
                    sysDim = (int) (fPxSys >= 0 ? fPxSys + .5f : fPxSys - .5f);
                }
            }
        } catch (Resources.NotFoundException e) {
        }
        return sysDim;
    }

    /**
     * get navigation bar height for the current orientation
     *
     * @param context
     * @return
     */
    public static int getNavigationBarHeight(@NonNull Context context) {
        boolean isPortrait =
              context.getResources()
                    .getConfiguration()
                    .orientation == Configuration.ORIENTATION_PORTRAIT;
        return getSystemDimen(context, isPortrait ? "navigation_bar_height" : "navigation_bar_height_landscape");
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public final boolean hasNavigationBarOnScreen(Activity activity) {
        NavigationBarConfig windowInsets = BarConfigHelper.getNavigationBarConfig(activity);
        // A bar reported hidden and not forced counts as absent without measuring anything.
        if (!windowInsets.forced && windowInsets.hidden) {
            return false;
        }

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getRealMetrics(realDisplayMetrics);

        // For example, a real height of 2400 px against 2274 px usable means a bar is present;
        // equal sizes on both axes mean none.
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth  = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        // if physical metric > displayed metric, it's have navigation bar
        return (realWidth - displayMetrics.widthPixels) > 0 ||
              (realHeight - displayMetrics.heightPixels) > 0;
    }

    /**
     * Tablet means a smallest width of at least 600 dp; a 1080 × 2400 phone at density 2.625 has
     * 411.4 dp and is not one.
     */
    public boolean isTablet() {
        return smallestWidthDp >= 600f;
    }
}
