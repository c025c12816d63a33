package internal;

import android.util.Log;

final class DoubleConfigFlag extends ConfigFlag {

    /**
     * Accepts Double, Float or a parsable string. Anything else, including Integer, Long and null,
     * is logged and yields null.
     */
    private final Double toDouble(Object obj) {
            if(obj instanceof Double) {
                return (Double)obj;
            }
            if(obj instanceof Float) {
                return ((Number)obj).doubleValue();
            }
            if(obj instanceof String) {
                    try {
                        return Double.parseDouble((String) obj);
                    }catch (NumberFormatException e){
                        // An unparsable string is reported below like any other invalid value.
                    }
            }

        // obj may be null here and is then printed as "null".
        Log.e("PhenotypeFlag", "Invalid double value for " + super.name() + ": " + obj);
        return (Double)null;
    }

    @Override
    final Object convert(Object obj) {
        return this.toDouble(obj);
    }

    // The boolean argument is ignored; the flag is always created with true.
    DoubleConfigFlag(Resultable propertyPath, String propertyName, Double defaultValue, boolean ignored) {
        super(propertyPath,propertyName,defaultValue,(boolean)true,null);
    }
}
