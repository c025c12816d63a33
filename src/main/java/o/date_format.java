/*
 * Marker interface that only extends appendWeekDayName and adds no members.
 */
package o;

public interface date_format extends appendWeekDayName {
}
