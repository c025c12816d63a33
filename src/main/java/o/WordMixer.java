/*
 * Builds and scrambles a 16-word integer state. init puts CONSTANTS in slots 0 to 3 and eight
 * words of iArr2 in slots 4 to 11, then permute mixes every slot in place.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

final class WordMixer {
    private static final int[] CONSTANTS;

    static {
        IntBuffer intBuffer = ByteBuffer.wrap(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107}).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] iArr = new int[intBuffer.remaining()];
        intBuffer.get(iArr);
        CONSTANTS = iArr;
    }

    WordMixer() {
    }

    static void init(int[] iArr, int[] iArr2) {
        int[] iArr3 = CONSTANTS;
        System.arraycopy(iArr3, 0, iArr, 0, iArr3.length);
        // iArr needs at least 12 slots and iArr2 at least 8, or arraycopy throws; slots from 12 up
        // stay unchanged.
        System.arraycopy(iArr2, 0, iArr, CONSTANTS.length, 8);
    }

    static void permute(int[] iArr) {
        // Ten passes of column then diagonal quarter rounds give twenty rounds.
        for (int i = 0; i < 10; i++) {
            quarterRound(iArr, 0, 4, 8, 12);
            quarterRound(iArr, 1, 5, 9, 13);
            quarterRound(iArr, 2, 6, 10, 14);
            quarterRound(iArr, 3, 7, 11, 15);
            quarterRound(iArr, 0, 5, 10, 15);
            quarterRound(iArr, 1, 6, 11, 12);
            quarterRound(iArr, 2, 7, 8, 13);
            quarterRound(iArr, 3, 4, 9, 14);
        }
    }

    static int[] toIntArray(byte[] bArr) {
        // Trailing bytes beyond whole groups of four are dropped: 10 bytes give 2 words.
        IntBuffer asIntBuffer = ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] iArr = new int[asIntBuffer.remaining()];
        asIntBuffer.get(iArr);
        return iArr;
    }

    private static void quarterRound(int[] iArr, int i, int i2, int i3, int i4) {
        iArr[i] = iArr[i] + iArr[i2];
        // Shift counts are masked to five bits, so >>> -16 equals >>> 16, making a 32-bit left
        // rotation by 16.
        iArr[i4] = ((iArr[i4] ^ iArr[i]) << 16) | ((iArr[i4] ^ iArr[i]) >>> -16);
        iArr[i3] = iArr[i3] + iArr[i4];
        iArr[i2] = ((iArr[i2] ^ iArr[i3]) << 12) | ((iArr[i2] ^ iArr[i3]) >>> -12);
        iArr[i] = iArr[i] + iArr[i2];
        iArr[i4] = ((iArr[i4] ^ iArr[i]) << 8) | ((iArr[i4] ^ iArr[i]) >>> -8);
        iArr[i3] = iArr[i3] + iArr[i4];
        iArr[i2] = ((iArr[i2] ^ iArr[i3]) << 7) | ((iArr[i2] ^ iArr[i3]) >>> -7);
    }
}
