/*
 * A final subtype of BaseVariant that adds no members.
 */
package app;

public final class FinalVariant extends BaseVariant
{
}
