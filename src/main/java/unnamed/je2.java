package unnamed;

import android.content.Context;

public class je2 {

    public final Context a;
    public final e84 b;

    public je2(Context a, e84 b) {
        this.a = a;
        this.b = b;
    }
}
