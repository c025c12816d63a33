/*
 * Base sampler interface with no members; ServiceRateSampler implements it.
 */
package app;

public interface TraceSampler {
}
