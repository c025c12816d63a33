/*
 * Holds a nullable Boolean active flag and a Number count.
 */
package o;

public final class ChildRecord
{
    Boolean active;
    Number count;
}
