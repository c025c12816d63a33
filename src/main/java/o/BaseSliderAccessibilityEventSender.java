/*
 * Probes once, at class load, whether java.sql.Date can be loaded, and sets shared static date
 * adapters from the result. If it can, two DateType instances copy a java.util.Date's millisecond
 * time into a java.sql.Date or a Timestamp, and three factories are taken from other classes. If
 * it cannot, all five fields stay null, so users should test SQL_DATE_AVAILABLE or null first.
 */
package o;

import java.sql.Date;
import java.sql.Timestamp;

public final class BaseSliderAccessibilityEventSender {
    /**
     * Declared before the static block, so it is already computed when that block reads it; Java
     * runs static initializers in text order.
     */
    public static final boolean SQL_DATE_AVAILABLE = sqlDateAvailable();
    public static setThumbTrackGapSize.DateType<? extends java.util.Date> sqlDateType;
    public static setCustomThumbDrawable valuesFactory;
    public static setCustomThumbDrawable valueFromFactory;
    public static setThumbTrackGapSize.DateType<? extends java.util.Date> timestampType;
    public static setCustomThumbDrawable valueToFactory;

    private static boolean sqlDateAvailable() {
        try {
            Class.forName("java.sql.Date");
            return true;
        } catch (ClassNotFoundException unused) {
            return false;
        }
    }

    static {
        if (SQL_DATE_AVAILABLE) {
            sqlDateType = new setThumbTrackGapSize.DateType(Date.class) {
                @Override
                public final java.util.Date createDate(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };
            timestampType = new setThumbTrackGapSize.DateType(Timestamp.class) {
                @Override
                public final java.util.Date createDate(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            valueToFactory = setValueTo.FACTORY;
            valuesFactory = setValues.FACTORY;
            valueFromFactory = setValueFrom.FACTORY;
        } else {
            sqlDateType = null;
            timestampType = null;
            valueToFactory = null;
            valuesFactory = null;
            valueFromFactory = null;
        }
    }
}
