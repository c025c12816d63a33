/*
 * Base for option objects exposing a library name, firelog flag and event type, plus a factory for
 * a prefilled builder.
 */
package o;

public abstract class ModelOptions {

    public abstract boolean isFirelogEnabled();

    public abstract int getEventType();

    public abstract String getLibraryName();

    public static OptionsBuilder builder(String libraryName){
        // Firelog defaults to enabled and the event type to 1; callers can override either before
        // build.
        OptionsBuilderImpl optionsBuilderImpl=new OptionsBuilderImpl();
        optionsBuilderImpl.setLibraryName(libraryName);
        optionsBuilderImpl.setFirelogEnabled(true);
        optionsBuilderImpl.setEventType(1);
        return optionsBuilderImpl;
    }

}
