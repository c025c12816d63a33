/*
 * Wraps a ClassSource as a ClassType whose hash, scope and text all come from that source; two
 * instances are equal when their sources are equal.
 */
package shaded

class SourceClassType(
    @JvmField val source: ClassSource
) : ClassType, SourceBacked {
    private val sourceCopy: ClassSource = source

    private val self: SourceClassType = this

    override fun classSource(): ClassSource = source

    override fun classScope(): ClassScope =
        source.getScope() as ClassScope

    override fun hashCode(): Int = source.hashCode()

    /**
     * An argument of any other type yields null, so equals returns false.
     */
    override fun equals(other: Any?): Boolean =
        source == (other as? SourceClassType)?.source

    override fun toString(): String {
        return buildString {
            append("Class{")
            append(source.getScope())
            append('}')
        }
    }
}
