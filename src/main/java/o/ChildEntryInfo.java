/*
 * Holds a name and a value string as package-private fields.
 */
package o;

public final class ChildEntryInfo
{
    String name;
    String value;
}
