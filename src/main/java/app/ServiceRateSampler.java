/*
 * Sampler holding a one-entry, immutable map from a fixed key to a ThresholdRateSampler built with
 * the given rate, 1.0 by default.
 */
package app;

import java.util.Collections;
import java.util.Map;

public final class ServiceRateSampler implements TraceSampler {
    private volatile Map<String, RateTraceSampler> samplers;

    public ServiceRateSampler() {
        this(Double.valueOf(1.0));
    }

    public ServiceRateSampler(Double rate) {
        // A null rate throws NullPointerException here.
        double value = rate.doubleValue();
        // Rates outside [0, 1] fall back to 1.0.
        double clamped = value < 0.0 || value > 1.0 ? 1.0 : value;
        samplers = Collections.singletonMap("service:,env:", new ThresholdRateSampler(clamped));
    }
}
