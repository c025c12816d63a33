/*
 * SamplerBase subclass that only overrides toString with a fixed label.
 */
package app;

public final
class SampleAllSampler extends SamplerBase {
    @Override
    public final String toString() {
        return "AllSampler { sample=true }";
    }
}
