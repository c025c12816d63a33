/*
 * Result being built: a key and then a request are attached, its name is read, and it can be
 * encoded to bytes.
 */
package o;

public interface BuildingGroupResult {

    public abstract BuildingGroupResult withKey(PmTaskKey pmTaskKey);

    public abstract String getName();

    public abstract BuildingGroupResult withRequest(PmTaskRequest pmTaskRequest);

    public abstract int size();

    public abstract byte[] encode(int i,boolean bool);

}
