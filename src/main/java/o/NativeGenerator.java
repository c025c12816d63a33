/*
 * Contract for testing whether a NativeKeyword is accepted, and for naming.
 */
package o;

public interface NativeGenerator {
    public boolean accepts(NativeKeyword keyword);

    public String getName(NativeKeyword generator);

    public String getName();
}
