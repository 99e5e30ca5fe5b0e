/*
 * Drives the full-picture screen through the app's own UI under Robolectric. open launches
 * MainActivity and taps a grid cell. Later steps then click buttons, swipe the pager, feed
 * activity results or send built MotionEvents, and read back the heading,
 * FragmentGridView.pageIndicator, the fragment's mp player or the image matrix. Each action is
 * followed by idling the main looper, so that posted fragment transactions and listeners run
 * before anything is asserted.
 */
package com.fenvatix.animalsnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FragmentFullImageTest {

    /**
     * Set by open. A later open replaces it with a new activity.
     */
    MainActivity activity;

    /** Starts the app and taps the grid cell at position, as a user would. */
    FragmentFullImage open(int position) {
        activity = MainActivityTest.launch();
        GridView grid = activity.findViewById(R.id.gridview);
        // Scrolls the position into view first, because the grid makes child views only for
        // visible cells.
        grid.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Children are indexed from the first visible cell, so the position is shifted to find the
        // tapped view.
        grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (FragmentFullImage) activity.getSupportFragmentManager().findFragmentById(R.id.contents);
    }

    String heading() {
        return ((TextView) activity.findViewById(R.id.heading)).getText().toString();
    }

    /**
     * Clicks a view in the current activity by id and lets the posted work run.
     */
    void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapOpensTheAnimalAndBackReturnsToTheGrid() {
        open(23);

        assertEquals("Cat", heading());
        ViewPager pager = activity.findViewById(R.id.mpager_single_view);
        assertEquals(23, pager.getCurrentItem());
        boolean shown = false;
        // The pager keeps only pages near the current one as children, so every child is searched
        // for the page showing imageIDs[23].
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) ((ViewGroup) pager.getChildAt(i)).getChildAt(0);
            shown |= shadowOf(page.getDrawable()).getCreatedFromResId() == MainActivity.imageIDs[23];
        }
        assertTrue(shown);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contents) instanceof FragmentGridView);
    }

    @Test
    public void swipeShowsTheNextAnimal() {
        open(0);

        ((ViewPager) activity.findViewById(R.id.mpager_single_view)).setCurrentItem(1);
        assertEquals("Anteater", heading());
        assertEquals(1, FragmentGridView.pageIndicator);
    }

    @Test
    public void arrowsStepOneAnimalAndHideWhenPressedAtTheirEnd() {
        open(1);

        // Starting at 1, the first left press lands on 0 with the arrow still shown. The second
        // press at 0 keeps the page and hides the arrow.
        click(R.id.left);
        assertEquals("Alpaca", heading());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.left).getVisibility());
        click(R.id.left);
        assertEquals(0, FragmentGridView.pageIndicator);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.left).getVisibility());
        click(R.id.right);
        assertEquals("Anteater", heading());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.left).getVisibility());

        // Launches a fresh activity. Index 147 is the last of the 148 animals, so right mirrors
        // left at that end.
        open(146);
        click(R.id.right);
        assertEquals("Zebu", heading());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.right).getVisibility());
        click(R.id.right);
        assertEquals(147, FragmentGridView.pageIndicator);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.right).getVisibility());
    }

    @Test
    public void speakerPlaysTheAnimalsOwnSoundWithOnePlayerHeld() {
        // ShadowMediaPlayer only prepares sources it knows. The cat sound is registered as 400 ms
        // long with no preparation delay.
        DataSource cat = DataSource.toDataSource("android.resource://com.fenvatix.animalsnd/" + R.raw.animals_kot);
        ShadowMediaPlayer.addMediaInfo(cat, new ShadowMediaPlayer.MediaInfo(400, 0));
        FragmentFullImage fragment = open(23);

        click(R.id.speaker);
        MediaPlayer first = fragment.mp;
        assertEquals(cat, shadowOf(first).getDataSource());
        assertTrue(first.isPlaying());
        // A second press ends the first player before starting a new one, so only one player is
        // held at a time.
        click(R.id.speaker);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertNotSame(first, fragment.mp);
        assertTrue(fragment.mp.isPlaying());

        // any page change stops the sound
        click(R.id.right);
        assertNull(fragment.mp);
    }

    @Test
    public void nameButtonSpeaksOnceTheVoiceDataCheckPasses() {
        open(23);
        ShadowActivity shadow = shadowOf((Activity) activity);
        // Opening the screen starts the voice data check for a result. That intent is kept here to
        // answer it later.
        ShadowActivity.IntentForResult check = shadow.getNextStartedActivityForResult();
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.getAction());

        click(R.id.speak_names);
        // Before the check result arrives, no speech engine exists, so the press speaks nothing.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
        shadow.receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
        click(R.id.speak_names);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("Cat", tts.getLastSpokenText());

        // leaving the screen shuts the engine down
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tts.isShutdown());
    }

    @Test
    public void failedVoiceDataCheckSendsTheUserToInstallIt() {
        open(0);
        ShadowActivity shadow = shadowOf((Activity) activity);

        // A failed check should start the install activity next.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, new Intent());
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadow.getNextStartedActivity().getAction());
    }

    @Test
    public void leavingReleasesTheSoundPlayer() {
        // Position 0 is the alpaca, so its sound is registered to let the player prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.fenvatix.animalsnd/" + R.raw.animals_alpaka),
                new ShadowMediaPlayer.MediaInfo(400, 0));
        FragmentFullImage fragment = open(0);
        click(R.id.speaker);
        MediaPlayer player = fragment.mp;

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void pinchZoomsThePictureWithinItsBounds() {
        open(0);
        ViewPager pager = activity.findViewById(R.id.mpager_single_view);
        TouchImageView image = (TouchImageView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        // The fitted width taken before any pinch is the reference for both bounds.
        float fitted = pictureWidth(image);

        pinch(image, 40, 300);
        assertTrue(pictureWidth(image) > fitted);
        // Spreading from 20 to 2000 asks for a factor near 100, which the view clamps to
        // MAX_SCALE.
        pinch(image, 20, 2000);
        // A tolerance of one pixel absorbs float rounding in the matrix.
        assertEquals(TouchImageView.MAX_SCALE * fitted, pictureWidth(image), 1f);
        // Closing hard clamps back to 1, where the view returns to its fitted matrix.
        pinch(image, 2000, 20);
        assertEquals(fitted, pictureWidth(image), 1f);
    }

    static float pictureWidth(TouchImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        // values[0] is the x scale, and with no rotation or skew it times the intrinsic width
        // gives the drawn width.
        return values[0] * image.getDrawable().getIntrinsicWidth();
    }

    /** Two fingers on a horizontal line through the middle, moving from one spread to another. */
    static void pinch(View view, int fromSpan, int toSpan) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        send(view, MotionEvent.ACTION_DOWN, 1, x, y, 0);
        // Marks pointer index 1 as the finger going down.
        send(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y, fromSpan);
        for (int step = 1; step <= 10; step++) {
            // Integer math steps the spread. For 40 to 300, step 1 gives 40 + 260 * 1 / 10 = 66.
            send(view, MotionEvent.ACTION_MOVE, 2, x, y, fromSpan + (toSpan - fromSpan) * step / 10);
        }
        send(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y, toSpan);
        send(view, MotionEvent.ACTION_UP, 1, x, y, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Places the fingers span / 2 either side of x on one row. With one finger, span is 0, so it
     * sits at x.
     */
    static void send(View view, int action, int fingers, float x, float y, int span) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = x + (i == 0 ? -span / 2f : span / 2f);
            coords[i].y = y;
        }
        // All timestamps are 0, and precision is 1 with no device, meta, button, edge flag, source
        // or flags.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
