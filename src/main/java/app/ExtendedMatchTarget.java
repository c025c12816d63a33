/*
 * Marker interface that extends MatchTarget and adds no members of its own.
 */
package app;

public interface ExtendedMatchTarget extends MatchTarget {
}
