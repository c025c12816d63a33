/*
 * Picks a schema for a message class: read asks the message-info factory for the class's
 * MessageTypeInfo, then chooses between SetFormatSchema and MessageTypeSchema and fills it with
 * either the request-type helpers or the general ones. The factory is fixed at construction. The
 * public constructor wraps FormFieldModel.instance() and the result of defaultMessageInfoFactory
 * in a ModuleModel, and that reflective lookup runs at that moment.
 */
package o;

import java.lang.reflect.Method;

final class MaterialTemplateModel implements PMTaskStepsFormContainerModel {

  private static final NewVisitorRequestBodyCompanion FALLBACK_FACTORY = new
      FallbackMessageInfoFactory();

  private final NewVisitorRequestBodyCompanion messageInfoFactory;

  public MaterialTemplateModel() {
    this(
        new ModuleModel(
            FormFieldModel.instance(), defaultMessageInfoFactory()));
  }

  private MaterialTemplateModel(NewVisitorRequestBodyCompanion messageInfoFactory) {
    this.messageInfoFactory = FieldsWrapperModel.checkNotNull(
        messageInfoFactory, "messageInfoFactory");
  }

  /**
   * Three tests decide the result. If isSetFormat holds, the result is a SetFormatSchema built
   * from the default instance. Otherwise, a messageType assignable to
   * FloorPlanMarkupContainerRequest gets requestInstance, FieldAccessors.write,
   * SchemaSupport.read, the request extension schema and OfflineSyncModel.write, and any other
   * class gets the general counterparts.
   */
  @Override public <T> PMTaskModel<T> read(Class<T> messageType) {
    SchemaSupport.write(messageType);
    MessageTypeInfo messageInfo = messageInfoFactory.messageInfoFor
        (messageType);
    if (messageInfo.isSetFormat()) {
      if (FloorPlanMarkupContainerRequest.class.isAssignableFrom(messageType)) {
        return SetFormatSchema.of(
              SchemaSupport.read(),
              ExtensionSchemas.requestSchema(),
              messageInfo.defaultInstance());
      }
      return SetFormatSchema.of(
              SchemaSupport.generalSchema(),
              ExtensionSchemas.generalSchema(),
              messageInfo.defaultInstance());
    }
    if (FloorPlanMarkupContainerRequest.class.isAssignableFrom(messageType)) {
      // An extension schema is passed only when isProto2 holds; PROTO3 messages get null in that
      // slot.
      if (isProto2(messageInfo)) {
        return MessageTypeSchema.of(
            messageType,
            messageInfo,
            PMTaskIndividualStepModel.requestInstance(),
            FieldAccessors.write(),
            SchemaSupport.read(),
            ExtensionSchemas.requestSchema(),
            OfflineSyncModel.write());
      } else {
        return MessageTypeSchema.of(
            messageType,
            messageInfo,
            PMTaskIndividualStepModel.requestInstance(),
            FieldAccessors.write(),
            SchemaSupport.read(),
            null,
            OfflineSyncModel.write());
      }
    } else {
      if (isProto2(messageInfo)) {
        return MessageTypeSchema.of(
            messageType,
            messageInfo,
            PMTaskIndividualStepModel.read(),
            FieldAccessors.read(),
            SchemaSupport.generalSchema(),
            ExtensionSchemas.generalSchema(),
            OfflineSyncModel.generalInstance());
      } else {
        return MessageTypeSchema.of(
            messageType,
            messageInfo,
            PMTaskIndividualStepModel.read(),
            FieldAccessors.read(),
            SchemaSupport.generalSchema(),
            null,
            OfflineSyncModel.generalInstance());
      }
    }
  }

  // Uses the descriptor-based factory when it can be loaded, else the fallback.
  private static NewVisitorRequestBodyCompanion defaultMessageInfoFactory() {
    try {
      Class<?> descriptorMessageInfoFactory =
          Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
      Method getInstanceMethod = descriptorMessageInfoFactory.getDeclaredMethod("getInstance");
      // getInstance is static, so invoke takes a null receiver; the cast ties the result to this
      // interface.
      return (NewVisitorRequestBodyCompanion) getInstanceMethod.invoke(null);
    } catch (Exception e) {
      // Any failure falls back to the shared FALLBACK_FACTORY, such as the class being absent, no
      // getInstance method, an invocation error or a failed cast.
      return FALLBACK_FACTORY;
    }
  }

  private static boolean isProto2(MessageTypeInfo messageInfo) {
    // Only PROTO3 yields false; every other syntax value reaches default and counts as proto2.
    switch (messageInfo.read()) {
      case PROTO3:
        return false;
      default:
        return true;
    }
  }
}
