/*
 * Cloneable interface: two byte-array methods return OfflineSync, two others return a
 * NewVisitorRequestBodyserializer.
 */
package o;

public interface OfflineSync extends NewVisitorRequestBody, Cloneable {
	OfflineSync setData(byte[] filename, component34 range);
	NewVisitorRequestBodyserializer getExecutor();
	OfflineSync write(byte[] content);
	NewVisitorRequestBodyserializer addObserver();

}
