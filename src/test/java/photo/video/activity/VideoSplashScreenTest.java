/*
 * Robolectric test that the splash screen, given five seconds of main-looper time for its
 * animations and delays, starts the album activity and finishes itself, and that an album activity
 * built from that same intent is not finishing after setup.
 */
package photo.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoSplashScreenTest {
    @Test
    public void animationsRunThenAlbumOpens() {
        VideoSplashScreen splash = Robolectric.buildActivity(VideoSplashScreen.class).setup().get();
        // idleFor advances the paused looper clock by 5 seconds without real waiting, running
        // every animation step and delayed task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(VideoAlbumScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The album opens from that intent
        assertFalse(Robolectric.buildActivity(VideoAlbumScreen.class, next).setup().get().isFinishing());
    }
}
