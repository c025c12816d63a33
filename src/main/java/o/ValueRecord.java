/*
 * Immutable holder of two Strings, two Floats, a Long and a RecordDetail. Each value is copied
 * from a ValueRecordBuilder at construction and is then exposed only through getters.
 */
package o;

public final class ValueRecord {
    private final String first;
    private final String second;
    private final Float third;
    private final Float fourth;
    private final Long fifth;
    private final RecordDetail sixth;

    public final String getSecond() {
        return this.second;
    }

    public final String getFirst() {
        return this.first;
    }

    public final Long getFifth() {
        return this.fifth;
    }

    public final Float getThird() {
        return this.third;
    }

    public final Float getFourth() {
        return this.fourth;
    }

    public final RecordDetail getSixth() {
        return this.sixth;
    }

    /**
     * The constructor is package-private, so records are built from within package o, reading each
     * value through static accessors on ValueRecordBuilder.
     */
    ValueRecord(ValueRecordBuilder builder, RestApi restApi) {
        this.first = ValueRecordBuilder.first(builder);
        this.second = ValueRecordBuilder.second(builder);
        this.third = ValueRecordBuilder.third(builder);
        this.fourth = ValueRecordBuilder.fourth(builder);
        this.fifth = ValueRecordBuilder.fifth(builder);
        this.sixth = ValueRecordBuilder.sixth(builder);
    }
}
