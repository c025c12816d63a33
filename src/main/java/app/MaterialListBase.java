/*
 * Abstract CloneableMessage base whose clone override is final, so subclasses cannot replace it.
 */
package app;

public abstract class MaterialListBase implements CloneableMessage {
    @Override
    public final Object clone() {
        throw null;
    }
}
