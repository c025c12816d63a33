/*
 * Applies a property model to the object on top of the processing context's object stack,
 * substituting variables in both the property name and its value before a bean setter assigns it.
 */
package o;

public final class PropertyModelHandler extends ModelHandler {
    private final BeanInfoCache beanInfoCache;

    public PropertyModelHandler(ConfigContext context, BeanInfoCache beanInfoCache) {
        super(context);
        this.beanInfoCache = beanInfoCache;
    }

    @Override // o.ModelHandler
    public final Class<PropertyModel> modelClass() {
        return PropertyModel.class;
    }

    @Override // o.ModelHandler
    public final void handle(ModelProcessingContext modelContext, ConfigModel model) {
        PropertyModel assignment = (PropertyModel) model;
        String value = modelContext.substitute(assignment.value);
        // peek does not remove the target, so it stays on the stack for later models.
        Object target = modelContext.objectStack.peek();
        BeanPropertySetter setter = new BeanPropertySetter(this.beanInfoCache, target);
        setter.setContext(this.context);
        setter.setProperty(modelContext.substitute(assignment.name), value);
    }


}
