/*
 * Score contract for categorized entries with suspending setters for index and progress; scores
 * derive from index and level through the default methods.
 */
package common;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Scorable
{
    Category getCategory();
    
    boolean isHighlighted();
    
    int getIndex();
    
    Object setIndex(final int value, final Continuation<? super Unit> continuation);
    
    int getLevel();
    
    Object setProgress(final float progress, final Continuation<? super Unit> continuation) throws Throwable;
    
    default float computeScore() {
        // Level outweighs index: index 3 at level 2 gives 3 + 1000 = 1003, or 1103 when
        // highlighted.
        return this.getIndex() + this.getLevel() * 500;
    }
    
    // Highlighted entries get a fixed bonus on top of the computed score.
    default float getScore() {
        return this.isHighlighted() ? this.computeScore() + 100.0f : this.computeScore();
    }
}
