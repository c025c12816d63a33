/*
 * Encodes a typed payload as a binary record: a 2-byte type code, a 4-byte payload length, then
 * the payload bytes. serialize returns null for an empty payload, and also for a record over the
 * size limit, which it reports through the block's logger instead of throwing.
 */
package app

import java.nio.ByteBuffer
import java.util.Locale

internal class DataBlock(header: DataBlockType, data: ByteArray, attachments: Logger) {

    val header: DataBlockType
    val data: ByteArray
    var attachments: Logger

    companion object {

        /**
         * ByteBuffer writes big-endian by default. A 3-byte payload gives 9 bytes: the type code,
         * the length 3 as an int, then the payload.
         */
        fun serialize(type: DataBlock): ByteArray? {
            val sensorObjCode = type.header.rawValue
            val data = type.data

            return when {
                data.isEmpty() -> null
                else -> {
                    val dataSize = data.size
                    // 2-byte type and 4-byte length precede the data
                    val totalSize = 6 + dataSize
                    when {
                        // The limit applies to the whole record, header included. A payload of
                        // 10485754 bytes gives exactly 10485760 and passes, while one more byte is
                        // rejected.
                        totalSize > 10485760 -> {
                            type.attachments.log(Logger.Level.WARN, Logger.Target.MAINTAINER, {
                                String.format(Locale.US, "DataBlock length exceeds limit of %s bytes, was %s", 10485760, totalSize)
                            })
                            null
                        }
                        else -> {
                            ByteBuffer.allocate(totalSize)
                                    .putShort(sensorObjCode)
                                    .putInt(dataSize)
                                    .put(type.data)
                                    .array()
                        }
                    }
                }
            }
        }
    }

    init {
        this.header = header
        this.data = data
        this.attachments = attachments
    }
}
