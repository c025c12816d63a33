/*
 * Process-wide cache of schemas, one per class. schemaFor returns the stored PMTaskModel for a
 * class, or builds one with the MaterialTemplateModel builder and stores it. The single instance
 * comes from getInstance, and schemaForMessage looks up a message by its runtime class.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class ParentIdAnnotations {
    private static final ParentIdAnnotations INSTANCE = new ParentIdAnnotations();
    private final PMTaskStepsFormContainerModel builder;
    private final ConcurrentMap<Class<?>, PMTaskModel<?>> cache;

    public static ParentIdAnnotations getInstance() {
        return INSTANCE;
    }

    private ParentIdAnnotations() {
        this.cache = new ConcurrentHashMap();
        this.builder = new MaterialTemplateModel();
    }

    public final <T> PMTaskModel<T> schemaFor(Class<T> cls) {
        FieldsWrapperModel.checkNotNull(cls, "messageType");
        PMTaskModel<T> pMTaskModel = (PMTaskModel<T>) this.cache.get(cls);
        if (pMTaskModel != null) {
            return pMTaskModel;
        }
        PMTaskModel read = this.builder.createSchema(cls);
        FieldsWrapperModel.checkNotNull(cls, "messageType");
        FieldsWrapperModel.checkNotNull(read, "schema");
        // If another thread stored a schema for the same class in the meantime, putIfAbsent keeps
        // that one and this freshly built schema is dropped, so every caller ends up with the same
        // instance per class.
        PMTaskModel<?> putIfAbsent = this.cache.putIfAbsent(cls, read);
        return putIfAbsent == null ? read : (PMTaskModel<T>) putIfAbsent;
    }

    public final <T> PMTaskModel<T> schemaForMessage(T t) {
        // A null message throws NullPointerException from getClass.
        return (PMTaskModel<T>) schemaFor((Class) t.getClass());
    }
}
