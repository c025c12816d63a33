/*
 * Holder whose final fields bundle a record entity with a number, a byte array and a flag.
 */
package app;

final class EntityPayload {
    final byte[] data;
    final boolean flag;
    final RecordEntity entity;
    final int number;

    EntityPayload(RecordEntity entity, int number, byte[] data, boolean flag) {
        this.entity = entity;
        this.number = number;
        this.data = data;
        this.flag = flag;
    }
}
