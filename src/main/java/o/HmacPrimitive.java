/*
 * Wraps an HMAC key as a crypto primitive, and refuses construction when the BoringCrypto
 * compatibility check fails.
 */
package o;

import java.security.GeneralSecurityException;

public final class HmacPrimitive implements CryptoPrimitive {
  private static final FipsUtil.Compatibility boringCryptoMode =
      FipsUtil.Compatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
  private final HmacKey key;

  public HmacPrimitive(HmacKey key) throws GeneralSecurityException {
    // Checked before the key is stored, so no instance exists when the module is unavailable.
    if (!boringCryptoMode.isCompatible()) {
      throw new GeneralSecurityException(
          "Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
    }
    this.key = key;
  }

}
