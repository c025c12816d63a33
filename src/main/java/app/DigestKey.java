/*
 * Contract for keys that compare by value and feed their contents into a MessageDigest, with a
 * shared UTF-8 charset.
 */
package app;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestKey {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDigest(MessageDigest messageDigest);
}
