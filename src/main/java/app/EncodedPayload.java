/*
 * Bundles a byte array with name and type strings, fixed at construction.
 */
package app;

final class EncodedPayload {
    final byte[] data;
    final String name;
    final String type;

    EncodedPayload(byte[] data, String name, String type) {
        this.data = data;
        this.name = name;
        this.type = type;
    }
}
