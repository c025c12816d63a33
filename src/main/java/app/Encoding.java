/*
 * Value object identified by a non-null name. Equality and hashing depend only on that name, and
 * of() is a plain alias for the constructor.
 */
package app;

public final class Encoding {
  public final String name;
  
  public Encoding(String name) {
    // Rejecting null here lets equals and hashCode dereference name without checks.
    if (name != null) {
      this.name = name;
      return;
    } 
    throw new NullPointerException("name is null");
  }
  
  public static Encoding of(String name) {
    return new Encoding(name);
  }
  
  @Override
  public boolean equals(Object other) {
    return (this == other) ? true : ((other instanceof Encoding) ? this.name.equals(((Encoding)other).name) : false);
  }
  
  @Override
  public int hashCode() {
    // The name's hash is XORed with a fixed constant, so equal names still hash equally.
    return this.name.hashCode() ^ 0xF4243;
  }
  
  @Override
  public String toString() {
    // For the name "x" this yields Encoding{name="x"}.
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Encoding{name=\"");
    stringBuilder.append(this.name);
    stringBuilder.append("\"}");
    return stringBuilder.toString();
  }
}
