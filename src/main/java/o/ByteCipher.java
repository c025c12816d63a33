/*
 * Declares a two-way transform on byte arrays, where either direction may fail with a
 * GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface ByteCipher
{

    public abstract byte[] decrypt(byte data[])
        throws GeneralSecurityException;

    public abstract byte[] encrypt(byte data[])
        throws GeneralSecurityException;
}
