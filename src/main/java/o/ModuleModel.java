/*
 * Composite MessageSchemaInfoFactory that answers for a message class by asking an ordered array
 * of factories and using the first one that supports it.
 */
package o;

final class ModuleModel implements MessageSchemaInfoFactory {
    private MessageSchemaInfoFactory[] factories;

    @Override
    public final MessageSchemaInfo schemaInfoFor(Class<?> messageClass) {
        MessageSchemaInfoFactory[] currentFactories = this.factories;
        // Factories are tried in constructor order, so if two support the same class, the earlier
        // one supplies the schema.
        for (MessageSchemaInfoFactory factory : currentFactories) {
            if (factory.isSupported(messageClass)) {
                return factory.schemaInfoFor(messageClass);
            }
        }
        String clazz = messageClass.getName();
        // Reached when no factory supports the class, which includes an empty factory array.
        throw new UnsupportedOperationException("No factory is available for message type: " + clazz);
    }

    /**
     * The varargs array is stored as given and drives both lookup methods.
     */
    ModuleModel(MessageSchemaInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class<?> messageClass) {
        MessageSchemaInfoFactory[] currentFactories = this.factories;
        for (MessageSchemaInfoFactory factory : currentFactories) {
            if (factory.isSupported(messageClass))
                return true;
        }
        return false;
    }
}
