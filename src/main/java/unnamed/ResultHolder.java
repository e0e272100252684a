/*
 * Carries one result object, fixed at construction.
 */
package unnamed;

public final class ResultHolder {

    public final Object result;

    public ResultHolder(Object result) {
        this.result = result;
    }
}
