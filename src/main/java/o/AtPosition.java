/*
 * Marker interface that adds no members to those BaseType declares.
 */
package o;

public interface AtPosition extends BaseType {
}
