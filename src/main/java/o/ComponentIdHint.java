/*
 * Marker interface that adds no members beyond those of HelperTextProvider.
 */
package o;

public interface ComponentIdHint extends HelperTextProvider
{
}
