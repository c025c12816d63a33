/*
 * Gives the base keyed cipher factory counter-based ciphers: newCipher builds a CounterKeyedCipher
 * from each key and counter.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class DefaultKeyedCipherFactory extends KeyedCipherFactory {
    public DefaultKeyedCipherFactory(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override
    final KeyedCipher newCipher(byte[] key, int counter) throws InvalidKeyException {
        return new CounterKeyedCipher(key, counter);
    }
}
