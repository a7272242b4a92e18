/*
 * Exercises GlobalUtils on Robolectric-built activities: dip conversion after init, orientation
 * from screen width versus height, and launching activities with a clear-top intent. Each test
 * builds a fresh activity through the shared helper, and the orientation test changes runtime
 * qualifiers between its two checks.
 */
package com.valtato.hanzichildrenpuzzle.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.content.res.Configuration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each job of {@link GlobalUtils}, called as an app's activity calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalUtilsTest {

    private Activity newActivity() {
        // setup drives the activity through create, start and resume, so each test gets a live
        // instance.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void convertDipTruncatesAtDensity() {
        GlobalUtils.init(newActivity());
        // At hdpi the density is 1.5, so 3 dip is 4.5 pixels, which truncates to 4.
        assertEquals(4, GlobalUtils.convertDip(3));
    }

    @Test
    public void orientationIsPortraitOnlyWhenNarrowerThanTall() {
        assertEquals(Configuration.ORIENTATION_PORTRAIT, GlobalUtils.getOrientation(newActivity()));
        // A square 400 by 400 dp screen is not narrower than tall, so it must report landscape.
        RuntimeEnvironment.setQualifiers("w400dp-h400dp");
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, GlobalUtils.getOrientation(newActivity()));
    }

    @Test
    public void startActivitySetsOnlyClearTop() {
        Activity activity = newActivity();
        GlobalUtils.startActivity(activity, ListActivity.class);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());

        Intent intent = new Intent().putExtra("level", 2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        GlobalUtils.startActivity(activity, ListActivity.class, intent);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), started.getComponent().getClassName());
        // The caller's NEW_TASK flag is gone, so flags are replaced rather than added, while
        // extras such as level survive.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
        assertEquals(2, started.getIntExtra("level", 0));
    }
}
