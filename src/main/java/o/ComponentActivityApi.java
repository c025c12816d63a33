/*
 * Extends ActivityApi with a read method that may throw ComponentHandler.HandlerException, plus
 * methods returning ListenerRemover, RetainedData and an int.
 */
package o;

public interface ComponentActivityApi extends ActivityApi {
    void read(ComponentHandler componentHandler) throws ComponentHandler.HandlerException;
    int registerForActivityResult();
    ListenerRemover removeOnContextAvailableListener();

    ListenerRemover removeOnConfigurationChangedListener();
    RetainedData onRetainNonConfigurationInstance();
}
