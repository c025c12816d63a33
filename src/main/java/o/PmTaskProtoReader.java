/*
 * Supplies, on each get call, a transport named "FIREBASE_ML_SDK" that carries byte[] payloads in
 * proto encoding.
 */
package o;

final public class PmTaskProtoReader implements ValueProvider {

    public final EventTransportFactory entity;

    public PmTaskProtoReader(EventTransportFactory persister) {
        this.entity = persister;
    }

    @Override
    public final Object get() {
        return this.entity.getTransport("FIREBASE_ML_SDK", byte[].class, PayloadEncoding.of("proto"), ByteArrayConverter.INSTANCE);
    }
}
