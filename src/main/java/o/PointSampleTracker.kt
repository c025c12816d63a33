/*
 * Records the timestamped x and y coordinates of packed points into two parallel 20-slot ring
 * buffers; `reset` clears both buffers and the event time.
 */
package o

import java.util.Arrays

class PointSampleTracker {
    var lastEventTime = 0L
    val xSamples = AxisSampleBuffer()
    val ySamples = AxisSampleBuffer()
    /**
     * `basePoint` starts from `EquipmentDao.initialValue()` and is left alone by `reset`.
     */
    internal var basePoint = EquipmentDao.initialValue()

    fun addSample(timestamp: Long, packedPoint: Long) {
        val xBuffer = this.xSamples
        val xValue = EquipmentDao.xOf(packedPoint)
        // The buffers are rings of 20 entries; advance the index before storing.
        xBuffer.index = (xBuffer.index + 1) % 20
        ProxyInfoDao.putSample(xBuffer.samples, xBuffer.index, timestamp, xValue)
        val yBuffer = this.ySamples
        val yValue = EquipmentDao.yOf(packedPoint)
        yBuffer.index = (yBuffer.index + 1) % 20
        ProxyInfoDao.putSample(yBuffer.samples, yBuffer.index, timestamp, yValue)
    }

    fun reset() {
        val xBuffer = this.xSamples
        val xArray = xBuffer.samples
        // After a reset the index is 0, so the next `addSample` writes to slot 1. Slot 0 is filled
        // only once the index wraps around after slot 19.
        Arrays.fill(xArray, 0, xArray.size, null)
        xBuffer.index = 0
        val yBuffer = this.ySamples
        val yArray = yBuffer.samples
        Arrays.fill(yArray, 0, yArray.size, null)
        yBuffer.index = 0
        this.lastEventTime = 0L
    }
}
