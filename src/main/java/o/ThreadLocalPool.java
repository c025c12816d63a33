/*
 * isEnabled always returns false. The static block fills a local array with POOL_SIZE empty
 * ThreadLocals and does not keep the array.
 */
package o;

public final class ThreadLocalPool {

    private static final int POOL_SIZE = 4;

    public static final boolean isEnabled() {
        return false;
    }

    static {
        ThreadLocal<Object[]>[] threadLocalPool2;
        threadLocalPool2 = new ThreadLocal[POOL_SIZE];
        for (int index = 0; index < POOL_SIZE; ++index) {
            threadLocalPool2[index] = new ThreadLocal();
        }
    }
}
