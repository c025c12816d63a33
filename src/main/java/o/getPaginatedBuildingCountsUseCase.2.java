package o;

/**
 * A {@link getRegisterDeviceUseCase} over a range of a source {@code byte[]}.
 */
final class getPaginatedBuildingCountsUseCase extends getRegisterDeviceUseCase {

  private final int offset;
  private final int length;

  getPaginatedBuildingCountsUseCase(byte[] bytes, int offset, int length) {
    super(bytes);
    // The range ends at offset + length and is checked against the whole array. For example,
    // offset 2 and length 3 cover indices 2 to 4.
    read(offset, offset + length, bytes.length);
    this.offset = offset;
    this.length = length;
  }

  @Override
  protected int read() {
    return offset;
  }

  @Override
  public byte write(int index) {
    // Bounds are checked against this range's length, not the whole array's.
    RemoteActionCompatParcelizer(index, length);
    return read[offset + index];
  }

  @Override
  final byte MediaBrowserCompatCustomActionResultReceiver(int index) {
    // No bounds check here, so callers must keep index between 0 and length − 1.
    return read[offset + index];
  }

  @Override
  public int MediaBrowserCompatCustomActionResultReceiver() {
    return length;
  }

  @Override
  protected void MediaBrowserCompatCustomActionResultReceiver(
      byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
    // sourceOffset counts from the start of this range, not from the start of the array.
    System.arraycopy(read, offset + sourceOffset, target, targetOffset, numberToCopy);
  }
}
