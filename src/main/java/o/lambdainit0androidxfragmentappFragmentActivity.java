/*
 * Single-method contract that computes a long from a getEntityCount and a MobileAssigneesDao.
 */
package o;

public interface lambdainit0androidxfragmentappFragmentActivity
{
    long MediaBrowserCompatCustomActionResultReceiver(final getEntityCount entityCount, final MobileAssigneesDao assigneesDao);
}
