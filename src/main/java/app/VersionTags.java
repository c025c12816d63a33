/*
 * Holds fixed four-byte tags and chooses a separator string by comparing an array's contents
 * against two of them.
 */
package app;

import java.util.Arrays;

public final class VersionTags {
    static final byte[] VERSION_001 = {48, 48, 49, 0};
    static final byte[] VERSION_009 = {48, 48, 57, 0};
    static final byte[] VERSION_010 = {48, 49, 48, 0};
    static final byte[] VERSION_015 = {48, 49, 53, 0};
    static final byte[] SECONDARY_VERSION_001 = {48, 48, 49, 0};
    static final byte[] VERSION_005 = {48, 48, 53, 0};
    static final byte[] SECONDARY_VERSION_002 = {48, 48, 50, 0};

    /**
     * Arrays.equals compares contents, so any equal array, such as SECONDARY_VERSION_001, also
     * gets ":". A null or unmatched array gets "!".
     */
    static String separatorFor(byte[] bArr) {
        return Arrays.equals(bArr, VERSION_001) ? ":" : Arrays.equals(bArr, VERSION_005) ? ":" : "!";
    }
}
