/*
 * Passes each Player.Listener of a ListenerSet, along with the stored value, to one of two static
 * CastPlayer methods that mode selects.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CastListenerEvent implements ListenerSet.Event {
   public final int mode;

   public final int value;

   @Override
   public final void invoke(Object listener) {
      // Mode 0 selects e and every other mode selects r; a listener that is not a Player.Listener
      // fails the cast with ClassCastException.
      switch(this.mode) {
      case 0:
         CastPlayer.e(this.value, (Player.Listener)listener);
         return;
      default:
         CastPlayer.r(this.value, (Player.Listener)listener);
         return;
      }
   }

   /**
    * The argument order is value then mode, the reverse of the field order.
    */
   public CastListenerEvent(int value, int mode) {
      this.mode = mode;
      this.value = value;
   }
}
