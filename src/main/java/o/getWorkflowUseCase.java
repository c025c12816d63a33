/*
 * Maps the protobuf GeneratedMessageLite.MethodToInvoke constants to case numbers 1 to 7 through
 * an array indexed by ordinal, so a switch over that enum can look up a number. The table is
 * filled once in the static initializer.
 */
package o;

final class getWorkflowUseCase {
    /**
     * A slot stays 0 for any constant that is not assigned below, so a lookup for such a constant
     * matches none of the numbered cases.
     */
    static final int[] IconCompatParcelizer;

    static {
        // The array has a slot for each MethodToInvoke constant, indexed by its ordinal; the case
        // numbers start at 1.
        int[] values = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];
        IconCompatParcelizer = values;
        // Each assignment has its own try, so a constant missing at run time, reported as
        // NoSuchFieldError, leaves only its own slot at 0 and the rest are still filled.
        try {
            values[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            IconCompatParcelizer[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            IconCompatParcelizer[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            IconCompatParcelizer[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            IconCompatParcelizer[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            IconCompatParcelizer[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // SET_MEMOIZED_IS_INITIALIZED takes the last number, 7. Another constant needs the
            // next number and its own try block.
            IconCompatParcelizer[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
