/*
 * Holds an argument array, three numbers and a SyncHelper reference.
 */
package o;

public final class ProcessingState
{
    Object[] args;
    
    Number first;
    Number second;
    Number third;
    SyncHelper helper;
}
