/*
 * ObjectTypeAdapter subclass with only a public no-argument constructor, adding no behavior.
 */
package o;

class NumberTypeAdapterBase extends ObjectTypeAdapter {
  public NumberTypeAdapterBase() {}
}
