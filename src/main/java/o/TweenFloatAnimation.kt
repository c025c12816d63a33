/*
 * Eases a float from start to end over a fixed duration after a delay. The value query turns
 * elapsed time into a clamped fraction, reshapes it with the easing and interpolates between the
 * two ends. The velocity query takes the difference of two value queries one millisecond apart,
 * scaled to units per second.
 */
package o

class TweenFloatAnimation(
    @JvmField val durationMillis: Int = 300,
    @JvmField val delayMillis: Int = 0,
    private val easing: Easing = EasingDefaults.defaultEasing()
): FloatAnimation {

    override fun getValueFromNanos(
        playTimeNanos: Long,
        startValue: Float,
        endValue: Float,
        initialVelocity: Float
    ): Float {
        // Elapsed time minus the delay is clamped to [0, duration]: with delay 100 and duration
        // 300, 250 ms elapsed gives 150 ms and a fraction of 0.5.
        val playtime = Clamping.clampLong(playTimeNanos / 1000000L - delayMillis, 0L, durationMillis.toLong())
        // a zero duration ends at once
        val playtimeFraction = if (durationMillis == 0)
            1f
        else
            playtime.toFloat() / durationMillis
        return Interpolation.lerp(
            startValue, endValue,
            easing.transform(Clamping.clampFloat(playtimeFraction, 0f, 1f))
        )
    }

    override fun getDurationNanos(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Long = (delayMillis + durationMillis) * 1000000L

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        startValue: Float,
        endValue: Float,
        initialVelocity: Float
    ): Float {
        val playTimeMillis = Clamping.clampLong(playTimeNanos / 1000000L - delayMillis, 0L, durationMillis.toLong())
        if (playTimeMillis < 0)
            return 0f
        // At the start, the given initial velocity is returned unchanged.
        if (playTimeMillis == 0.toLong())
            return initialVelocity
        val startVelocityFactor = getValueFromNanos(
            (playTimeMillis - 1) * 1000000L, startValue, endValue, initialVelocity
        )
        val valueFactor = getValueFromNanos(
            playTimeMillis * 1000000L, startValue, endValue, initialVelocity
        )
        // A one-millisecond difference times 1000 gives the change per second.
        return (valueFactor - startVelocityFactor) * 1000f
    }
}
