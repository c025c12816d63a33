/*
 * Hostname provider that always reports itself available and creates builders through
 * GlideBuilderb.forTarget; its priority is 8 when Logserializer supports its class loader,
 * otherwise 3.
 */
package o;

public final class RegistryNoResultEncoderAvailableException extends Hostname {
    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final FinalTreeHeadserializer newBuilder(String str) {
        return GlideBuilderb.forTarget(str);
    }

    @Override
    public final int priority() {
        if (Logserializer.isSupported(getClass().getClassLoader())) {
            return 8;
        }
        return 3;
    }
}
