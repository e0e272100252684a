package unnamed;

// The legal links of the terms text: f is the terms-of-service URL, g the privacy-policy URL.
public class g71 {

    public final String f;
    public final String g;

    public g71(String f, String g) {
        this.f = f;
        this.g = g;
    }
}
