/*
 * Wraps each byte array a ByteDispatcher delivers in a Payload with default options and no third
 * value, then sends it through the repository given at construction.
 */
package o;

public final class ByteArrayHandler implements ByteDispatcher.Callback {
 private OfflineRepositoryImpl repository;

 public ByteArrayHandler(OfflineRepositoryImpl impl) {
  repository = impl;
 }

 @Override
 public final void onBytes(byte[] bytes) {
  this.repository.send(new Payload<>(bytes, PayloadOption.DEFAULT, null));
 }

}
