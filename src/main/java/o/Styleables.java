/*
 * Holds fixed arrays of integer attribute ids, grouped in one nested class and named by how many
 * entries each holds.
 */
package o;

public final class Styleables {

    public static final class Styleable {
        /**
         * Values in every array are in ascending order, and nineAttrs and otherNineAttrs share
         * five entries.
         */
        public static final int[] sixAttrs = {2130969584, 2130969587, 2130969588, 2130969590, 2130969591, 2130969592};
        public static final int[] fourAttrs = {2130968662, 2130969024, 2130969681, 2130969695};
        public static final int[] threeAttrs = {2130969495, 2130969504, 2130969680};
        public static final int[] sevenAttrs = {16843173, 16843176, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976};
        public static final int[] nineAttrs = {2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969008, 2130969589, 2130969634};
        public static final int[] otherNineAttrs = {2130968965, 2130969000, 2130969001, 2130969002, 2130969004, 2130969005, 2130969006, 2130969007, 2130969733};
        public static final int[] twoAttrs = {2130969018, 2130969020};
    }
}
