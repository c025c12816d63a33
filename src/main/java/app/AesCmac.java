/*
 * Wraps a CMAC key as a pseudo-random function, and refuses construction with a
 * GeneralSecurityException unless the fixed compatibility setting reports the algorithm as usable.
 */
package app;

import java.security.GeneralSecurityException;

public final class AesCmac implements PseudoRandomFunction {
    private static final FipsUtil.Compatibility ALGORITHM = FipsUtil.Compatibility.ALGORITHM_NOT_FIPS;
    private final CmacKey key;

    public AesCmac(CmacKey key) throws GeneralSecurityException {
        if (ALGORITHM.isCompatible()) {
            this.key = key;
            return;
        }
        throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
    }
}
