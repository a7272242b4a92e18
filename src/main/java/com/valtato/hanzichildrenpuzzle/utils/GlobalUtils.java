package com.valtato.hanzichildrenpuzzle.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;

/**
 * Some common utils.
 */
public class GlobalUtils {

    /**
     * Stays null until init runs, and convertDip needs it.
     */
    private static Resources mResources;

    /**
     * Init the util.
     *
     * @param activity activity whose resources are used
     */
    public static void init(final Activity activity) {
        mResources = activity.getResources();
    }

    /**
     * Use {@link TypedValue#applyDimension} to convert Dip to Pixel.
     *
     * @see TypedValue#applyDimension
     * @param dimension dimension value in Dip
     * @return dimension value in pixel
     */
    public static int convertDip(int dimension) {
        DisplayMetrics dm = mResources.getDisplayMetrics();
        // The cast truncates toward zero rather than rounding, so 3 dip at density 1.5 gives 4.5
        // and returns 4, while 10 dip gives exactly 15.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dimension, dm);
    }

    /**
     * Get orientation.
     *
     * @param activity entry activity
     * @return Current orientation
     */
    public static int getOrientation(final Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        int orientation = Configuration.ORIENTATION_LANDSCAPE;
        // A square display, with equal width and height, is reported as landscape.
        if (display.getWidth() < display.getHeight()) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }
        return orientation;
    }

    /**
     * Start activity with no data but clear copy activity in stack.
     *
     * @param activity emit activity
     * @param target target activity to start
     * @see #startActivity(Activity, Class, Intent)
     */
    public static void startActivity(Activity activity, Class target) {
        Intent intent = new Intent();
        startActivity(activity, target, intent);
    }

    /**
     * Start activity with extra data but clear copy activity in stack.
     *
     * @param activity emit activity
     * @param target target activity to start
     * @param intent intent with custom data
     */
    public static void startActivity(Activity activity, Class target, Intent intent) {
        // setFlags replaces any flags the caller already put on the intent. If the target is
        // already in the task, CLEAR_TOP finishes the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(activity, target);
        activity.startActivity(intent);
    }
}
