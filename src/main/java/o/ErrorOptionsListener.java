/*
 * Singleton event handler that holds two field descriptors, built once in the static block:
 * errorCode under tag 1 and options under tag 2. Its handler casts the event to ErrorOptions and
 * the data to EventSpec, so an argument of any other type ends in a ClassCastException.
 */
package o;

final class ErrorOptionsListener implements EventHandler {
    private static final FieldDescriptor errorCodeDesc;
    private static final FieldDescriptor optionsDesc;
    static final ErrorOptionsListener INSTANCE = new ErrorOptionsListener();

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.of("errorCode");
        TagOptions errorCodeTag = new TagOptions();
        errorCodeTag.tag(1);
        errorCodeDesc = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.of("options");
        TagOptions optionsTag = new TagOptions();
        optionsTag.tag(2);
        optionsDesc = optionsBuilder.withProperty(optionsTag.build()).build();
    }

    private ErrorOptionsListener() {
    }

    @Override
    public final void onEvent(Object event, Object data) {
        ErrorOptions uploadOptions = (ErrorOptions) event;
        EventSpec spec = (EventSpec) data;
        throw null;
    }
}
