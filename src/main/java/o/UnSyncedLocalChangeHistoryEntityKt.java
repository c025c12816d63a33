package o;

/**
 * Extends ContextProvider with one getTitle accessor returning a String.
 */
public interface UnSyncedLocalChangeHistoryEntityKt extends ContextProvider {
    public String getTitle();
}
