package app;

public abstract class BuildingReprBuilder {
    public abstract BuildingRepr build();

    public abstract BuildingReprBuilder setActive(boolean active);

    public abstract BuildingReprBuilder setCount(int count);
}
