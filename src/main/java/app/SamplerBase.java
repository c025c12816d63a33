package app;

/** Supertype of SampleAllSampler: the members they override. */
public abstract class SamplerBase {
}
