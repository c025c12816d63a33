/*
 * Declares an Identifiable type that also exposes a name through getName.
 */
package o;

public interface Node extends Identifiable {

    String getName();
}
