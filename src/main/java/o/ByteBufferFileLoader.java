/*
 * Member-less interface carrying the priority annotation; implementers are recognised by type.
 */
package o;

@priority
public interface ByteBufferFileLoader {
}
