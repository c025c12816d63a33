/*
 * Declares a class whose only code runs once, at class load, and keeps no state.
 */
package common;

import java.math.BigInteger;

public class BinaryUnits {
    static {
        // Evaluates 1024 * 2^60 * 2^60; the result is discarded.
        BigInteger.valueOf(1024L).multiply(BigInteger.valueOf(1152921504606846976L))
                .multiply(BigInteger.valueOf(1152921504606846976L));
    }
}
