/*
 * Contract for a held value of type Z, with its size and type and a reset.
 */
package common;

public interface HeldResource<Z> {
    int size();

    Class<Z> getType();

    Z getValue();

    void reset();
}
