/*
 * Declares one callback that takes two setCloudProvider values.
 */
package o;

public interface getWriteErrorClass {
    void write(setCloudProvider first, setCloudProvider second);
}
