/*
 * Holds an application id, a resource id and raw bytes, with equality, hashing and text all based
 * on the array's contents.
 */
package o

import java.util.Arrays

/**
 * @property applicationId Application identifier
 * @property identifier Resource identifier
 * @property resourceData Resource data
 */
class ResourceEvent(
  val applicationId: String,
  val identifier: String,
  val resourceData: ByteArray
) {
    /**
     * ByteArray compares by identity by default, so contentEquals is what makes two events with
     * equal bytes in different arrays equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceEvent

        if (applicationId != other.applicationId) return false
        if (identifier != other.identifier) return false
        if (!resourceData.contentEquals(other.resourceData)) return false

        return true
    }

    /**
     * Uses contentHashCode so the hash agrees with equals.
     */
    override fun hashCode(): Int {
        var result = applicationId.hashCode()
        result = 31 * result + identifier.hashCode()
        result = 31 * result + resourceData.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ResourceEvent(applicationId=$applicationId, identifier=$identifier, resourceData=${resourceData.contentToString()})"
    }
}
