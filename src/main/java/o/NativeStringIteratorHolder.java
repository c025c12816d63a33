package o;

public final class NativeStringIteratorHolder {
    private static final NativeStringIterator iterator;

    public static final NativeStringIterator getIterator() {
        return iterator;
    }

    static {
        // Set once when the class loads, so every getIterator call returns this same instance.
        iterator = (NativeStringIterator) IteratorFactory.write();
    }
}
