/*
 * Options whose public fields start with mode 1, level 3 and an IntValue of 1 in a holder.
 */
package o;

public final class FilePaths extends BaseOptions {
    public int mode;
    public int level;
    public ValueHolder<IntValue> state;

    public FilePaths() {
        this.mode = 1;
        this.level = 3;
        this.state = Holders.holderOf(new IntValue(1));
    }
}
