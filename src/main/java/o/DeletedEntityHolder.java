/*
 * Wraps a single OfflineModel reference in a package-private field.
 */
package o;

public final class DeletedEntityHolder
{
    OfflineModel model;
}
