/*
 * Holds a single package-private integer constant, fixed at zero.
 */
package o;

final class RepositoryConstants {
    public static final int VALUE = 0;
}
