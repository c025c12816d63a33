/*
 * Holds two SchemaDelegate singletons, both built once at class load. The full one is created by
 * reflection and is null when that class cannot be loaded or instantiated, and the lite one is a
 * LiteSchemaDelegate.
 */
package o;

final class SchemaRegistry {
    private static final SchemaDelegate FULL_SCHEMA;
    private static final SchemaDelegate LITE_SCHEMA;
    
    static SchemaDelegate fullSchema() {
        return SchemaRegistry.FULL_SCHEMA;
    }
    
    static SchemaDelegate liteSchema() {
        return SchemaRegistry.LITE_SCHEMA;
    }
    
    private static SchemaDelegate loadFullSchema() {
        try {
            return (SchemaDelegate) Class.forName("com.google.protobuf.MapFieldSchemaFull")
                    .getDeclaredConstructor().newInstance();
        }
        catch (Exception ex) {
            // Any exception, such as the class being absent, yields null, so callers of fullSchema
            // must handle a null result.
            return null;
        }
    }
    
    static {
        FULL_SCHEMA = loadFullSchema();
        LITE_SCHEMA = new LiteSchemaDelegate();
    }
}
