/*
 * Named record whose last-seen time starts at Long.MIN_VALUE, the smallest long.
 */
package o;

public final class TagOffset {
    private String name;
    private long lastSeen;

    TagOffset(String str) {
        this.name = str;
        this.lastSeen = Long.MIN_VALUE;
    }
}
