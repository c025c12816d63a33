/*
 * Builds an EventLogger for the LoggerOptions passed as the key: a transport client made from the
 * registry's app context and those options, together with the registry's LoggingComponent and the
 * options' name.
 */
package o;

import android.content.Context;

final class WorkOrdersFactory extends InstanceCache {
    WorkOrdersFactory() {
        super();
    }

    @Override
    public final Object create(Object context) {
        LoggerOptions settings = (LoggerOptions) context;
        ComponentRegistry clearcutPersistentId = ComponentRegistry.getInstance();
        LogTransportClient client = new LogTransportClient(ComponentRegistry.getInstance().getContext(), settings);
        String name = settings.getName();
        Context appContext = clearcutPersistentId.getContext();
        LoggingComponent component = clearcutPersistentId.get(LoggingComponent.class);
        return new EventLogger(appContext, component, client, name);
    }
}
