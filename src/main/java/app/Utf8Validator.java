/*
 * Checks whether a byte range is well-formed UTF-8, returning 0, -1, or a packed state for a
 * sequence cut off at the limit. checkUtf8 skips the leading ASCII run and hands the rest to
 * checkUtf8Bytes, which walks one encoded character at a time. When a multi-byte character runs
 * past the limit, it calls checkUtf8Leftover, which uses checkUtf8Trailing for two-byte
 * remainders.
 */
package app;

final class Utf8Validator {
    // Returns 0 for well-formed UTF-8, -1 for malformed input, or a state value
    // describing an incomplete sequence at the end of the range.
    public static int checkUtf8(byte[] bytes, int index, int limit) {
        // Fast path: non-negative bytes are ASCII, so only the index moves. For {0x41, 0xC3}, 0x41
        // is skipped, and 0xC3 reads as -61 and stops the loop.
        while (true) {
            if (index >= limit) {
                return 0;
            }
            if (bytes[index] < 0) {
                break;
            }
            index++;
        }
        if (index >= limit) {
            return 0;
        } else {
            return checkUtf8Bytes(bytes, index, limit);
        }
    }

    private static int checkUtf8Bytes(byte[] bytes, int index, int limit) {
        int position = index;
        while (position < limit) {
            int next = position + 1;
            byte lead = bytes[position];
            if (lead < 0) {
                // Two-byte lead. Leads below -62 would be overlong, and the second byte must be a
                // continuation byte, at most -65. In the example, -61 has no following byte, so
                // -61 itself is returned as the state.
                if (lead < -32) {
                    if (next >= limit) {
                        return lead;
                    }
                    if (lead >= -62) {
                        position = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                } else if (lead < -16) {
                    // Three-byte lead; with fewer than two bytes left, the partial tail is packed
                    // into a state instead of being judged.
                    if (next >= limit - 1) {
                        return checkUtf8Leftover(bytes, next, limit);
                    }
                    int third = next + 1;
                    int second = bytes[next];
                    // Besides requiring continuation bytes, this rejects overlong forms after lead
                    // -32 and encoded surrogates, that is second bytes from -96 up, after lead
                    // -19.
                    if (second <= -65 && ((lead != -32 || second >= -96) && (lead != -19 || second < -96))) {
                        position = third + 1;
                        if (bytes[third] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                } else {
                    int lastStart = limit - 2;
                    if (next >= lastStart) {
                        return checkUtf8Leftover(bytes, next, limit);
                    }
                    int third = next + 1;
                    int second = bytes[next];
                    // Packs the lead's low bits with the offset second byte; any nonzero result
                    // means the pair lies outside the allowed four-byte range.
                    if (second > -65 || (((lead << 28) + (second + 112)) >> 30) != 0) {
                        return -1;
                    } else {
                        int fourth = third + 1;
                        if (bytes[third] > -65) {
                            return -1;
                        } else {
                            position = fourth + 1;
                            if (bytes[fourth] > -65) {
                                return -1;
                            }
                        }
                    }
                }
            } else {
                position = next;
            }
        }
        return 0;
    }

    /**
     * Callers pass at most two bytes after the lead, so the AssertionError branch is not reached
     * from this class.
     */
    private static int checkUtf8Leftover(byte[] bytes, int index, int limit) {
        byte lead = bytes[index - 1];
        int remaining = limit - index;
        int result = -1;
        if (remaining != 0) {
            if (remaining == 1) {
                byte second = bytes[index];
                if (lead <= -12 && second <= -65) {
                    // Packs the lead into the low byte and the continuation byte shifted by 8;
                    // leads above -12 cannot start a valid sequence.
                    result = lead ^ (second << 8);
                }
                return result;
            } else if (remaining != 2) {
                throw new AssertionError();
            } else {
                int thirdIndex = index + 1;
                return checkUtf8Trailing(lead, bytes[index], bytes[thirdIndex]);
            }
        } else if (lead > -12) {
            return -1;
        } else {
            return lead;
        }
    }

    /**
     * Uses the same packing as the one-byte case, with the third byte shifted by 16; any byte that
     * is not a continuation byte gives -1.
     */
    static int checkUtf8Trailing(int lead, int second, int third) {
        return (lead > -12 || second > -65 || third > -65) ? -1 : (lead ^ (second << 8)) ^ (third << 16);
    }
}
