/*
 * Package-private holder of eight String fields, all null by default.
 */
package o;

public final class TextAttributes {
    String code;
    String name;
    String title;
    String description;
    String category;
    String key;
    String label;
    String value;
}
