/*
 * Holds one shared int constant, 67108864 (2^26), set once in a static initializer.
 */
package o;

public final class BufferLimit {
    public static final int LIMIT;
    
    static {
        LIMIT = 67108864;
    }
}
