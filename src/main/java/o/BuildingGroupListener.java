/*
 * Callback that receives each finished BuildingGroupResult pushed out by a producer.
 */
package o;

public interface BuildingGroupListener {
    //handles buildingGroupResult
    public abstract void emit(BuildingGroupResult buildingGroupResult);
}
