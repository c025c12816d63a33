package app;

/**
 * Holds no state; code outside uses INSTANCE, since the constructor is private.
 */
final class EventPayloadCallback implements Callback {

  /**
   * The singleton instance of this class.
   */
  static final EventPayloadCallback INSTANCE = new EventPayloadCallback();

  private static final FieldSpec ERROR_CODE;

  private static final FieldSpec IMAGE_INFO;

  private static final FieldSpec IS_COLD_CALL;

  private static final FieldSpec OPTIONS;

  // Each field is described by its name and its tag.
  static {
    // Tags run 1 to 4 in declaration order: errorCode, imageInfo, isColdCall, options.
    FieldSpec.Builder errorCodeBuilder = FieldSpec.of("errorCode");
    FieldTagBuilder errorCodeTag = new FieldTagBuilder();
    errorCodeTag.setTag(1);
    ERROR_CODE = errorCodeBuilder.with(errorCodeTag.build()).build();
    FieldSpec.Builder imageInfoBuilder = FieldSpec.of("imageInfo");
    FieldTagBuilder imageInfoTag = new FieldTagBuilder();
    imageInfoTag.setTag(2);
    IMAGE_INFO = imageInfoBuilder.with(imageInfoTag.build()).build();
    FieldSpec.Builder isColdCallBuilder = FieldSpec.of("isColdCall");
    FieldTagBuilder isColdCallTag = new FieldTagBuilder();
    isColdCallTag.setTag(3);
    IS_COLD_CALL = isColdCallBuilder.with(isColdCallTag.build()).build();
    FieldSpec.Builder optionsBuilder = FieldSpec.of("options");
    FieldTagBuilder optionsTag = new FieldTagBuilder();
    optionsTag.setTag(4);
    OPTIONS = optionsBuilder.with(optionsTag.build()).build();
  }

  @Override public final void accept(Object eventObject, Object payloadObject) {
    // Each cast throws ClassCastException unless the arguments are an Event and a Payload.
    Event event = (Event) eventObject;
    Payload payload = (Payload) payloadObject;
    throw null;
  }

  private EventPayloadCallback() {
  }
}
