/*
 * Pairs a source with a dao and answers whether the dao's item with a given id is flagged.
 */
package o;

import java.util.List;

public final class getMessageDaoQuery
{
  boolean flagged;
  private final getTappableElementInsets<PermissionsDaoImpl> source;
  final PaginatedBuildingCountsDao dao;

  public getMessageDaoQuery(getTappableElementInsets<PermissionsDaoImpl> source, PaginatedBuildingCountsDao dao)
  {
    this.source = source;
    this.dao = dao;
  }

  public final getTappableElementInsets<PermissionsDaoImpl> getSource()
  {
    return this.source;
  }

  /**
   * A linear scan keeps the first item whose id matches and returns its flag; with no match,
   * including an empty list, it returns false. For example, with items of ids 3 and 7, asking for
   * 7 returns the second item's flag.
   */
  public final boolean isFlaggedForId(long id)
  {
    List<OrgTenantDaoImpl> items = this.dao.getItems();
    int size = items.size();
    OrgTenantDaoImpl match = null;
    for (int i = 0; i < size; i++)
    {
      OrgTenantDaoImpl item = items.get(i);
      if (item.getId() == id)
      {
        match = item;
        break;
      }
    }
    return match != null ? match.isFlagged() : false;
  }
}
