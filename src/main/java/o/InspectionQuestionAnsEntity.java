/*
 * Holds three styleable constant pairs, each an index of 0 and a one-element attribute array.
 */
package o;

public final class InspectionQuestionAnsEntity {

    public static final class Styleable {
        public static final int firstIndex = 0;
        public static final int[] firstAttrs = {16842755};
        public static final int secondIndex = 0;
        public static final int[] secondAttrs = {16842755};
        public static final int thirdIndex = 0;
        public static final int[] thirdAttrs = {2130968979};
    }

}
