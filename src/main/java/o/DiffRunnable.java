/*
 * Background step of a list diff. It runs ListDiff.calculate over an old and a new list, then
 * posts the result to the differ's main executor. Item and content checks go to the differ's
 * configured item callback, and null entries are settled before that callback is reached. On the
 * executor, the result is applied only if the differ's generation still equals the generation
 * captured here. The differ's list and read-only view are then swapped, the diff goes to the
 * update target, and the listeners and the commit callback run.
 */
package o;

import java.util.Collections;
import java.util.List;

final class DiffRunnable implements Runnable {
    final List newList;
    final Runnable commitCallback;
    final ListDiffer differ;
    /**
     * This is the differ's generation when the run was created. It is compared later so that a
     * result for an outdated submission is dropped.
     */
    final int runGeneration;
    final List oldList;

    @Override
    public final void run() {
        final ListDiff.Result result = ListDiff.calculate(new ListDiff.Callback() {
            @Override
            public final int oldSize() {
                return DiffRunnable.this.oldList.size();
            }

            @Override
            public final int newSize() {
                return DiffRunnable.this.newList.size();
            }

            @Override
            public final boolean itemsSame(int i, int i2) {
                Object obj = DiffRunnable.this.oldList.get(i);
                Object obj2 = DiffRunnable.this.newList.get(i2);
                // Two nulls count as the same item. A null paired with a non-null counts as
                // different. The item callback never receives null.
                if (obj == null || obj2 == null) {
                    return obj == null && obj2 == null;
                }
                return DiffRunnable.this.differ.config.itemCallback.sameItem(obj, obj2);
            }

            @Override
            public final boolean contentsSame(int i, int i2) {
                Object obj = DiffRunnable.this.oldList.get(i);
                Object obj2 = DiffRunnable.this.newList.get(i2);
                // A pair that mixes null and non-null is treated as impossible here and raises
                // AssertionError, while two nulls count as equal contents.
                if (obj == null || obj2 == null) {
                    if (obj == null && obj2 == null) {
                        return true;
                    }
                    throw new AssertionError();
                }
                return DiffRunnable.this.differ.config.itemCallback.sameContent(obj, obj2);
            }

            @Override
            public final Object changePayload(int i, int i2) {
                Object obj = DiffRunnable.this.oldList.get(i);
                Object obj2 = DiffRunnable.this.newList.get(i2);
                // A null on either side raises AssertionError. For non-null pairs this returns
                // null, so no change payload is passed on.
                if (obj == null || obj2 == null) {
                    throw new AssertionError();
                }
                ListDiff.ItemCallback itemCallback = DiffRunnable.this.differ.config.itemCallback;
                return null;
            }
        });
        // The result is applied on the differ's main executor, which is a Handler on the main
        // looper unless the config supplies another executor.
        this.differ.mainExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                // Only apply the result if no newer list was submitted in the meantime.
                if (DiffRunnable.this.differ.generation == DiffRunnable.this.runGeneration) {
                    ListDiffer listDiffer = DiffRunnable.this.differ;
                    DiffRunnable diffRunnable = DiffRunnable.this;
                    List list = diffRunnable.newList;
                    ListDiff.Result diffResult = result;
                    Runnable runnable = diffRunnable.commitCallback;
                    // The previous read-only list is kept before the swap, so the listeners
                    // receive both the old and the new view.
                    List list2 = listDiffer.readOnlyList;
                    // Both fields are replaced before dispatch and notifyListeners run.
                    // Update-target and listener code that reads the differ therefore sees the new
                    // list.
                    listDiffer.list = list;
                    listDiffer.readOnlyList = Collections.unmodifiableList(list);
                    diffResult.dispatchTo(listDiffer.updateCallback);
                    listDiffer.notifyListeners(list2, runnable);
                }
            }
        });
    }

    DiffRunnable(ListDiffer listDiffer, List list, List list2, int i, Runnable runnable) {
        this.differ = listDiffer;
        this.oldList = list;
        this.newList = list2;
        this.runGeneration = i;
        this.commitCallback = runnable;
    }
}
