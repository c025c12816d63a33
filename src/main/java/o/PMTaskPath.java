/*
 * An empty IncludeArgument implementation with only a public no-argument constructor.
 */
package o;

final class PMTaskPath implements IncludeArgument {
    public PMTaskPath() {
    }
}
