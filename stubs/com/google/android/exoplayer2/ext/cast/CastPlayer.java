// Stand-in for ExoPlayer's ext.cast.CastPlayer (Google's Maven is not reachable here): its two static
// helpers, each handing the value on to one listener callback.
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.Player;

/**
 * The library's CastPlayer is itself a Player; this stub is not.
 */
public final class CastPlayer {

    public static void e(int repeatMode, Player.Listener listener) {
        listener.onRepeatModeChanged(repeatMode);
    }

    public static void r(int playbackState, Player.Listener listener) {
        listener.onPlaybackStateChanged(playbackState);
    }
}
