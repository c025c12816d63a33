/*
 * Holds one attachment for an event, built either from a byte array or from a DataSupplier
 * callback; each constructor fills exactly one of data and rect and leaves the other null.
 */
package o;

public final class EventAttachment {
    final String name;
    final String type;
    final DataSupplier rect;
    String mimeType;
    String fileName;
    byte[] data;
    final boolean flag;

    /**
     * Byte-array form; the file name defaults to "event.attachment".
     */
    public EventAttachment(byte[] data, String name, String type) {
        this(data, name, type, "event.attachment", false);
    }

    private EventAttachment(byte[] data, String name, String type, String fileName, boolean flag) {
        this.data = data;
        this.rect = null;
        this.name = name;
        this.type = type;
        this.fileName = fileName;
        this.flag = false;
    }

    public EventAttachment(DataSupplier callback, String name, String type, String fileName) {
        this.data = null;
        this.rect = callback;
        this.name = name;
        this.type = type;
        this.fileName = fileName;
        this.flag = false;
    }
}
