package o;

//source for inspection listener

public interface InspectionSource {

    /**
     * Called once for each load that passes the 30-second check in PmTaskLoader.
     */
    public abstract BuildingGroupResult createResult();

}
