/*
 * Pairs an EntrySource with a float offset, both public and final.
 */
package unnamed;

public final class OffsetEntry {

    public final EntrySource source;
    public final float offset;

    public OffsetEntry(EntrySource source, float offset) {
        this.source = source;
        this.offset = offset;
    }
}
