/*
 * ChaCha20 cipher variant that takes a 12-byte nonce. It builds the 16-word initial state from the
 * key, a block counter and three nonce words.
 */
package app;

import java.security.InvalidKeyException;

public final class IvParameterSpecCipher extends ChaChaCipherBase {
  public IvParameterSpecCipher(byte[] key, int counter) throws InvalidKeyException {
    super(key, counter);
  }
  
  @Override
  public final int nonceSizeInBytes() {
    return 12;
  }
  
  @Override
  public final int[] initialState(int[] privateKey, int counter) {
    // Three 32-bit words make up a 96-bit nonce
    if (privateKey.length == 3) {
      // ChaChaStates fills this state with the constants and the key, then the counter goes into
      // word 12.
      int[] state = new int[16];
      ChaChaStates.setConstantsAndKey(state, this.key);
      state[12] = counter;
      // The three nonce words fill words 13 to 15, the last slots of the state.
      System.arraycopy(privateKey, 0, state, 13, privateKey.length);
      return state;
    } 
    Object[] args = new Object[1];
    // Shifting the word count left by 5 converts it to bits, so a 2-word array is reported as a
    // 64-bit nonce.
    args[0] = Integer.valueOf(privateKey.length << 5);
    throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", args));
  }
}
