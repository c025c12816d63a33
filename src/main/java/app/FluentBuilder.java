/*
 * Abstract builder whose add returns a builder so calls can chain.
 */
package app;

public abstract class FluentBuilder {
    public abstract FluentBuilder add(Object value);

    FluentBuilder() {
    }
}
