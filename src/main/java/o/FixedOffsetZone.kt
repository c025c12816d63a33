/*
 * A time zone pinned to one offset; the one-argument constructor derives the ZoneId from that
 * offset.
 */
package o

import java.time.ZoneId

@SerializedBy(serializer = FixedOffsetZoneSerializer::class)

public class FixedOffsetZone(offset: OffsetValue, zoneId: ZoneId) : ZoneBasedTimeZone(zoneId) {

    @JvmField
    public var utc: OffsetValue = offset

    public companion object {}

    constructor(offset: OffsetValue) : this(offset, offset.zoneOffset as ZoneId)
}
