// Stand-in for ExoPlayer's util.ListenerSet (Google's Maven is not reachable here): only its Event type.
package com.google.android.exoplayer2.util;

/**
 * Unlike the library's generic class, it holds no listeners.
 */
public final class ListenerSet {

    public interface Event<T> {
        void invoke(T listener);
    }
}
