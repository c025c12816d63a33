/*
 * Holds one attribute array, together with named index constants into it, in the nested AttrSet
 * class.
 */
package internal;

public final class Styleables {

    /**
     * Each constant is a position in ATTRS, from FIRST at 0 to TWENTIETH at 19, so ATTRS[FIFTH]
     * reads the element at index 4. The array has exactly twenty entries, so adding or removing
     * one means renumbering the constants to keep them aligned.
     */
    public static final class AttrSet {
        public static final int FIRST = 0;
        public static final int SECOND = 1;
        public static final int THIRD = 2;
        public static final int FOURTH = 3;
        public static final int FIFTH = 4;
        public static final int SIXTH = 5;
        public static final int SEVENTH = 6;
        public static final int EIGHTH = 7;
        public static final int NINTH = 8;
        public static final int TENTH = 9;
        public static final int ELEVENTH = 10;
        public static final int TWELFTH = 11;
        public static final int THIRTEENTH = 12;
        public static final int FOURTEENTH = 13;
        public static final int FIFTEENTH = 14;
        public static final int SIXTEENTH = 15;
        public static final int SEVENTEENTH = 16;
        public static final int EIGHTEENTH = 17;
        public static final int NINETEENTH = 18;
        public static final int TWENTIETH = 19;
        public static final int[] ATTRS = {2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668};
    }
}
