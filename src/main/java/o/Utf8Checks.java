package o;

final class Utf8Checks {
  /** All trailing bytes are signed negative numbers. */
  static boolean isNotContinuation(byte b) {
    // Continuation bytes 0x80 to 0xBF are -128 to -65 when signed, so any byte above -65 is not
    // one.
    return b > (byte) 0xbf;
  }

  /**
   * Always writes two chars, so the caller must leave room at resultPos and resultPos + 1.
   */
  static void handleFourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int resultPos)
      throws LaborMaterialWrapperModel {
    // Rejects malformed trailing bytes, overlong encodings and code points above U+10FFFF
    if (isNotContinuation(byte2) || (byte1 << 28) + (byte2 + 112) >> 30 != 0
        || isNotContinuation(byte3) || isNotContinuation(byte4)) {
      throw LaborMaterialWrapperModel.invalidUtf8();
    }
    int codepoint = (byte1 & 7) << 18 | (byte2 & 0x3f) << 12 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
    // Split the supplementary code point into a high and a low surrogate
    resultArr[resultPos] = (char) ((codepoint >>> 10) + 55232);
    resultArr[resultPos + 1] = (char) ((codepoint & 0x3ff) + 56320);
  }

  /**
   * Only correct for ASCII bytes; a negative byte would widen to a char of 0xFF80 or above.
   */
  static void handleOneByte(byte byte1, char[] resultArr, int resultPos) {
    resultArr[resultPos] = (char) byte1;
  }

  static void handleThreeBytes(byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos)
      throws LaborMaterialWrapperModel {
    // Rejects overlong encodings and encoded surrogates
    if (isNotContinuation(byte2) || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96
        || isNotContinuation(byte3)) {
      throw LaborMaterialWrapperModel.invalidUtf8();
    }
    // The checks above keep this result out of the surrogate range.
    resultArr[resultPos] = (char) ((byte1 & 0xf) << 12 | (byte2 & 0x3f) << 6 | byte3 & 0x3f);
  }

  static void handleTwoBytes(byte byte1, byte byte2, char[] resultArr, int resultPos)
      throws LaborMaterialWrapperModel {
    // Lead bytes below 0xC2 would be overlong encodings
    if (byte1 < -62 || isNotContinuation(byte2)) {
      throw LaborMaterialWrapperModel.invalidUtf8();
    }
    resultArr[resultPos] = (char) ((byte1 & 0x1f) << 6 | byte2 & 0x3f);
  }
}
