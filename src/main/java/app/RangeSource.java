/*
 * An indexed sequence of ranges, each with a validated start, size and value, offering lookup by
 * index and iteration over a span.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RangeSource<T> {
    final class Range<T> {
        private final int start;
        private final int size;
        private final T value;
        public Range(int start,int size,T value) {
            this.start = start;
            this.size = size;
            this.value = value;
            // The fields are assigned before validation, but an invalid argument still throws, so
            // no object is returned; a start of -1 gives "startIndex should be >= 0, but was -1".
            String str = "startIndex should be >= 0, but was ";
            if (start < 0) {
                StringBuilder stringBuilder = new StringBuilder(str);
                stringBuilder.append(start);
                throw new IllegalArgumentException(stringBuilder.toString().toString());
            }
            // Ranges of size zero are rejected as well as negative sizes.
            if (size <= 0) {
                StringBuilder stringBuilder2 = new StringBuilder("size should be >0, but was ");
                stringBuilder2.append(size);
                throw new IllegalArgumentException(stringBuilder2.toString().toString());
            }
        }

        public final int start() {
            return this.start;
        }

        public final int size() {
            return this.size;
        }

        public final T value() {
            return this.value;
        }
    }
    Range<T> get(int index);
    /**
     * Passes the ranges in the span between from and to to body.
     */
    void collect(int from, int to, Function1<? super Range<? extends T>, Unit> body);
    int size();
}
