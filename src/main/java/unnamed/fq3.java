package unnamed;

// A variable with nine strengths.
public class fq3 {

    public final float[] h = new float[9];
    public String name;

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
