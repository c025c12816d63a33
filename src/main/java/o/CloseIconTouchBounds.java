/*
 * Package-private interface that extends Marker and declares no members of its own.
 */
package o;

interface MarkerExtension extends Marker {}
