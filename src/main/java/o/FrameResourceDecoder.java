/*
 * Holds a required ContextSet and an ExifParser; a null context set raises
 * IllegalArgumentException, and the parser is not checked.
 */
package o;

public final class FrameResourceDecoder
{
  final ContextSet contextSet;
  private final ExifParser parser;
  
  public FrameResourceDecoder(ContextSet contexts, ExifParser parser)
  {
    if (contexts == null) {
      throw new IllegalArgumentException("transactionContexts is required");
    }
    contextSet = contexts;
    this.parser = parser;
  }
}
