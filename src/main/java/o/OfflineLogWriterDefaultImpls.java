/*
 * Declares one abstract, no-argument callback, write, for subclasses to supply.
 */
package o;

public abstract class OfflineLogWriterDefaultImpls {
    public abstract void write();
}
