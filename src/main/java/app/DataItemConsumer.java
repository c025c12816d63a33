package app;

/**
 * Receives each DataItem passed to it.
 */
public interface DataItemConsumer {
    void accept(DataItem item);
}
