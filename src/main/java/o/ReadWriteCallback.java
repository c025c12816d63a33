package o;

/**
 * Callback with an argument-free write step and a read step that takes a string.
 */
public interface ReadWriteCallback {

    void write();

    void read(String str);
}
