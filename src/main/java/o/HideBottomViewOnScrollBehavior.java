/*
 * Key manager for AES-CTR keys under the given type URL. insertCreators rejects stored keys whose
 * version is not 0, whose key size fails KeyValidator, or whose IV size is outside 12 to 16. The
 * primitive factory turns a key proto into an AesCtrCipher from its raw key bytes and IV size.
 * keyFactory hands out an AesCtrKeyManagerKeyFactory bound to this manager, whose createKey
 * produces version-0 keys that pass this version check.
 */
package o;

import java.security.GeneralSecurityException;

public final class HideBottomViewOnScrollBehavior extends KeyManagerBase {
    @Override
    public final void insertCreators(GeneratedView generatedView) throws GeneralSecurityException {
        AesCtrKeyProto aesCtrKeyProto = (AesCtrKeyProto) generatedView;
        AesCtrParams aesCtrParams;
        // Only version 0 is accepted, which is the version AesCtrKeyManagerKeyFactory.createKey
        // writes.
        KeyValidator.validateVersion(aesCtrKeyProto.version_, 0);
        KeyValidator.validateKeySize(aesCtrKeyProto.keyValue_.size());
        aesCtrParams = aesCtrKeyProto.params_;
        // Keys stored without params are validated against the default params.
        if (aesCtrParams == null) {
            aesCtrParams = AesCtrParams.getDefaultInstance();
        }
        // the IV size has to lie between 12 and 16
        if (aesCtrParams.ivSize_ < 12 || aesCtrParams.ivSize_ > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    HideBottomViewOnScrollBehavior() {
        super(AesCtrKeyProto.class, new PrimitiveFactory(AesCtrPrimitive.class) {
            @Override
            public final Object getPrimitive(GeneratedView generatedView) throws GeneralSecurityException {
                AesCtrKeyProto aesCtrKeyProto = (AesCtrKeyProto) generatedView;
                AesCtrParams aesCtrParams;
                // The IV size passed to the cipher uses the same default-params fallback as
                // validation, so a key without params gets the default instance's ivSize_.
                return new AesCtrCipher(aesCtrKeyProto.keyValue_.toByteArray(), ((aesCtrParams = aesCtrKeyProto.params_) == null ? AesCtrParams.getDefaultInstance() : aesCtrParams).ivSize_);
            }
        });
    }

    @Override
    public final KeyData.OutputPrefix keyMaterialType() {
        // Marks the key material as symmetric.
        return KeyData.OutputPrefix.SYMMETRIC;
    }

    @Override
    public final KeyManagerBase.KeyFactory<AesCtrKeyFormat, AesCtrKeyProto> keyFactory() {
        return new AesCtrKeyManagerKeyFactory(this, AesCtrKeyFormat.class);
    }

    @Override
    public final GeneratedView parseKey(RegistryLite registryLite) throws MessageParseException {
        return AesCtrKeyProto.parseFrom(registryLite, ExtensionTable.getEmpty());
    }

    @Override
    public final String getKeyType() {
        // Type URL identifying which stored keys this manager handles.
        return "type.googleapis.com/google.crypto.tink.AesCtrKey";
    }
}
