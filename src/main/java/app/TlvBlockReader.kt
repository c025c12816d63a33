/*
 * Keeps a logger and block storage for reading TLV data. It also defines TlvResult, a value object
 * that pairs decoded data with a new index and is compared and hashed on both.
 */
package app

internal class TlvBlockReader(val attachments: Logger, val xyCoordinate: BlockStorage) {

    companion object;

    /**
     * T is bounded by Any, so data is never null and its hashCode is called without a null check.
     */
    data class TlvResult<out T : Any>(val data: T, val newIndex: Int) {

        /**
         * The printed name is "TLVResult", which differs in case from the class name.
         */
        override fun toString(): String {
            return "TLVResult(data=$data, newIndex=$newIndex)"
        }

        override fun hashCode(): Int {
            var hash = data.hashCode()
            hash = 31 * hash + newIndex.hashCode()
            return hash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TlvResult<*>) {
                return false
            }
            if (data != other.data) {
                return false
            }
            if (newIndex != other.newIndex) {
                return false
            }
            return true
        }
    }
}
