/*
 * Two plain constants, SUPERTYPE and COMMON, with no fields or behaviour.
 */
package o;

public enum NativeArrayElementComparator
{
    SUPERTYPE,
    COMMON;

}
