/*
 * Holds static constants: two equal Dp sizes and a property key named SelectionHandleInfo. It also
 * has a helper that rebuilds a packed float point with y lowered by one.
 */
package o;

public final class WorkDatabase_Impl {
    private static final float sizeA = DpValue.of(25.0f);
    private static final float sizeB = DpValue.of(25.0f);
    private static final PropertyKey<ConstraintTrackingWorker> defaultValue;

    public static final float getSizeA() {
        return WorkDatabase_Impl.sizeA;
    }

    public static final float getSizeB() {
        return WorkDatabase_Impl.sizeB;
    }

    static {
        defaultValue = new PropertyKey<>("SelectionHandleInfo", null, 2, null);
    }

    public static final PropertyKey<ConstraintTrackingWorker> getDefaultValue() {
        return WorkDatabase_Impl.defaultValue;
    }

    // Moves the packed point one unit up: x in the high 32 bits, y in the low 32 bits
    public static final long readPacked(long packed) {
        float x = EquipmentDao.getX(packed);
        float y = EquipmentDao.getY(packed) - 1.0f;
        // The y bits are masked with 0xFFFFFFFFL so sign extension cannot overwrite x. For
        // example, y = -1.0f has bits 0xBF800000, which is negative as an int and would fill the
        // high word with ones.
        return EquipmentDao.of(Float.floatToRawIntBits(y) & 0xFFFFFFFFL | ((long) Float.floatToRawIntBits(x)) << 32);
    }
}
