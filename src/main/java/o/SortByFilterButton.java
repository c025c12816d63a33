package o;

/**
 * Callback that receives the exception when an operation fails.
 */
public interface SortByFilterButton {
    void onFailure(Exception exc);
}
