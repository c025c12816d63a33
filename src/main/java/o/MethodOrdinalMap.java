/*
 * Static seven-entry table from MethodToInvoke ordinal to case number; EventProtoBuilder and
 * TextProtoBuilder both accept this class as their constructor marker.
 */
package o;

final class MethodOrdinalMap {
    // Case number for each message method ordinal.
    static final int[] ORDINALS;

    static {
        // Touching values() loads the MethodToInvoke enum before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        ORDINALS = new int[7];
        // Slots are filled one at a time so an error in one skips only that slot; for example,
        // ordinal 5 gets 4.
        try {
            ORDINALS[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
