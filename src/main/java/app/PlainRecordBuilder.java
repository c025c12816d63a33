/*
 * Builder seeded with PlainRecord's default instance; the byte argument is ignored.
 */
package app;

public final class PlainRecordBuilder extends MessageBuilderBase {
    private PlainRecordBuilder() {
        super(PlainRecord.defaultInstance);
    }

    PlainRecordBuilder(byte b) {
        this();
    }
}
