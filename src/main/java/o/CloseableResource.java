package o;

/** Supertype of BuildingCountsRepository, BuildingFloorRepositoryImpl: the members they override. */
public interface CloseableResource {
    void close();
}
