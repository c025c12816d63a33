/*
 * Combines member scope lookups with descriptor traits in one type.
 */
package o;

public interface TypedDescriptor extends MemberScope, DescriptorTrait {
}
