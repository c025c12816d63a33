/*
 * Source of a current time in milliseconds, read through timeMillis.
 */
package app;

public interface TimeSource {
    long timeMillis();
}
