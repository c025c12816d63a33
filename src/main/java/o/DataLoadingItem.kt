/*
 * A value object that pairs an id with a loading event type, an optional label and an optional map
 * of string metadata. Equality and hashing both use all four fields, so two items with equal
 * contents match as keys in sets and maps.
 */
package o


import com.branedex.kmm.core.events.KMMDataLoadingEvent
import com.branedex.kmm.core.interfaces.data.common.HasId

class DataLoadingItem(
    override val id: String,
    @JvmField val type: KMMDataLoadingEvent,
    @JvmField val label: String? = null,
    @JvmField val metaInfo: Map<String, String>? = null
) : HasId {

    override fun toString(): String {
        return "WorkOrderUpdateUseCaseImplinvoke3(IconCompatParcelizer=" + id + ", MediaBrowserCompatCustomActionResultReceiver=" + type + ", read=" + label + ", write=" + metaInfo + ")"
    }

    /**
     * The hash combines the fields in declaration order with a multiplier of 31, and a null label
     * or map adds 0. For example, id hash 1, type hash 2 and both optional fields null gives
     * (1*31+2)*31 = 1023, then 1023*31 = 31713.
     */
    override fun hashCode(): Int {
        val hashCode = (id.hashCode() * 31 + type.hashCode()) * 31
        val hashCode2 = (hashCode + (label?.hashCode() ?: 0)) * 31
        return hashCode2 + (metaInfo?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DataLoadingItem) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (metaInfo != other.metaInfo) {
            return false
        }
        return true
    }
}
