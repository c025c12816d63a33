package app;

/**
 * Has no state or behaviour. Its public no-argument constructor is its only member.
 */
public final class Placeholder {

    public Placeholder() {
    }
}
