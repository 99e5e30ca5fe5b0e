/*
 * Checks MainActivity as a launcher would start it. Other tests reuse launch, which runs the full
 * lifecycle through Robolectric's setup. The tests cover the banner and grid layout, the option
 * menu intents, and the toast shown when no store app can take an intent.
 */
package com.fenvatix.animalsnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest names as launcher, as a phone's launcher does. */
    static MainActivity launch() {
        // Resolves the launch intent from the installed package's manifest.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenvatix.animalsnd");
        Activity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        return (MainActivity) activity;
    }

    @Test
    public void startsFromLauncherWithBannersAndGrid() {
        MainActivity activity = launch();

        // With the ads stubs, AdView is an empty LinearLayout, so only its presence is checked.
        assertTrue(((LinearLayout) activity.findViewById(R.id.bannerTop)).getChildAt(0) instanceof AdView);
        assertTrue(((LinearLayout) activity.findViewById(R.id.bannerBottom)).getChildAt(0) instanceof AdView);
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(148, grid.getAdapter().getCount());
        ImageView cell = (ImageView) grid.getChildAt(5);
        // The grid starts scrolled to the top, so child 5 is position 5.
        assertEquals((int) MainActivity.thumbs[5], shadowOf(cell.getDrawable()).getCreatedFromResId());
        // Each cell is a quarter of the screen width, which gives four columns.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 4, cell.getLayoutParams().width);
        System.out.println("MainActivity is up: " + activity.getTitle() + ", grid of "
                + grid.getAdapter().getCount() + " animals");
    }

    @Test
    public void menuItemsOpenShareStoreRateAndMail() {
        ShadowActivity shadow = shadowOf((Activity) launch());

        shadow.clickMenuItem(R.id.share_apps);
        // Share and mail are wrapped in a chooser, so the real intent is read from EXTRA_INTENT.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        shadow.clickMenuItem(R.id.more_apps);
        assertTrue(shadow.getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));
        shadow.clickMenuItem(R.id.rate_app);
        assertEquals("market://details?id=com.fenvatix.animalsnd", shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(R.id.write_us);
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void storeItemsWithoutAStoreAppShowAToast() {
        MainActivity activity = launch();
        // Makes starting an unresolvable intent throw, so the app's fallback toast runs instead of
        // a recorded start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        shadowOf((Activity) activity).clickMenuItem(R.id.rate_app);
        // The expected text includes its leading space.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        // Clears the first toast so the second assertion can only pass on a new one.
        ShadowToast.reset();
        shadowOf((Activity) activity).clickMenuItem(R.id.more_apps);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
