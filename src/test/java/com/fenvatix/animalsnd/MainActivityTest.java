package com.fenvatix.animalsnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest names as launcher, as a phone's launcher does. */
    static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenvatix.animalsnd");
        Activity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        return (MainActivity) activity;
    }

    @Test
    public void startsFromLauncherWithBannersAndGrid() {
        MainActivity activity = launch();

        assertTrue(((LinearLayout) activity.findViewById(R.id.bannerTop)).getChildAt(0) instanceof AdView);
        assertTrue(((LinearLayout) activity.findViewById(R.id.bannerBottom)).getChildAt(0) instanceof AdView);
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(148, grid.getAdapter().getCount());
        System.out.println("MainActivity is up: " + activity.getTitle() + ", grid of "
                + grid.getAdapter().getCount() + " animals");
    }
}
