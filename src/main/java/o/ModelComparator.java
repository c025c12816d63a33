/*
 * Orders CommentModel values lexicographically by an int key read from each element through
 * CommentModel.access$2300, stopping at the first position where the keys differ. When one
 * sequence runs out first, the model with the smaller length() comes first.
 */
package o;

import java.util.Comparator;

final class ModelComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        CommentModel firstModel = (CommentModel) first;
        CommentModel secondModel = (CommentModel) second;
        EquipmentModel firstIterator = (EquipmentModel) firstModel.iterator();
        EquipmentModel secondIterator = (EquipmentModel) secondModel.iterator();
        while (firstIterator.hasNext() && secondIterator.hasNext()) {
            int compareTo = Integer.valueOf(CommentModel.access$2300(firstIterator.nextValue())).compareTo(Integer.valueOf(CommentModel.access$2300(secondIterator.nextValue())));
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return Integer.valueOf(firstModel.length()).compareTo(Integer.valueOf(secondModel.length()));
    }
}
