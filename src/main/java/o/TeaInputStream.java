/*
 * Decrypts the wrapped stream lazily, one 8-byte block at a time. read, skip and available all go
 * through fillBuffer, which loads and decrypts a block once the previous one is used up. One byte
 * is read ahead so that the last block is recognised and its padding trimmed. In CBC mode the iv
 * buffer carries the previous ciphertext from block to block, so blocks must be decrypted strictly
 * in order.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts a stream of 8-byte blocks with a TEA-style block cipher. The last byte of the final
 * block holds the number of padding bytes to drop.
 */
public final class TeaInputStream extends FilterInputStream {

    /**
     * Round constant computed from the formula and truncated to a short; it is widened again in
     * each int multiplication.
     */
    private static final short DELTA = (short) ((Math.sqrt(5) - 1) * Math.pow(2, 15));

    private static final int MODE_CBC = 3;

    /**
     * Read-ahead byte: Integer.MAX_VALUE means nothing has been read yet, and -1 means the input
     * ended.
     */
    private int nextByte = Integer.MAX_VALUE;

    private int blockCount = 1;

    private byte[] block   = new byte[8];
    private byte[] iv      = new byte[8];
    private byte[] prevBlk = new byte[8];

    /**
     * blockPos starts at the block length so that the first read loads a block; blockLen is how
     * many bytes of the current block may be returned.
     */
    private int blockPos = 8;
    private int blockLen = 8;

    private int rounds;
    private int mode;
    private int k0, k1, k2, k3;

    private final int cycleLength;
    private final int cycleCheck;

    private TeaInputStream(InputStream in, int[] key, int keyMode, byte[] iVec, int nRounds,
                           int nMode, byte padBytes) {
        super(new BufferedInputStream(in, 4096));

        // Rounds are clamped to 5..16, so 0 becomes 5 and 32 becomes 16.
        rounds = Math.min(Math.max(nRounds, 5), 16);
        mode = nMode;
        // The IV is copied only in CBC mode, where iVec needs at least 8 bytes.
        if (mode == MODE_CBC) {
            System.arraycopy(iVec, 0, iv, 0, 8);
        }
        // key[0] becomes the high 32 bits and key[1] the low 32 bits of one 64-bit value; the
        // masks stop sign extension.
        long l = (key[0] & 0xFFFFFFFFL) << 32 | (key[1] & 0xFFFFFFFFL);

        switch (keyMode) {
            case 0:
                k0 = (int) l;
                k1 = (int) (DELTA * (l >> 3) >> 32);
                k2 = (int) (l >> 32);
                k3 = (int) ((l >> 3) + DELTA);
                break;
            default:
                k0 = (int) l;
                k1 = (int) l * keyMode;
                k2 = (int) l ^ keyMode;
                k3 = (int) (l >> 32);
                break;
        }

        // Both are 100, so fillBuffer takes the branch that decrypts every block.
        cycleLength = 100;
        cycleCheck = 100;
    }

    public TeaInputStream(InputStream in, int[] key, int keyMode, byte[] iVec, int nRounds,
                          int nMode) {
        this(in, key, keyMode, iVec, nRounds, nMode, (byte) 0);
    }

    @Override
    public final int read() throws IOException {
        int len = fillBuffer();
        return blockPos < len ? block[blockPos++] & 0xFF : -1;
    }

    @Override
    public final int read(byte[] buffer, int offset, int byteCount) throws IOException {
        int size = offset + byteCount;
        for (int i = offset; i < size; i++) {
            int len = fillBuffer();
            if (blockPos < len) {
                buffer[i] = block[blockPos++];
            } else {
                // Returns the count copied so far: offset 2, byteCount 10 and a stop at i = 7 give
                // 10 - (12 - 7) = 5.
                return i == offset ? -1 : byteCount - (size - i);
            }
        }
        return byteCount;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long i;
        // Skips byte by byte, so it stops early when the data ends.
        for (i = 0; i < byteCount && read() != -1; i++) {
        }
        return i;
    }

    @Override
    public final int available() throws IOException {
        // Counts only the bytes left in the current block, and may read and decrypt the next block
        // to find them.
        return fillBuffer() - blockPos;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    /** Decrypts the current block in place; in CBC mode it is then XORed with the previous ciphertext block. */
    private void decryptBlock() {
        if (mode == MODE_CBC) {
            // The ciphertext is saved before decryption so that it can become the next block's IV.
            System.arraycopy(block, 0, prevBlk, 0, block.length);
        }

        // Bytes are packed big-endian into two 32-bit halves.
        int ler = (block[0] << 24 & 0xFF000000) + (block[1] << 16 & 0xFF0000)
                + (block[2] << 8 & 0xFF00) + (block[3] & 0xFF);

        int rer = (block[4] << 24 & 0xFF000000) + (block[5] << 16 & 0xFF0000)
                + (block[6] << 8 & 0xFF00) + (block[7] & 0xFF);

        // Rounds run backwards, with n going from rounds down to 1, and each round undoes rer
        // before ler.
        for (int i = 0; i < rounds; i++) {
            int n = rounds - i;
            int s = DELTA * n;
            rer -= ((ler << 4) + k2) ^ (ler + s) ^ ((ler >>> 5) + k3);
            ler -= ((rer << 4) + k0) ^ (rer + s) ^ ((rer >>> 5) + k1);
        }

        block[0] = (byte) (ler >> 24);
        block[1] = (byte) (ler >> 16);
        block[2] = (byte) (ler >> 8);
        block[3] = (byte) ler;

        block[4] = (byte) (rer >> 24);
        block[5] = (byte) (rer >> 16);
        block[6] = (byte) (rer >> 8);
        block[7] = (byte) rer;

        if (mode == MODE_CBC) {
            // XOR with the previous ciphertext, or with the initial IV for the first block, gives
            // the plaintext.
            for (int j = 0; j < block.length; j++) {
                block[j] ^= iv[j];
            }
            System.arraycopy(prevBlk, 0, iv, 0, prevBlk.length);
        }
    }

    private int fillBuffer() throws IOException {
        // Primes the read-ahead on the first call.
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }
        // A new block is loaded only when the current one is used up, and its first byte is the
        // read-ahead byte. Reaching a boundary with no input left throws IllegalStateException,
        // which includes empty input; a trailing partial block throws as well.
        if (blockPos == block.length) {
            block[0] = (byte) nextByte;
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int len = 1;
            do {
                // Loops because a read may return fewer bytes than requested.
                int count = in.read(block, len, block.length - len);
                if (count <= 0) {
                    break;
                }
                len += count;
            } while (len < block.length);
            if (len < block.length) {
                throw new IllegalStateException("unexpected block size");
            }
            if (cycleLength == cycleCheck) {
                decryptBlock();
            } else {
                if (blockCount <= cycleLength) {
                    decryptBlock();
                }

                if (blockCount < cycleCheck) {
                    blockCount++;
                } else {
                    blockCount = 1;
                }
            }
            // A read-ahead of -1 marks this as the last block, whose final byte is the padding
            // count; for example block[7] = 3 leaves 5 readable bytes.
            nextByte = in.read();
            blockPos = 0;
            blockLen = nextByte >= 0 ? block.length : block.length - (block[7] & 0xFF);
        }
        return blockLen;
    }
}
