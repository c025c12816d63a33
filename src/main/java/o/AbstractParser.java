package o;

public abstract class AbstractParser<MessageType extends MessageLite>
    implements Parser<MessageType> {

  // Touches the extension registry when the class is loaded.
  static {
    ExtensionRegistryLite.MediaBrowserCompatCustomActionResultReceiver();
  }
}
