/*
 * Registers encoders for three message types with an EncoderConfig, and provides each encoder as a
 * single shared object. configure maps each class to its encoder. When an object of that class is
 * encoded later, the encoder casts the value and the context, then adds each field to the context
 * under a FieldDescriptor. The descriptors are built once, in static initializers. Fields of
 * TransportMessage and ClientEventMessage carry ProtoTag properties with tag numbers, while the
 * extension field of MessagingClientEvent carries an empty property map.
 */
package o;

import java.util.Collections;

public final class MessagingEncoderConfig implements ObjectConfigurator {
  /**
   * There is no instance state, and the constructor is private, so INSTANCE is the only
   * configurator object.
   */
  public static final ObjectConfigurator INSTANCE = new MessagingEncoderConfig();

  private MessagingEncoderConfig() {}

  /**
   * Fills the given config with three class-to-encoder entries and does nothing else.
   */
  @Override
  public void configure(EncoderConfig<?> encoderConfig) {
    encoderConfig.register(MessagingClientEvent.class, ExtensionEncoder.INSTANCE);
    encoderConfig.register(TransportMessage.class, TransportMessageEncoder.INSTANCE);
    encoderConfig.register(ClientEventMessage.class, ClientEventMessageEncoder.INSTANCE);
  }

  /**
   * Writes a MessagingClientEvent as a single field that holds its extension value.
   */
  static final class ExtensionEncoder implements ObjectEncoder {
    static final ExtensionEncoder INSTANCE = new ExtensionEncoder();
    /**
     * Built with an empty property map, so unlike every other descriptor here it carries no
     * ProtoTag tag number.
     */
    private static final FieldDescriptor extensionDescriptor =
        new FieldDescriptor("messagingClientEventExtension", Collections.emptyMap());

    private ExtensionEncoder() {}

    @Override
    public void encode(Object value, Object context) {
      // The framework passes values untyped, so a value of any other class fails this cast with
      // ClassCastException.
      MessagingClientEvent messagingClientEvent = (MessagingClientEvent) value;
      ((ObjectEncoderContext) context).add(extensionDescriptor, messagingClientEvent.getExtension());
    }
  }

  /**
   * Writes a TransportMessage as one field, its messagingClientEvent, under tag 1.
   */
  static final class TransportMessageEncoder implements ObjectEncoder {
    static final TransportMessageEncoder INSTANCE = new TransportMessageEncoder();
    private static final FieldDescriptor messagingClientEventDescriptor;

    static {
      // The tag is copied from a ProtoTag instance into a ProtoTag.Impl. Only tag is assigned, so
      // encoding keeps its field default value.
      FieldDescriptor.Builder messagingClientEventBuilder =
          new FieldDescriptor.Builder("messagingClientEvent");
      ProtoTag messagingClientEventTag = new ProtoTag();
      messagingClientEventTag.tag = 1;
      // Assigned once during class initialization, and encode reads it from then on.
      messagingClientEventDescriptor = messagingClientEventBuilder
          .withProperty(new ProtoTag.Impl(messagingClientEventTag.tag, messagingClientEventTag.encoding))
          .build();
    }

    private TransportMessageEncoder() {}

    @Override
    public void encode(Object value, Object context) {
      // A value of another class fails this cast with ClassCastException.
      TransportMessage message = (TransportMessage) value;
      ((ObjectEncoderContext) context).add(messagingClientEventDescriptor, message.messagingClientEvent);
    }
  }

  /**
   * Writes the fifteen fields of a ClientEventMessage, each under its own tag from 1 to 15.
   */
  static final class ClientEventMessageEncoder implements ObjectEncoder {
    static final ClientEventMessageEncoder INSTANCE = new ClientEventMessageEncoder();
    private static final FieldDescriptor projectNumberDescriptor;
    private static final FieldDescriptor messageIdDescriptor;
    private static final FieldDescriptor instanceIdDescriptor;
    private static final FieldDescriptor messageTypeDescriptor;
    private static final FieldDescriptor sdkPlatformDescriptor;
    private static final FieldDescriptor packageNameDescriptor;
    private static final FieldDescriptor collapseKeyDescriptor;
    private static final FieldDescriptor priorityDescriptor;
    private static final FieldDescriptor ttlDescriptor;
    private static final FieldDescriptor topicDescriptor;
    private static final FieldDescriptor bulkIdDescriptor;
    private static final FieldDescriptor eventDescriptor;
    private static final FieldDescriptor analyticsLabelDescriptor;
    private static final FieldDescriptor campaignIdDescriptor;
    private static final FieldDescriptor composerLabelDescriptor;

    static {
      // Every descriptor is built in the same steps: a builder with the field name, a ProtoTag
      // with only its tag set, then an Impl that carries that tag and the default encoding. For
      // example, collapseKey gets tag 7. Adding a field needs a new tag number here and a matching
      // add call in encode.
      FieldDescriptor.Builder projectNumberBuilder = new FieldDescriptor.Builder("projectNumber");
      ProtoTag projectNumberTag = new ProtoTag();
      projectNumberTag.tag = 1;
      projectNumberDescriptor = projectNumberBuilder
          .withProperty(new ProtoTag.Impl(projectNumberTag.tag, projectNumberTag.encoding)).build();
      FieldDescriptor.Builder messageIdBuilder = new FieldDescriptor.Builder("messageId");
      ProtoTag messageIdTag = new ProtoTag();
      messageIdTag.tag = 2;
      messageIdDescriptor = messageIdBuilder
          .withProperty(new ProtoTag.Impl(messageIdTag.tag, messageIdTag.encoding)).build();
      FieldDescriptor.Builder instanceIdBuilder = new FieldDescriptor.Builder("instanceId");
      ProtoTag instanceIdTag = new ProtoTag();
      instanceIdTag.tag = 3;
      instanceIdDescriptor = instanceIdBuilder
          .withProperty(new ProtoTag.Impl(instanceIdTag.tag, instanceIdTag.encoding)).build();
      FieldDescriptor.Builder messageTypeBuilder = new FieldDescriptor.Builder("messageType");
      ProtoTag messageTypeTag = new ProtoTag();
      messageTypeTag.tag = 4;
      messageTypeDescriptor = messageTypeBuilder
          .withProperty(new ProtoTag.Impl(messageTypeTag.tag, messageTypeTag.encoding)).build();
      FieldDescriptor.Builder sdkPlatformBuilder = new FieldDescriptor.Builder("sdkPlatform");
      ProtoTag sdkPlatformTag = new ProtoTag();
      sdkPlatformTag.tag = 5;
      sdkPlatformDescriptor = sdkPlatformBuilder
          .withProperty(new ProtoTag.Impl(sdkPlatformTag.tag, sdkPlatformTag.encoding)).build();
      FieldDescriptor.Builder packageNameBuilder = new FieldDescriptor.Builder("packageName");
      ProtoTag packageNameTag = new ProtoTag();
      packageNameTag.tag = 6;
      packageNameDescriptor = packageNameBuilder
          .withProperty(new ProtoTag.Impl(packageNameTag.tag, packageNameTag.encoding)).build();
      FieldDescriptor.Builder collapseKeyBuilder = new FieldDescriptor.Builder("collapseKey");
      ProtoTag collapseKeyTag = new ProtoTag();
      collapseKeyTag.tag = 7;
      collapseKeyDescriptor = collapseKeyBuilder
          .withProperty(new ProtoTag.Impl(collapseKeyTag.tag, collapseKeyTag.encoding)).build();
      FieldDescriptor.Builder priorityBuilder = new FieldDescriptor.Builder("priority");
      ProtoTag priorityTag = new ProtoTag();
      priorityTag.tag = 8;
      priorityDescriptor = priorityBuilder
          .withProperty(new ProtoTag.Impl(priorityTag.tag, priorityTag.encoding)).build();
      FieldDescriptor.Builder ttlBuilder = new FieldDescriptor.Builder("ttl");
      ProtoTag ttlTag = new ProtoTag();
      ttlTag.tag = 9;
      ttlDescriptor = ttlBuilder
          .withProperty(new ProtoTag.Impl(ttlTag.tag, ttlTag.encoding)).build();
      FieldDescriptor.Builder topicBuilder = new FieldDescriptor.Builder("topic");
      ProtoTag topicTag = new ProtoTag();
      topicTag.tag = 10;
      topicDescriptor = topicBuilder
          .withProperty(new ProtoTag.Impl(topicTag.tag, topicTag.encoding)).build();
      FieldDescriptor.Builder bulkIdBuilder = new FieldDescriptor.Builder("bulkId");
      ProtoTag bulkIdTag = new ProtoTag();
      bulkIdTag.tag = 11;
      bulkIdDescriptor = bulkIdBuilder
          .withProperty(new ProtoTag.Impl(bulkIdTag.tag, bulkIdTag.encoding)).build();
      FieldDescriptor.Builder eventBuilder = new FieldDescriptor.Builder("event");
      ProtoTag eventTag = new ProtoTag();
      eventTag.tag = 12;
      eventDescriptor = eventBuilder
          .withProperty(new ProtoTag.Impl(eventTag.tag, eventTag.encoding)).build();
      FieldDescriptor.Builder analyticsLabelBuilder = new FieldDescriptor.Builder("analyticsLabel");
      ProtoTag analyticsLabelTag = new ProtoTag();
      analyticsLabelTag.tag = 13;
      analyticsLabelDescriptor = analyticsLabelBuilder
          .withProperty(new ProtoTag.Impl(analyticsLabelTag.tag, analyticsLabelTag.encoding)).build();
      FieldDescriptor.Builder campaignIdBuilder = new FieldDescriptor.Builder("campaignId");
      ProtoTag campaignIdTag = new ProtoTag();
      campaignIdTag.tag = 14;
      campaignIdDescriptor = campaignIdBuilder
          .withProperty(new ProtoTag.Impl(campaignIdTag.tag, campaignIdTag.encoding)).build();
      FieldDescriptor.Builder composerLabelBuilder = new FieldDescriptor.Builder("composerLabel");
      ProtoTag composerLabelTag = new ProtoTag();
      composerLabelTag.tag = 15;
      composerLabelDescriptor = composerLabelBuilder
          .withProperty(new ProtoTag.Impl(composerLabelTag.tag, composerLabelTag.encoding)).build();
    }

    /**
     * The private constructor keeps INSTANCE the only encoder of this kind.
     */
    private ClientEventMessageEncoder() {}

    @Override
    public void encode(Object value, Object context) {
      ClientEventMessage message = (ClientEventMessage) value;
      // One cast context is reused for all fifteen writes.
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      // The calls follow tag order from 1 to 15, matching the descriptors built in the static
      // block.
      encoderContext.add(projectNumberDescriptor, message.projectNumber);
      encoderContext.add(messageIdDescriptor, message.messageId);
      encoderContext.add(instanceIdDescriptor, message.instanceId);
      encoderContext.add(messageTypeDescriptor, message.messageType);
      encoderContext.add(sdkPlatformDescriptor, message.sdkPlatform);
      encoderContext.add(packageNameDescriptor, message.packageName);
      encoderContext.add(collapseKeyDescriptor, message.collapseKey);
      // priority and ttl are the only fields written through addInt, and every other field goes
      // through add.
      encoderContext.addInt(priorityDescriptor, message.priority);
      encoderContext.addInt(ttlDescriptor, message.ttl);
      encoderContext.add(topicDescriptor, message.topic);
      encoderContext.add(bulkIdDescriptor, message.bulkId);
      encoderContext.add(eventDescriptor, message.event);
      encoderContext.add(analyticsLabelDescriptor, message.analyticsLabel);
      encoderContext.add(campaignIdDescriptor, message.campaignId);
      encoderContext.add(composerLabelDescriptor, message.composerLabel);
    }
  }
}
