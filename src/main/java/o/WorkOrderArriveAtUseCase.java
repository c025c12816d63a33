/*
 * An abstract scroll tracker. Subclasses supply the item count and receive onInterpolate with an
 * index and the fraction of the way past it toward the next index. onScroll builds that pair from
 * a page position plus offset, then remembers the last floor and ceiling indices it used.
 */
package o;

import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public abstract class WorkOrderArriveAtUseCase {
    private int ceilIndex;
    private int floorIndex;

    public WorkOrderArriveAtUseCase() {
        super();
        // A value of -1 in both index fields means no scroll has been handled yet.
        this.floorIndex = -1;
        this.ceilIndex = -1;
    }

    public abstract int count();

    public abstract void onInterpolate(int index, float fraction);

    public final void onScroll(int position, float positionOffset) {
        float offset = ((float)position) + positionOffset;
        float count = ((float)(this.count() - 1));
        // Keep the offset below the last index so that a following index always exists
        if(offset == count) {
            // With count 5 at position 4 and offset 0, the offset 4.0 becomes 3.9999. That gives
            // floor 3, ceiling 4 and a fraction just under 1.
            offset -= 0.0001f;
        }
        // For example, count 5, position 2 and offset 0.25 give 2.25, so floor is 2, ceiling is 3
        // and the call is onInterpolate(2, 0.25).
        int floorIndex = (int)offset;
        int ceilIndex = floorIndex + 1;
        // The call is skipped when the ceiling would pass the last index. With one item, the
        // offset 0 becomes -0.0001, which truncates to floor 0 and ceiling 1, and 1 is past the
        // last index 0, so nothing is called.
        if(((float)ceilIndex) <= count) {
            if(floorIndex >= 0) {
                this.onInterpolate(floorIndex, offset % 1.0f);
                if(this.floorIndex != -1) {
                    if(floorIndex > this.floorIndex) {
                        IntRange range;
                        if(floorIndex <= Integer.MIN_VALUE) {
                            range = IntRange.Companion.getEMPTY();
                        } else {
                            range = new IntRange(this.floorIndex, floorIndex - 1);
                        }
                        Iterator iterator = ((Iterable) range).iterator();
                        while(iterator.hasNext()) {
                            ((IntIterator) iterator).nextInt();
                        }
                    }

                    if(ceilIndex < this.ceilIndex) {
                        Iterator iterator1 = ((Iterable) new IntRange(floorIndex + 2, this.ceilIndex)).iterator();
                        while(iterator1.hasNext()) {
                            ((IntIterator) iterator1).nextInt();
                        }
                    }
                }

                // These are stored after the callback so the next scroll is compared with this
                // one.
                this.floorIndex = floorIndex;
                this.ceilIndex = ceilIndex;
            }
        }
    }
}
