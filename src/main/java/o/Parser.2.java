/*
 * Declares a generic parser that builds a message of the type parameter from a ParseInput or
 * InputStream plus an extension lookup.
 */
package o;

import java.io.InputStream;

public interface Parser<MessageType> {

  MessageType IconCompatParcelizer(ParseInput input, ExtensionLookup extensionRegistry);
  MessageType RemoteActionCompatParcelizer(InputStream input, ExtensionLookup extensionRegistry);

  MessageType write(InputStream input, ExtensionLookup extensionRegistry);

}
