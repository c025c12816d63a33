/*
 * Runs a Feistel-style block step on two 32-bit halves using caller-supplied subkeys and four
 * 256-entry S-box tables, and writes the two result words into output. For decryption the subkey
 * array is reversed in place before the rounds and reversed back afterwards. The caller's array
 * therefore ends in its original order, but it is altered while the call runs.
 */
package o;

public final class FeistelRounds {
    public static void cipherBlock(int left, int right, boolean encrypting, int rounds, int[] subkeys, int[][] sBoxes,
            int[] output) {
        int nextRound;
        // Decryption runs the subkeys in reverse order; they are restored afterwards.
        if (!encrypting) {
            for (int i = 0; i < subkeys.length / 2; i++) {
                int swap = subkeys[i];
                subkeys[i] = subkeys[(subkeys.length - i) - 1];
                subkeys[(subkeys.length - i) - 1] = swap;
            }
        }
        int restoreIndex = 0;
        int current = left;
        // Each round XORs the current half with subkeys[round], combines four S-box lookups on its
        // bytes, XORs that into the other half, and swaps the halves.
        for (int round = 0; round < rounds; round = nextRound) {
            int mixed = current ^ subkeys[round];
            // The unsigned shift already leaves only the top byte (0 to 255), so no mask is needed
            // here, unlike the other three lookups.
            int box0 = sBoxes[0][mixed >>> 24];
            int[] box1 = sBoxes[1];
            nextRound = round + 1;
            int sum = box1[(mixed >>> 16) & 255] + box0;
            int box2 = sBoxes[2][(mixed >>> 8) & 255];
            int box3 = sBoxes[3][mixed & 255];
            int result = right ^ ((sum ^ box2) + box3);
            right = mixed;
            current = result;
        }
        // After the rounds, the last two subkeys are XORed into the halves, and the halves are
        // written out crossed over.
        int outRight = subkeys[subkeys.length - 2] ^ current;
        int outLeft = right ^ subkeys[subkeys.length - 1];
        if (!encrypting) {
            while (true) {
                if (restoreIndex >= subkeys.length / 2) {
                    break;
                }
                int swap = subkeys[restoreIndex];
                subkeys[restoreIndex] = subkeys[(subkeys.length - restoreIndex) - 1];
                subkeys[(subkeys.length - restoreIndex) - 1] = swap;
                restoreIndex++;
            }
        }
        output[0] = outLeft;
        output[1] = outRight;
    }
}
