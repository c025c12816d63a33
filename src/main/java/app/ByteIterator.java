/*
 * Extends Iterator with nextByte, which returns the next element as a primitive byte.
 */
package app;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
   byte nextByte();
}
