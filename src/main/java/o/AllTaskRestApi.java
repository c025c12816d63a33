package o;

final class AllTaskRestApi {
    // Switch lookup table indexed by MethodToInvoke ordinal; missing constants are skipped.
    static final int[] SWITCH_MAP;

    static {
        // Calling values() initializes MethodToInvoke before the table is filled.
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        // Seven slots, each mapped to a case label from 1 to 7; unset slots read 0.
        SWITCH_MAP = new int[7];
        try {
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
