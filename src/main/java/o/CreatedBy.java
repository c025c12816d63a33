/*
 * Two-method contract for resetting and flushing state, with effects left to implementations.
 */
package o;

public interface CreatedBy {
    void reset();

    void flush();
}
