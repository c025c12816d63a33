package o;

/**
 * Holder of four int values that are exposed only through getters, each defaulting to 0.
 */
public final class IntQuadruple {
    private int first;
    private int second;
    private int third;
    private int fourth;

    public final int getFourth() {
        return this.fourth;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getThird() {
        return this.third;
    }

    public final int getFirst() {
        return this.first;
    }
}
