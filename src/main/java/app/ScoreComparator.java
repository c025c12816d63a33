/*
 * Orders ScoredItems. TrailingItems sort after all other items and compare equal to each other.
 * Other pairs compare by key when there is no scorer; otherwise the scorer's value for the pair
 * decides the order.
 */
package app;

import java.util.Arrays;
import java.util.Comparator;

final class ScoreComparator implements Comparator {
    private final ScoringCallbacks callbacks;
    private final Scorer scorer;

    ScoreComparator(Scorer scorer, ScoringCallbacks callbacks) {
        this.scorer = scorer;
        this.callbacks = callbacks;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        ScoredItem left = (ScoredItem) first;
        ScoredItem right = (ScoredItem) second;
        Scorer scorer = this.scorer;
        ScoringCallbacks callbacks = this.callbacks;
        // Trailing items sort after all others.
        if (left instanceof TrailingItem) {
            return !(right instanceof TrailingItem) ? 1 : 0;
        }
        if (right instanceof TrailingItem) {
            return -1;
        }
        // With no scorer, the result is the natural order of the two items' keys.
        if (scorer == null) {
            return left.getKey().compareTo(right.getKey());
        }
        // The scorer is given the pair as [left, right], and MathUtil.sign of its value, cast to
        // int, becomes the result.
        return (int) MathUtil.sign(scorer.score(callbacks, Arrays.asList(new ScoredItem[]{left, right})).getValue().doubleValue());
    }
}
