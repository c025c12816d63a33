/*
 * Adds no members; it extends appendWeekDayName under its own name.
 */
package o;

public interface js_toUTCString extends appendWeekDayName
{
}
