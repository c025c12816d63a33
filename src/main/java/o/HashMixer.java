package o;

final class HashMixer {
    // Murmur3-style scrambling of a hash code
    static int mixHash(int i) {
        // The long product is cut back to int, keeping its low 32 bits.
        return Integer.rotateLeft((int) (i * 3432918353L), 15) * 461845907;
    }
}
