package o;

public abstract class AbstractParser<MessageType extends com.google.protobuf.MessageLite>
    implements com.google.protobuf.Parser<MessageType> {

  // Touches the extension registry when the class is loaded.
  static {
    com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
  }
}
