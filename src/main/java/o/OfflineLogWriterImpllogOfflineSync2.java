/*
 * Abstract isSuccessCodes subtype that tests whether it accepts a buildLogBlock and returns
 * setImageConfiguration values for it.
 */
package o;

public abstract class OfflineLogWriterImpllogOfflineSync2 extends isSuccessCodes {
    public OfflineLogWriterImpllogOfflineSync2(int i) {
        super(i);
    }

    public abstract boolean accepts(buildLogBlock block);

    public abstract setImageConfiguration[] getConfigurations(buildLogBlock block);
}
