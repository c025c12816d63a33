/*
 * Names three places within a name, the last being a position after a dot.
 */
package app;

public enum NamePosition {
    BEGINNING,
    MIDDLE,
    AFTER_DOT
}
