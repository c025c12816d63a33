/*
 * An element that can report its source file. NO_SOURCE is the shared placeholder for elements
 * that have none.
 */
package o;

public interface SourceElement {
  SourceElement NO_SOURCE = new SourceElement() {
    @Override
    public SourceFile getSource() {
      SourceFile source = SourceFile.NO_SOURCE_FILE;
      // Fails fast with IllegalStateException if the shared placeholder file is null, so callers
      // never receive null.
      if (source == null) {
        throw new IllegalStateException(String.format("@NotNull method %s.%s must not return null", "kotlin/reflect/jvm/internal/impl/descriptors/SourceElement$1", "getContainingFile"));
      }
      return source;
    }

    @Override
    public String toString() {
      return "NO_SOURCE";
    }
  };

  SourceFile getSource();
}
