/*
 * Groups a four-entry attribute id array with four int constants, 0 through 3, inside AttrGroup.
 */
package app;

public final class Styleables {
    public static final class AttrGroup {
        public static final int[] ATTRS = {2130968801, 2130968802, 2130968803, 2130968804};
        public static final int FIRST = 1;
        public static final int NONE = 0;
        public static final int SECOND = 2;
        public static final int THIRD = 3;
    }
}
