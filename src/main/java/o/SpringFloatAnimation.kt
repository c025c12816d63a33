/*
 * Animates a float as a damped spring. The constructor validates damping and stiffness and loads
 * them into one shared solver. Value and velocity queries write the target into that solver and
 * solve at whole milliseconds. The duration query works out the settling time itself from the
 * characteristic roots, measured in units of the visibility threshold.
 */
package o

class SpringFloatAnimation(
    @JvmField val dampingRatio: Float = 1.0f,
    @JvmField val stiffness: Float = 1500.0f,
    private val visibilityThreshold: Float = 0.01f
) : FloatAnimation {

    private val springState = SpringSolver()

    init {
        // Zero damping passes; only a negative ratio throws.
        if (dampingRatio < 0.0f) {
            throw IllegalArgumentException("Damping ratio must be non-negative")
        }
        springState.dampingRatio = dampingRatio
        springState.initialized = false
        // the new stiffness is validated before it reaches the solver
        if (stiffness <= 0.0f) {
            throw IllegalArgumentException("Spring stiffness constant must be positive.")
        }
        // The solver keeps √stiffness as its natural frequency, e.g. the default 1500 gives about
        // 38.73.
        springState.naturalFrequency = Math.sqrt(stiffness.toDouble())
        springState.initialized = false
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        // Integer division drops sub-millisecond time, so 1,999,999 ns is solved as 1 ms.
        val playTimeMillis = playTimeNanos / 1000000L
        springState.finalPosition = targetValue
        val value = springState.solve(initialValue, initialVelocity, playTimeMillis)
        // the upper 32 bits hold the value
        return java.lang.Float.intBitsToFloat((value shr 32).toInt())
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        springState.finalPosition = targetValue
        val value = springState.solve(initialValue, initialVelocity, playTimeMillis)
        // the lower 32 bits hold the velocity
        return java.lang.Float.intBitsToFloat(value.toInt())
    }

    override fun getDurationNanos(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Long {
        val naturalFrequency = springState.naturalFrequency
        val dampingRatio = springState.dampingRatio
        // Dividing by the threshold means the spring counts as settled once the scaled position
        // stays within ±1.
        val threshold = visibilityThreshold
        val stiffness = (naturalFrequency * naturalFrequency).toFloat().toDouble()
        val damping = dampingRatio.toDouble()
        var velocity = (initialVelocity / threshold).toDouble()
        val displacement = ((initialValue - targetValue) / threshold).toDouble()
        // b = 2ζ√k and the discriminant is 4k(ζ² − 1), which is negative when underdamped; with
        // the defaults, b ≈ 77.46 and the double root is near −38.73.
        val b = damping * 2.0 * Math.sqrt(stiffness)
        val discriminant = b * b - stiffness * 4.0
        val negativeB = -b
        // roots of the characteristic equation: (-b + sqrt(delta)) / 2 and (-b - sqrt(delta)) / 2
        val eigenValue0 = ComplexMath.complexSqrt(discriminant)
        eigenValue0.real += negativeB
        eigenValue0.real *= 0.5
        eigenValue0.imaginary *= 0.5
        val eigenValue1 = ComplexMath.complexSqrt(discriminant)
        eigenValue1.real = -eigenValue1.real
        eigenValue1.imaginary = -eigenValue1.imaginary
        eigenValue1.real += negativeB
        eigenValue1.real *= 0.5
        eigenValue1.imaginary *= 0.5
        val durationMillis: Long
        if (displacement == 0.0 && velocity == 0.0) {
            durationMillis = 0L
        } else {
            // Mirror the motion so displacement is positive; velocity flips too, keeping its
            // direction relative to the target.
            if (displacement < 0.0) {
                velocity = -velocity
            }
            val x0 = Math.abs(displacement)
            // delta starts at the maximum so Newton runs at least once; offset −1 makes it solve
            // x(t) = 1, and offset 1 makes it solve x(t) = −1.
            var delta = Double.MAX_VALUE
            var offset = -1.0
            var durationInSeconds: Double
            if (damping > 1.0) {
                // overdamped
                val r0 = eigenValue0.real
                val r1 = eigenValue1.real
                val rootDifference = r0 - r1
                // x(t) = c1·e^(r0·t) + c2·e^(r1·t); solving c1 + c2 = x0 and c1·r0 + c2·r1 =
                // velocity gives these coefficients.
                val c2 = (r0 * x0 - velocity) / rootDifference
                val c1 = x0 - c2
                // Each term alone falls to 1 at t = ln(1/|c|)/r; the later finite estimate is the
                // first guess.
                durationInSeconds = Math.log(Math.abs(1.0 / c1)) / r0
                val otherDuration = Math.log(Math.abs(1.0 / c2)) / r1
                if (durationInSeconds.isInfinite() || durationInSeconds.isNaN()) {
                    durationInSeconds = otherDuration
                } else if (!otherDuration.isInfinite() && !otherDuration.isNaN()) {
                    durationInSeconds = Math.max(durationInSeconds, otherDuration)
                }
                val c1r0 = c1 * r0
                // The turning point comes from x'(t) = 0; NaN or t ≤ 0 means no turn lies ahead.
                val peakTime = Math.log(c1r0 / (-c2 * r1)) / (r1 - r0)
                if (!peakTime.isNaN() && !(peakTime <= 0.0)) {
                    if (peakTime > 0.0 && -(Math.exp(r0 * peakTime) * c1 + Math.exp(peakTime * r1) * c2) < 1.0) {
                        // trajectories started below threshold too
                        if (c2 > 0.0 && c1 < 0.0) {
                            durationInSeconds = 0.0
                        }
                    } else {
                        // If the overshoot passes −1, start at the inflection point, where x''(t)
                        // = 0, and target x(t) = −1.
                        durationInSeconds = Math.log(-(c2 * r1 * r1) / (c1r0 * r0)) / rootDifference
                        offset = 1.0
                    }
                }
                val exp = Math.exp(r0 * durationInSeconds)
                val c2r1 = c2 * r1
                // Newton is skipped when the slope at the guess is under 0.0001 in magnitude,
                // since each step divides by it.
                if (!(Math.abs(exp * c1r0 + Math.exp(r1 * durationInSeconds) * c2r1) < 0.0001)) {
                    //        Newton-Raphson approach
                    var i = 0
                    while (delta > 0.001 && i < 100) {
                        i++
                        val r0t = r0 * durationInSeconds
                        val expR0t = Math.exp(r0t)
                        val r1t = r1 * durationInSeconds
                        // Newton step on x(t) + offset; the denominator is x'(t).
                        val next = durationInSeconds -
                                (expR0t * c1 + Math.exp(r1t) * c2 + offset) / (Math.exp(r0t) * c1r0 + Math.exp(r1t) * c2r1)
                        delta = Math.abs(durationInSeconds - next)
                        durationInSeconds = next
                    }
                }
            } else if (damping < 1.0) {
                // underdamped
                val r = eigenValue0.real
                // x(t) = e^(r·t)·(x0·cos ωt + c2·sin ωt) with ω the imaginary part, so c2 =
                // (velocity − r·x0)/ω.
                val c2 = (velocity - r * x0) / eigenValue0.imaginary
                // The envelope e^(r·t)·√(x0² + c2²) reaches 1 at this time; no Newton refinement
                // follows in this branch.
                durationInSeconds = Math.log(1.0 / Math.sqrt(x0 * x0 + c2 * c2)) / r
            } else {
                // critically damped
                val r = eigenValue0.real
                val rx0 = r * x0
                // x(t) = (x0 + c2·t)·e^(r·t); matching the starting slope gives c2 = velocity −
                // r·x0.
                val c2 = velocity - rx0
                durationInSeconds = Math.log(Math.abs(1.0 / x0)) / r
                val initialLog = Math.log(Math.abs(1.0 / c2))
                var log = initialLog
                // With L = r·t, six passes of L = ln(1/|c2|) − ln|L/r| approximate where
                // |c2|·t·e^(r·t) = 1.
                for (i in 0 until 6) {
                    log = initialLog - Math.log(Math.abs(log / r))
                }
                val otherDuration = log / r
                if (!durationInSeconds.isInfinite() && !durationInSeconds.isNaN()) {
                    if (!otherDuration.isInfinite() && !otherDuration.isNaN()) {
                        durationInSeconds = Math.max(durationInSeconds, otherDuration)
                    }
                } else {
                    durationInSeconds = otherDuration
                }
                // Turning point from x'(t) = 0.
                val peakTime = -(rx0 + c2) / (r * c2)
                val rPeak = r * peakTime
                val exp = Math.exp(rPeak)
                val exp1 = Math.exp(rPeak)
                if (!peakTime.isNaN() && !(peakTime <= 0.0)) {
                    if (peakTime > 0.0 && -(exp * x0 + peakTime * c2 * exp1) < 1.0) {
                        // trajectories started below threshold too
                        if (c2 < 0.0 && x0 > 0.0) {
                            durationInSeconds = 0.0
                        }
                    } else {
                        // Inflection point, where x''(t) = 0.
                        durationInSeconds = -(2.0 / r) - x0 / c2
                        offset = 1.0
                    }
                }
                //        Newton-Raphson approach
                var i = 0
                while (delta > 0.001 && i < 100) {
                    i++
                    val rt = r * durationInSeconds
                    // The denominator is x'(t) = ((r·t + 1)·c2 + r·x0)·e^(r·t).
                    val next = durationInSeconds -
                            ((x0 + c2 * durationInSeconds) * Math.exp(rt) + offset) / (((rt + 1.0) * c2 + rx0) * Math.exp(rt))
                    delta = Math.abs(durationInSeconds - next)
                    durationInSeconds = next
                }
            }
            // Truncates to whole milliseconds, e.g. 0.2346 s gives 234 ms, then 234,000,000 ns.
            durationMillis = (durationInSeconds * 1000.0).toLong()
        }
        return durationMillis * 1000000L
    }

    /**
     * End velocity is 0 for every input.
     */
    override fun getEndVelocity(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float = 0.0f
}
