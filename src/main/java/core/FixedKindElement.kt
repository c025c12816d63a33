/*
 * A DescribedElement whose kind is always ElementKind.Default, whatever its name or source.
 */
package core

public class FixedKindElement(
    name: ElementName,
    source: ElementSource
) : DescribedElement(name, source) {
    public override fun kind(): ElementKind {
        return ElementKind.Default
    }
}
