/*
 * Creates and checks AES-CTR key material from a key-format message. validateKeyFormat checks the
 * requested key size and an IV size of 12 to 16, while createKey builds a version-0 key proto
 * holding the format's params and freshly generated random key bytes. parseKeyFormat reads the
 * format message back from serialized bytes with an empty extension table.
 */
package o;

import java.security.GeneralSecurityException;

final class AesCtrKeyManagerKeyFactory extends KeyManagerBase.KeyFactory {
    private HideBottomViewOnScrollBehavior keyManager;

    AesCtrKeyManagerKeyFactory(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior, Class cls) {
        super(cls);
        this.keyManager = hideBottomViewOnScrollBehavior;
    }

    @Override
    public final GeneratedView createKey(GeneratedView generatedView) {
        AesCtrKeyFormat aesCtrKeyFormat = (AesCtrKeyFormat) generatedView;
        AesCtrKeyProto.Builder newBuilder = AesCtrKeyProto.newBuilder();
        AesCtrParams aesCtrParams;
        // Absent params fall back to the default instance, and the key bytes come from
        // Randomness.randomBytes(keySize_): a format with keySize_ 32 gets 32 random bytes,
        // wrapped by RegistryLite.copyFrom, at version 0.
        return (AesCtrKeyProto) newBuilder.setParams((aesCtrParams = aesCtrKeyFormat.params_) == null ? AesCtrParams.getDefaultInstance() : aesCtrParams).generateEvent(RegistryLite.copyFrom(Randomness.randomBytes(aesCtrKeyFormat.keySize_))).setVersion(0).add();
    }

    @Override
    public final void validateKeyFormat(GeneratedView generatedView) throws GeneralSecurityException {
        AesCtrKeyFormat aesCtrKeyFormat = (AesCtrKeyFormat) generatedView;
        KeyValidator.validateKeySize(aesCtrKeyFormat.keySize_);
        AesCtrParams aesCtrParams;
        // A format without params is checked against the default params, the same fallback
        // createKey uses.
        if ((aesCtrParams = aesCtrKeyFormat.params_) == null) {
            aesCtrParams = AesCtrParams.getDefaultInstance();
        }
        // Bounds are inclusive: ivSize_ 12 or 16 passes, while 11 or 17 throws.
        if (aesCtrParams.ivSize_ < 12 || aesCtrParams.ivSize_ > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    @Override
    public final GeneratedView parseKeyFormat(RegistryLite registryLite) throws MessageParseException {
        return AesCtrKeyFormat.parseFrom(registryLite, ExtensionTable.getEmpty());
    }
}
