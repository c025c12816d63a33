/*
 * Keeps a message's extension fields and swaps in a mutable copy before handing them out.
 */
package common;

public abstract class ExtensibleMessage extends BaseMessage {
  protected ExtensionFieldSet useCase = ExtensionFieldSet.empty();

  final ExtensionFieldSet current() {
    if (useCase.isImmutable()) {
      useCase = useCase.mutableCopy();
    }
    return useCase;
  }
}
