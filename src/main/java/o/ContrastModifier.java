/*
 * An interface that adds no members to BaseModifier.
 */
package o;

public interface ContrastModifier extends BaseModifier {}
