/*
 * Contract for an object that can be switched on and off and report which state it is in.
 */
package o;

public interface ParentEntity {
    void activate();

    void deactivate();

    boolean isActive();
}
