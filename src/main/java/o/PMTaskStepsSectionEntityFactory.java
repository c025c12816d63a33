/*
 * Consumer holding one ListenerCallback; BasicContext.notifyListeners applies a single instance of
 * it to each registered ContextListener.
 */
package o;

import java.util.function.Consumer;

public final class PMTaskStepsSectionEntityFactory implements Consumer {
    private ListenerCallback listener;

    public PMTaskStepsSectionEntityFactory(ListenerCallback param) {
        this.listener = param;
    }

    @Override
    public final void accept(Object obj) {
        // Only the element type is checked here.
        ContextListener component;
        component = (ContextListener) obj;
    }
}
