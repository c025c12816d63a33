/*
 * Fixed resize settings that ignore the input and build a ResolvedResizeSpec from width, height
 * and transform, cast to ResolvedSpec or BoundedSpec.
 */
package o

class ResizeSpec<T : Any>(
    val width: Int = 300,
    val height: Int = 0,
    val transform: Transform = Transforms.defaultTransform(),
) : SpecSource<T> {

    override fun resolve(input: SpecInput): ResolvedSpec {
        return ResolvedResizeSpec<Any>(width, height, transform) as ResolvedSpec
    }

    override fun resolveBounded(input: SpecInput): BoundedSpec {
        return ResolvedResizeSpec<Any>(width, height, transform) as BoundedSpec
    }

    override fun equals(other: Any?): Boolean {
        return other is ResizeSpec<*> && other.width == width && other.height == height &&
            other.transform == transform
    }

    /**
     * Equality and hash both use exactly these three fields.
     */
    override fun hashCode(): Int = (width * 31 + transform.hashCode()) * 31 + height
}
