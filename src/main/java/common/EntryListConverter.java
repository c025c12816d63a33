/*
 * Turns a list of RequestManager entries into a FinalTreeHeadCompanion. Each entry's first and
 * second values become byte arrays, RawPairSerializer packs them, and
 * CertificateChainCleanerFactory builds the result. Both public methods take exactly this path.
 */
package common;

import java.util.List;
import java.util.logging.Logger;

class EntryListConverter {
    public static FinalTreeHeadCompanion fromEntries(List<RequestManager> requestManagerList) {
        return CertificateChainCleanerFactory.write(toRawPairs(requestManagerList));
    }

    public static FinalTreeHeadCompanion fromOtherEntries(List<RequestManager> requestManagerList) {
        return CertificateChainCleanerFactory.write(toRawPairs(requestManagerList));
    }

    // Flattens each entry into two consecutive byte arrays.
    private static byte[][] toRawPairs(List<RequestManager> list) {
        // Two slots per entry, in order: two entries fill indices 0 and 1, then 2 and 3. An empty
        // list gives a zero-length array.
        byte[][] bArr = new byte[(list.size() * 2)][];
        int i = 0;
        for (RequestManager next : list) {
            // i2 holds the second slot before i moves on by two to the next pair.
            int i2 = i + 1;
            bArr[i] = next.first.toByteArray();
            i += 2;
            bArr[i2] = next.second.toByteArray();
        }
        return RawPairSerializer.write(bArr);
    }

    static {
        Logger.getLogger(EntryListConverter.class.getName());
    }

    private EntryListConverter() {
    }
}
