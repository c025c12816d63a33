/*
 * ResourceTransition subclass with only a public no-argument constructor, adding no behavior.
 */
package o;

class NoTransition extends ResourceTransition {
  public NoTransition() {}
}
