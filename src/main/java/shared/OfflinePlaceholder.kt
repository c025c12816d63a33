package shared

import com.branedex.kmm.core.interfaces.data.SimplePerson

/**
 * What a list reads as when the device is offline and the server can't be asked: no entries.
 */
object OfflinePlaceholder {
    fun emptyPeople(): List<SimplePerson> = emptyList()
}
