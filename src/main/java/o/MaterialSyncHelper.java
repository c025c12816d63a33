/*
 * A plain holder of seven package-visible fields with no behaviour.
 */
package o;

public final class MaterialSyncHelper {
    String description;
    Number offset;
    Number scale;
    Number sizeLimit;
    String tag;
    String title;
    Object value;
}
