package unnamed;

import javax.inject.Provider;

public class pd3 {

    public final x94 a;
    public final x94 b;
    public final sn c;
    public final nf3 d;
    public final Provider e;

    public pd3(x94 a, x94 b, sn c, nf3 d, Provider e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
