/*
 * Groups Android attribute id arrays with the index constants used to read them; INDEX_TAG of 1
 * matches NAME_TAG_ATTRS, while in FULL_ATTRS the tag sits at INDEX_EXTRA, 2.
 */
package app;

public final class CompoundIds {
    public static final class Attrs {
        public static final int[] FULL_ATTRS = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
        public static final int INDEX_EXTRA = 2;
        public static final int INDEX_ID = 1;
        public static final int INDEX_NAME = 0;
        public static final int INDEX_SECOND = 1;
        public static final int INDEX_TAG = 1;
        public static final int[] NAME_TAG_ATTRS = new int[]{android.R.attr.name, android.R.attr.tag};
    }
}
