/*
 * Single-method contract reporting whether an object is enabled.
 */
package o;

public interface Toggleable
{
    boolean isEnabled();
}
