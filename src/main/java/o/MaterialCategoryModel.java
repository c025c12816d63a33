/*
 * Gives list fields, located by raw field offsets, three operations: freeze, merge from a second
 * object, or get a writable list. Each method reads the MarkupLocationModel stored at the offset
 * through MemoryAccess. Merging and writable access may swap in a larger modifiable copy and write
 * it back to the same offset, so callers must re-read the field instead of holding an earlier
 * reference.
 */
package o;

import java.util.List;

final class MaterialCategoryModel extends MarkupShapesRequestserializer {
    /**
     * The field at the offset must hold a MarkupLocationModel, or the cast throws
     * ClassCastException.
     */
    private static <E> MarkupLocationModel<E> markupLocationOf(Object target, long offset) {
        return (MarkupLocationModel) MemoryAccess.getObject(target, offset);
    }

    MaterialCategoryModel() {
        super();
    }

    @Override
    final void makeImmutableListAt(Object target, long offset) {
        markupLocationOf(target, offset).makeImmutable();
    }

    @Override
    final <E> void mergeListsAt(Object target, Object source, long offset) {
        MarkupLocationModel targetList = markupLocationOf(target, offset);
        MarkupLocationModel sourceList = markupLocationOf(source, offset);
        int size = targetList.size();
        int size2 = sourceList.size();
        // Example: an unmodifiable target of 2 and a source of 3 give a copy sized 5 that holds
        // all 5 elements. An empty target instead leaves the source list itself stored, shared by
        // both objects.
        if (size > 0 && size2 > 0) {
            if (!targetList.isModifiable()) {
                targetList = targetList.copyWithCapacity(size + size2);
            }
            targetList.addAll(sourceList);
        }
        if (size > 0) {
            sourceList = targetList;
        }
        MemoryAccess.putObject(target, offset, sourceList);
    }

    @Override
    final <L> List<L> mutableListAt(Object target, long offset) {
        MarkupLocationModel list = markupLocationOf(target, offset);
        if (!list.isModifiable()) {
            int size = list.size();
            // Swap in a modifiable copy with doubled capacity (10 for an empty list)
            list = list.copyWithCapacity(size == 0 ? 10 : size << 1);
            // Writing the copy back means later calls find it modifiable and reuse it; a list of 4
            // becomes capacity 8.
            MemoryAccess.putObject(target, offset, list);
        }
        return list;
    }
}
