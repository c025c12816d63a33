/*
 * Final class in package app that declares no members of its own.
 */
package app;

public final class DateShiftCoreDefault {
}
