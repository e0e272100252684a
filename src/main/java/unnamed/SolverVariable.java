/*
 * Holds a name and nine strength slots, all starting at 0.
 */
package unnamed;

// A variable with nine strengths.
public class SolverVariable {

    public final float[] strengthVector = new float[9];
    public String name;

    @Override
    public String toString() {
        // A null name prints as "null" rather than throwing.
        return String.valueOf(name);
    }
}
