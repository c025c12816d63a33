/*
 * A source element that can also report the declaration acting as its scope.
 */
package o;

public interface DescriptorSource extends SourceElement {
    Declaration getScope();
}
