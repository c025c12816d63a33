/*
 * Contract for objects that write themselves out as an array of DescriptorEntry values.
 */
package o;

public interface ApiDescriptor {
    DescriptorEntry[] write();
}
