/*
 * Holds a table of thirteen attribute ids and named index constants into that table.
 */
package o;

public final class AttrIds {
    /**
     * Each position from 0 to 12 of IDS has exactly one INDEX constant, though they are not
     * declared in order. Inserting an id into IDS means shifting every later index so that each
     * name still points at its own id.
     */
    public static final class Attrs {
        // indices into IDS, each named after the attribute id found there
        public static final int INDEX_01010140 = 1;
        public static final int INDEX_7F0400A0 = 2;
        public static final int INDEX_7F0400A2 = 4;
        public static final int INDEX_7F0400A4 = 5;
        public static final int INDEX_7F0400A5 = 6;
        public static final int INDEX_7F0400A6 = 7;
        public static final int INDEX_7F04014D = 8;
        public static final int INDEX_7F04014E = 9;
        public static final int INDEX_7F040150 = 10;
        public static final int INDEX_7F040151 = 11;
        public static final int INDEX_7F0400A1 = 3;
        public static final int INDEX_7F040153 = 12;
        public static final int INDEX_0101013F = 0;
        /**
         * The values are stored in ascending numeric order, and the INDEX constants depend on the
         * position of each one.
         */
        public static final int[] IDS = {
            16843071,
            16843072,
            2130968736,
            2130968737,
            2130968738,
            2130968740,
            2130968741,
            2130968742,
            2130968909,
            2130968910,
            2130968912,
            2130968913,
            2130968915,
        };
    }
}
