/*
 * Package-private FilterButton implementation that adds no state or behaviour of its own.
 */
package o;

final class AlertDataEntryDialog implements FilterButton {
    AlertDataEntryDialog() {
    }
}
