/*
 * Contract for a named entry that exposes an XmlRef and an Operand and can be reset.
 */
package app;

public interface PropertyName {
  String name();

  void reset();

  XmlRef xml();

  Operand operand();
}
