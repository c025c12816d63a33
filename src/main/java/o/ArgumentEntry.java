/*
 * Immutable record tying a BuildingArgument to an attempt number, a timestamp and flags. The
 * constructor takes flags last.
 */
package o;

final class ArgumentEntry {
    final BuildingArgument buildingArgument;
    final int flags;
    final int attempt;
    final long timestamp;

    ArgumentEntry(BuildingArgument buildingArgument, int attempt, long timestamp, int flags) {
        this.buildingArgument = buildingArgument;
        this.attempt = attempt;
        this.timestamp = timestamp;
        this.flags = flags;
    }
}
