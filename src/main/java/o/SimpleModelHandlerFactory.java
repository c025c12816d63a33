/*
 * Returns a fresh SimpleModelHandler on every call, ignoring the processing context.
 */
package o;

public final class SimpleModelHandlerFactory implements HandlerFactory {
    @Override
    public final ModelHandler create(ConfigContext context, ModelProcessingContext modelContext) {
        return new SimpleModelHandler(context);
    }
}
