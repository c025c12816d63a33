/*
 * TraceSampler subtype with no members; ThresholdRateSampler implements it.
 */
package app;

public interface RateTraceSampler extends TraceSampler {
}
