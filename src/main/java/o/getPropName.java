package o;

public final class getPropName {
    // Returns a copy of the array without its last element.
    public static Object[] write(Object[] args) {
        if (args == null || args.length == 0) {
            throw new IllegalStateException("non-sensical empty or null argument array");
        }
        // For example, three arguments give two elements, and one argument gives an empty array.
        Object[] trimmed = new Object[(args.length - 1)];
        int length = trimmed.length;
        if (length > 0) {
            System.arraycopy(args, 0, trimmed, 0, length);
        }
        return trimmed;
    }
}
