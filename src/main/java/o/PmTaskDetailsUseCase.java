/*
 * Holds a fixed palette of fifteen colour values, computed once when the class loads and read back
 * through static getters. Every constant uses the same pipeline: a 32-bit literal goes through
 * toUnsignedValue and is masked to its low 32 bits. The result is passed through toUnsignedValue
 * again, shifted into the upper 32 bits, passed through toUnsignedValue a third time and handed to
 * colorOf.
 */
package o;

public final class PmTaskDetailsUseCase {

    /**
     * Every literal here is below 4294967296, so the mask 4294967295L keeps all 32 bits of any
     * value the inner call leaves in that range. The shift by 32 then moves those bits into bits
     * 32 to 63 and leaves the low 32 bits zero, which is the layout colorOf receives.
     */
    private static final long BLUE = updateInspAssignee.colorOf(useTagId.toUnsignedValue(useTagId.toUnsignedValue(useTagId.toUnsignedValue(4279398626L) & 4294967295L) << 32));

    /**
     * Built the same way as BLUE with only the literal changed, so a new colour must copy this
     * whole pipeline with its own literal.
     */
    private static final long LIGHT_BLUE = updateInspAssignee.colorOf(useTagId.toUnsignedValue(useTagId.toUnsignedValue(useTagId.toUnsignedValue(4284072447L) & 4294967295L) << 32));

    private static final long GRAY_900 = updateInspAssignee.colorOf(useTagId.toUnsignedValue(useTagId.toUnsignedValue(useTagId.toUnsignedValue(4280493096L) & 4294967295L) << 32));

    private static final long DARK_GREEN = updateInspAssignee.colorOf(useTagId.toUnsignedValue(useTagId.toUnsignedValue(useTagId.toUnsignedValue(4278283795L) & 4294967295L) << 32));

    private static final long GREEN = updateInspAssignee.colorOf(useTagId.toUnsignedValue(useTagId.toUnsignedValue(useTagId.toUnsignedValue(4278356248L) & 4294967295L) << 32));

    private static final long LIGHT_GREEN = updateInspAssignee.colorOf(useTagId.toUnsignedValue(useTagId.toUnsignedValue(useTagId.toUnsignedValue(4293654763L) & 4294967295L) << 32));

    private static final long GRAY_700 = updateInspAssignee.colorOf(useTagId.toUnsignedValue(useTagId.toUnsignedValue(useTagId.toUnsignedValue(4285756536L) & 4294967295L) << 32));

    private static final long GRAY_200 = updateInspAssignee.colorOf(useTagId.toUnsignedValue(useTagId.toUnsignedValue(useTagId.toUnsignedValue(4293125352L) & 4294967295L) << 32));

    private static final long GRAY_100 = updateInspAssignee.colorOf(useTagId.toUnsignedValue(useTagId.toUnsignedValue(useTagId.toUnsignedValue(4294178040L) & 4294967295L) << 32));

    private static final long RED = updateInspAssignee.colorOf(useTagId.toUnsignedValue(useTagId.toUnsignedValue(useTagId.toUnsignedValue(4293594424L) & 4294967295L) << 32));

    private static final long DARK_RED = updateInspAssignee.colorOf(useTagId.toUnsignedValue(useTagId.toUnsignedValue(useTagId.toUnsignedValue(4290848577L) & 4294967295L) << 32));

    private static final long LIGHT_RED = updateInspAssignee.colorOf(useTagId.toUnsignedValue(useTagId.toUnsignedValue(useTagId.toUnsignedValue(4294425798L) & 4294967295L) << 32));

    private static final long GRAY_800 = updateInspAssignee.colorOf(useTagId.toUnsignedValue(useTagId.toUnsignedValue(useTagId.toUnsignedValue(4283651160L) & 4294967295L) << 32));

    private static final long GRAY_300 = updateInspAssignee.colorOf(useTagId.toUnsignedValue(useTagId.toUnsignedValue(useTagId.toUnsignedValue(4292072664L) & 4294967295L) << 32));

    private static final long GRAY_600 = updateInspAssignee.colorOf(useTagId.toUnsignedValue(useTagId.toUnsignedValue(useTagId.toUnsignedValue(4287861912L) & 4294967295L) << 32));

    /**
     * Each getter returns its stored constant without recomputing it, so repeated calls are cheap
     * and always give the same value.
     */
    public static final long getLightBlue() {
        return LIGHT_BLUE;
    }

    public static final long getBlue() {
        return BLUE;
    }

    public static final long getGreen() {
        return GREEN;
    }

    public static final long getGray900() {
        return GRAY_900;
    }

    public static final long getGray700() {
        return GRAY_700;
    }

    public static final long getRed() {
        return RED;
    }

    public static final long getLightGreen() {
        return LIGHT_GREEN;
    }

    public static final long getGray300() {
        return GRAY_300;
    }

    public static final long getGray100() {
        return GRAY_100;
    }

    public static final long getGray800() {
        return GRAY_800;
    }

    public static final long getLightRed() {
        return LIGHT_RED;
    }

    public static final long getDarkRed() {
        return DARK_RED;
    }

    public static final long getGray600() {
        return GRAY_600;
    }

    public static final long getDarkGreen() {
        return DARK_GREEN;
    }

    /**
     * The getters are not in field order; each one reads only its own constant.
     */
    public static final long getGray200() {
        return GRAY_200;
    }
}
