/*
 * Snapshot of five Float values, taken once at construction through static accessors of
 * getTypeSerial0; the getters return them unchanged, and nothing updates them later.
 */
package o;

public final class getBuildingGroupsCore {

    private final Float third;

    private final Float fourth;

    private final Float second;

    private final Float fifth;

    private final Float first;

    public final Float getSecond() {
        return this.second;
    }

    public final Float getFourth() {
        return this.fourth;
    }

    public final Float getFirst() {
        return this.first;
    }

    public final Float getThird() {
        return this.third;
    }

    public final Float getFifth() {
        return this.fifth;
    }

    getBuildingGroupsCore(getTypeSerial0 onClickEvent, getCoroutineScopeSupervisor coroutineContext) {
        // Each value is read separately from onClickEvent, so the snapshot holds what the
        // accessors returned at construction time.
        this.first = getTypeSerial0.firstOf(onClickEvent);
        this.second = getTypeSerial0.secondOf(onClickEvent);
        this.third = getTypeSerial0.thirdOf(onClickEvent);
        this.fourth = getTypeSerial0.fourthOf(onClickEvent);
        this.fifth = getTypeSerial0.fifthOf(onClickEvent);
    }
}
