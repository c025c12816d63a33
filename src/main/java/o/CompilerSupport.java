/*
 * Marker interface adding no members to CompilerComponent.
 */
package o;

public interface CompilerSupport extends CompilerComponent
{
}
