/*
 * Holds one resetTargets_r reference, set once at construction.
 */
package o;

final class toStringTreeHelper {
    public final resetTargets_r targets;

    public toStringTreeHelper(resetTargets_r targets) {
        this.targets = targets;
    }
}
