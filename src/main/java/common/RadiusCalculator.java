/*
 * Derives circle radii from a packed size j, whose two float components come from
 * EquipmentDaoImpl.first and EquipmentDaoImpl.read.
 */
package common;

public final class RadiusCalculator {
    private static final float PADDING = Dimension.of(10.0f);

    public static final float smallRadius(long j) {
        // 30% of the larger component: components 100 and 40 give a radius of 30.
        return Math.max(EquipmentDaoImpl.first(j), EquipmentDaoImpl.read(j)) * 0.3f;
    }

    public static final float coveringRadius(UnitConverter converter, boolean z, long j) {
        // Repacks the two floats' raw bits, first in the high 32 and second in the low 32, for
        // EquipmentDao. The mask stops sign extension from clobbering the high half. The radius is
        // half that result, plus PADDING converted through converter when z is true.
        return z ? (EquipmentDao.write(EquipmentDao.read((((long) Float.floatToRawIntBits(EquipmentDaoImpl.first(j))) << 32) | (((long) Float.floatToRawIntBits(EquipmentDaoImpl.read(j))) & 4294967295L))) / 2.0f) + converter.write(PADDING) : EquipmentDao.write(EquipmentDao.read((((long) Float.floatToRawIntBits(EquipmentDaoImpl.first(j))) << 32) | (((long) Float.floatToRawIntBits(EquipmentDaoImpl.read(j))) & 4294967295L))) / 2.0f;
    }
}
