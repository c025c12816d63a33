/*
 * Turns zigzag-encoded long and int values back into signed numbers; the constructor ignores its
 * argument.
 */
package o;

public class ZigZagCodec {
    public static final int DEFAULT_VALUE = 0;

    ZigZagCodec(getReportedUsersRepo getreportedusersrepo) {
    }

    // maps zigzag-encoded values back to signed ones: 0, 1, 2, 3 -> 0, -1, 1, -2
    public static long zigZagDecodeLong(long j) {
        return (j >>> 1) ^ (-(1 & j));
    }

    /**
     * Example for i = 3: -(3 & 1) is -1 (all bits set) and 3 >>> 1 is 1, so -1 ^ 1 gives -2.
     */
    public static int zigZagDecodeInt(int i) {
        return (-(i & 1)) ^ (i >>> 1);
    }
}
