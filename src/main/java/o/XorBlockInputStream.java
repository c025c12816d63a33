/*
 * Reads an underlying stream in fixed-size blocks of 4 to 8 bytes. Each block is XORed with bytes
 * taken from two four-word states that advance once per block, so blocks must be decoded strictly
 * in order. fill is the only refill point: read, skip and available all go through it. It keeps
 * one byte of lookahead to tell when the current block is the last, and that final block's last
 * byte gives the count of padding bytes to drop.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class XorBlockInputStream
extends FilterInputStream {
    /**
     * Selects which stateA word supplies the XOR bytes; cycles 0 to 3.
     */
    private short stateIndex;
    private final int period;
    private final int maxCounter;

    private final int blockSize;
    private int counter = 1;
    /**
     * Integer.MAX_VALUE means no lookahead byte has been read yet; otherwise holds the next raw
     * byte, or a negative value at end of stream.
     */
    private int nextByte = Integer.MAX_VALUE;
    private long[] stateA;
    private long[] stateB;
    private byte[] block;
    private int pos;
    private int limit;

    private XorBlockInputStream(InputStream stream, int p0, int p1, short blockSize, int p2, int key, byte random) {
        // Buffered because fill reads the lookahead one byte at a time.
        super(new BufferedInputStream(stream, 4096));

        // block size is clamped to the range 4..8
        this.blockSize = Math.min(Math.max(blockSize, 4), 8);
        // For example, a requested size of 2 becomes 4 and 16 becomes 8.
        block = new byte[this.blockSize];

        stateA = new long[4];
        stateB = new long[4];
        pos = this.blockSize; // pos == blockSize marks the block as consumed, so the next read refills it
        limit = this.blockSize;

        // Both states are seeded from constructor arguments XORed with key, including the clamped
        // block size.
        stateA = SeedExpander.expand(p0 ^ key, this.blockSize ^ key);
        stateB = SeedExpander.expand(p1 ^ key, p2 ^ key);

        // Because period equals maxCounter, fill takes the branch that mixes every block.
        period = 100;
        maxCounter = 100;
    }

    public XorBlockInputStream(InputStream stream, int p0, int p1, short blockSize, int p2, int key) {
        this(stream, p0, p1, blockSize, p2, key, (byte)0);
    }

    @Override
    public final int read() throws IOException {
        fill();
        return pos >= limit ? -1 : block[pos++] & 0xFF;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int offset = off + len;
        for (int i = off; i < offset; ++i) {
            fill();
            if (pos >= limit) {
                // Returns -1 only if no byte was copied; e.g. off 0, len 10 and the end after 6
                // bytes gives 10 - (10 - 6) = 6.
                return i == off ? -1 : len - (offset - i);
            }
            b[i] = block[pos++];
        }
        return len;
    }

    @Override
    public final long skip(long count) throws IOException {
        long i;
        // Skipping reads each byte through the decoder so the states stay in step with the data.
        for (i = 0L; i < count && read() != -1; ++i) {}
        return i;
    }

    @Override
    public final int available() throws IOException {
        // fill runs first so a consumed block is replaced before the remaining bytes are counted.
        fill();
        return limit - pos;
    }



    private void mix() {
        long[] s0 = stateA;
        long[] s1 = stateB;
        int idx = stateIndex;

        long a = s0[idx % 4];
        long b = s1[(idx + 2) % 4];
        // The new word for slot idx+3 is the remainder modulo 2147483647; the matching stateB slot
        // gets the quotient, computed before stateA's slot is overwritten.
        long X0 = (a * 2147483085L + b) % 2147483647L;
        int idx2 = (idx + 3) % 4;
        s1[idx2] = (s0[idx2] * 2147483085L + b) / 2147483647L;

        s0[idx2] = X0;

        for (int i = 0; i < blockSize; i++) {
            // Byte i of the block is XORed with byte i of the current state word, lowest byte
            // first.
            block[i] ^= (stateA[stateIndex] >> (8 * i)) & 0xffL;
        }
        stateIndex = (short) ((stateIndex + 1) % 4);
    }





    private int fill() throws IOException {
        int ret;
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }
        if (pos == this.blockSize) {
            // The lookahead byte becomes the block's first byte; a negative lookahead means the
            // stream ended where a block should start.
            block[0] = (byte)nextByte;
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            ret = 1;
            do {
                // Reads until the block is full or the source returns nothing; a short block is
                // rejected below.
                int count = in.read(block, ret, this.blockSize - ret);
                if (count <= 0) {
                    break;
                }
                ret += count;
            } while (ret < this.blockSize);
            if (ret < this.blockSize) {
                throw new IllegalStateException("unexpected block size");
            }
            if (period == maxCounter) {
                mix();
            } else {
                if (counter <= period) {
                    mix();
                }
                if (counter < maxCounter) {
                    ++counter;
                } else {
                    counter = 1;
                }
            }
            // Reading the next byte now reveals whether this block is the last.
            nextByte = in.read();
            // Example: with blockSize 8 and a final block ending in 3, limit is 5 and only five
            // bytes are served.
            pos = 0;
            // the last block carries its padding length in its final byte
            limit = nextByte < 0 ? this.blockSize - (block[this.blockSize - 1] & 0xFF) : this.blockSize;
        }

        return limit;
    }

    @Override
    public final boolean markSupported() {
        // Decoding state advances once per block, so the stream cannot be rewound.
        return false;
    }
}
