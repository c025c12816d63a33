/*
 * Entity subtype whose two factory methods each return a fresh OrganizationEntity.
 */
package o;

public class OrganizationEntity
  extends BaseEntity
{
  @Override
  public final BaseEntity newEntity()
  {
    return new OrganizationEntity();
  }
  
  @Override
  public final Model makeNewInstance()
  {
    return new OrganizationEntity();
  }
}
