/*
 * Supplies, on each get call, a transport named "FIREBASE_ML_SDK" that carries byte[] payloads in
 * JSON encoding.
 */
package o;

final public class PmTaskJsonReader implements ValueProvider {

    public final EventTransportFactory entity;

    public PmTaskJsonReader(EventTransportFactory persister) {
        this.entity = persister;
    }

    @Override
    public final Object get() {
        return this.entity.getTransport("FIREBASE_ML_SDK", byte[].class, PayloadEncoding.of("json"), WorkOrdersByteArrayConverter.INSTANCE);
    }
}
