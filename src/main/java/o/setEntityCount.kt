/*
 * Wraps a single Float with value equality, ordering and a dp-style text form. The companion
 * supplies zero and NaN constants, plus helpers on raw Floats for comparing, hashing and
 * formatting that setEncryptionKey uses.
 */
package o

class setEntityCount private constructor(@JvmField val MediaBrowserCompatCustomActionResultReceiver: Float) : Comparable<setEntityCount> {

    override fun compareTo(other: setEntityCount): Int {
        val f2 = other.MediaBrowserCompatCustomActionResultReceiver
        return MediaBrowserCompatCustomActionResultReceiver.compareTo(f2)
    }

    override fun toString(): String {
        return RemoteActionCompatParcelizer(MediaBrowserCompatCustomActionResultReceiver)
    }

    override fun equals(other: Any?): Boolean {
        val f = this.MediaBrowserCompatCustomActionResultReceiver
        return if ((other is setEntityCount)) {
            // compareTo is used instead of ==, so NaN equals NaN and 0.0f is not equal to -0.0f.
            // This matches hashCode below.
            f.compareTo(other.MediaBrowserCompatCustomActionResultReceiver) == 0
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return MediaBrowserCompatCustomActionResultReceiver.hashCode()
    }

    companion object write {

        private val RemoteActionCompatParcelizer: Float = 0.0f

        /**
         * NaN marks an unspecified value; toString prints it as "Dp.Unspecified".
         */
        private val IconCompatParcelizer: Float = Float.NaN

        fun MediaBrowserCompatCustomActionResultReceiver(): Float {
            return RemoteActionCompatParcelizer
        }

        fun write(): Float {
            return IconCompatParcelizer
        }

        fun IconCompatParcelizer(f: Float, other: Float): Int {
            return f.compareTo(other)
        }

        fun RemoteActionCompatParcelizer(f: Float): String {
            val sb: String
            if (f.isNaN()) {
                sb = "Dp.Unspecified"
            } else {
                // 1.5f gives "1.5.dp", because the template takes only f and the rest is literal
                // text.
                sb = "$f.dp"
            }
            return sb
        }

        fun read(f: Float): Int {
            return f.hashCode()
        }

        fun read(f: Float, other: Float): Boolean {
            // Follows the same NaN and signed-zero rules as equals.
            return f.compareTo(other) == 0
        }

        fun write(f: Float): setEntityCount {
            return setEntityCount(f)
        }

        fun MediaBrowserCompatCustomActionResultReceiver(f: Float): Float {
            // Returns f unchanged after wrapping it in a new instance.
            return write(f).MediaBrowserCompatCustomActionResultReceiver
        }
    }
}
