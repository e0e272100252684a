// Stand-in for ExoPlayer's Player (Google's Maven is not reachable here): only the Listener callbacks
// that CastPlayer hands values to.
package com.google.android.exoplayer2;

public interface Player {

    /**
     * The library's Listener has many more callbacks; this stub keeps two.
     */
    interface Listener {

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }
    }
}
