/*
 * A single instance serves as a Firebase ObjectEncoder for a map entry and its
 * ObjectEncoderContext. encode casts both arguments and hands them, with two fixed integers and
 * the current time truncated to int, to CallDispatcher.dispatch.
 */
package o;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.Map;

public final class InspectionReprCompanion implements ObjectEncoder {
    public static final InspectionReprCompanion INSTANCE;
    private InspectionReprCompanion() {
    }

    // Encoding is carried out through an indirect call.
    @Override
    public final void encode(Object entry, Object context) {
        // A wrong argument type fails a cast with ClassCastException before dispatch runs.
        CallDispatcher.dispatch(new Object[]{(Map.Entry) entry, (ObjectEncoderContext) context}, -1852676262, 1852676264, (int) System.currentTimeMillis());
    }

    static {
        InspectionReprCompanion inspectionReprCompanion = new InspectionReprCompanion();
        INSTANCE = inspectionReprCompanion;

    }

}
