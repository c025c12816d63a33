package o;

/** Supertype of VariantParameters: the members they override. */
public abstract class setLogoScaleType {
}
