/*
 * Adds no members; it extends js_toUTCString under its own name.
 */
package o;

public interface DateFormatter extends js_toUTCString
{
}
