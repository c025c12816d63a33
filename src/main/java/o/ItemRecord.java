/*
 * Holds a Number count, a String label and two untyped Object fields.
 */
package o;

public final class ItemRecord
{
    Number count;
    String label;
    Object meta;
    Object payload;
}
