/*
 * Builder seeded with BasicRecord's default instance; the byte argument is ignored.
 */
package app;

public final class BasicRecordBuilder extends MessageBuilderBase {
    private BasicRecordBuilder() {
        super(BasicRecord.defaultInstance);
    }

    BasicRecordBuilder(byte b) {
        this();
    }
}
