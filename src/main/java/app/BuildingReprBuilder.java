/*
 * Abstract builder for a BuildingRepr; each setter returns the builder so calls can chain before
 * build.
 */
package app;


import com.branedex.kmm.network.representation.BuildingRepr;
public abstract class BuildingReprBuilder {
    public abstract BuildingRepr build();

    public abstract BuildingReprBuilder setActive(boolean active);

    public abstract BuildingReprBuilder setCount(int count);
}
