/*
 * Implementation of Options.Option with no state and no members.
 */
package app;

public final class EmptyOption implements Options.Option {
}
