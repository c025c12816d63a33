/*
 * Fluent setters for the event type and firelog flag, then build.
 */
package o;

public abstract class OptionsBuilder {

    public abstract OptionsBuilder setEventType(int eventType);

    public abstract OptionsBuilder setFirelogEnabled(boolean firelogEnabled);

    public abstract ModelOptions build();

}
