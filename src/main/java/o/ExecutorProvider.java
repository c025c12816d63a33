/*
 * ObjectFactory that ignores its context and returns whatever ExecutorsRegistrar.read() yields on
 * each create call.
 */
package o;

public final class ExecutorProvider implements ObjectFactory {
    @Override 
    public final Object create(FactoryContext context) {
        return com.google.firebase.concurrent.ExecutorsRegistrar.read();
    }
}
