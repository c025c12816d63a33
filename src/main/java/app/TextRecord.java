/*
 * Plain holder of eight package-visible string fields, each starting as null.
 */
package app;

public final class TextRecord {

    String first;

    String second;

    String third;

    String fourth;

    String fifth;

    String sixth;

    String seventh;

    String eighth;
}
