/*
 * Growable array of non-null objects. add appends one element after ensureCapacity makes room.
 * When the shared flag is set, the array is copied before the next write.
 */
package o;

import java.util.Arrays;

class ApiCacheProxygetAllBuildingGroupsWithCallbackFromCacheonSuccessOuter1 extends ApiCacheProxypatchFavBuildingsCurrentUser1 {
    boolean shared;
    Object[] elements = new Object[4];
    int size = 0;

    ApiCacheProxygetAllBuildingGroupsWithCallbackFromCacheonSuccessOuter1(int capacity) {
    }

    private void ensureCapacity(int minCapacity) {
        Object[] array = this.elements;
        int length = array.length;
        if (length < minCapacity) {
            // Grows by half plus one, e.g. length 4 becomes 7; if that is still short, minCapacity
            // 20 becomes twice highestOneBit(19), which is 32.
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < minCapacity) {
                int highestOneBit = Integer.highestOneBit(minCapacity - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            // A negative size means int overflow, so it is clamped to Integer.MAX_VALUE.
            this.elements = Arrays.copyOf(array, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
            this.shared = false;
            return;
        }
        if (this.shared) {
            this.elements = array.clone();
            this.shared = false;
        }
    }

    public final ApiCacheProxygetAllBuildingGroupsWithCallbackFromCacheonSuccessOuter1 add(Object element) {
        // Rejects null with NullPointerException before any state changes.
        element.getClass();
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int index = this.size;
        array[index] = element;
        this.size = index + 1;
        return this;
    }
}
