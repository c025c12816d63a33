/*
 * A protobuf-lite builder bound to the default instance held in
 * ServiceProviderspecialinlinedinjectdefault68.INSTANCE.
 */
package o;

public final class ServiceProviderspecialinlinedinjectdefault61 extends com.google.protobuf.GeneratedMessageLite.Builder {
    private ServiceProviderspecialinlinedinjectdefault61() {
        super(ServiceProviderspecialinlinedinjectdefault68.INSTANCE);
    }

    /**
     * The marker is ignored.
     */
    ServiceProviderspecialinlinedinjectdefault61(ServiceProviderspecialinlinedinjectdefault32 marker) {
        this();
    }
}
