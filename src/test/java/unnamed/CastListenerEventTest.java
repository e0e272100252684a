/*
 * Checks that CastListenerEvent calls the repeat-mode callback for mode 0 and the playback-state
 * callback for mode 1, by recording what each callback receives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.Player;

import org.junit.Test;

public class CastListenerEventTest {

    @Test
    public void modeZeroGoesThroughEAndOtherModesThroughR() {
        // -1 marks a callback not yet called; slot 0 holds the repeat mode, slot 1 the playback
        // state.
        int[] seen = {-1, -1};
        Player.Listener listener = new Player.Listener() {
            @Override
            public void onRepeatModeChanged(int repeatMode) {
                seen[0] = repeatMode;
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                seen[1] = playbackState;
            }
        };
        // The first argument is the value passed on and the second the mode: (2, 0) delivers 2 as
        // a repeat mode.
        new CastListenerEvent(2, 0).invoke(listener);
        assertEquals(2, seen[0]);
        assertEquals(-1, seen[1]);
        new CastListenerEvent(3, 1).invoke(listener);
        assertEquals(3, seen[1]);
        // The repeat slot still holds 2, so mode 1 called only the playback callback.
        assertEquals(2, seen[0]);
    }
}
