/*
 * An OptionStore that can also be written, either by key alone or with a priority.
 */
package app;

public interface MutableOptionStore extends OptionStore {
    <ValueT> void put(Key<ValueT> key, ValueT value);

    <ValueT> void putWithPriority(Key<ValueT> key, Priority priority, ValueT value);
}
