/*
 * Dispatches lifecycle events to handler methods of an arbitrary target object, using per-class
 * handler info kept in the shared HandlerInfoCache.
 */
package app;

@Deprecated
final class ReflectiveEventListener implements EventObserver {
    private final Object target;
    private final HandlerInfoCache.HandlerInfo handlerInfo;

    /**
     * The target must be non-null, because its class is read at once.
     */
    ReflectiveEventListener(Object target) {
        this.target = target;
        HandlerInfoCache registry = HandlerInfoCache.INSTANCE;
        Class type = target.getClass();
        HandlerInfoCache.HandlerInfo info = registry.infoByClass.get(type);
        // Reuses cached info for the class when present; otherwise createInfo builds it, with null
        // as its second argument.
        this.handlerInfo = info == null ? registry.createInfo(type, null) : info;
    }

    @Override
    public final void onEvent(EventOwner source, ObservableLifecycle.Event event) {
        HandlerInfoCache.HandlerInfo info = this.handlerInfo;
        Object target = this.target;
        // Handlers for the specific event run first, then those registered for any event.
        HandlerInfoCache.HandlerInfo.invokeHandlers(info.handlersByEvent.get(event), source, event, target);
        HandlerInfoCache.HandlerInfo.invokeHandlers(info.handlersByEvent.get(ObservableLifecycle.Event.ON_ANY), source, event, target);
    }
}
