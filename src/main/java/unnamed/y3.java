package unnamed;

import android.content.Context;

public class y3 {

    public final Context a;

    public y3(Context a) {
        this.a = a;
    }
}
