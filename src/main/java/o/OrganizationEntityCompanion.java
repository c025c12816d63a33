/*
 * Model holding an organization's name, code and description, with copying, equality and hashing
 * over those three fields plus superclass state.
 */
package o;

import java.util.Objects;

@PhaseIndicator(phase=ProcessingPhase.SECOND)
public class OrganizationEntityCompanion
  extends Model
{
  public String code;
  public String description;
  public String name;
  
  public OrganizationEntityCompanion() {}
  
  @Override
  public final void mirror(Model paramModel)
  {
    // paramModel must be an OrganizationEntityCompanion or the cast throws; superclass state is
    // copied before the three fields.
    OrganizationEntityCompanion localOrganizationEntityCompanion = (OrganizationEntityCompanion)paramModel;
    super.mirror(localOrganizationEntityCompanion);
    this.name = localOrganizationEntityCompanion.name;
    this.code = localOrganizationEntityCompanion.code;
    this.description = localOrganizationEntityCompanion.description;
  }
  
  @Override
  public final Model makeNewInstance()
  {
    return new OrganizationEntityCompanion();
  }
  
  @Override
  public String toString()
  {
    return getClass().getSimpleName() + " name=" + this.name + "]";
  }
  
  @Override
  public int hashCode()
  {
    // Hashes the same three fields that equals compares, on top of the superclass hash, so equal
    // objects hash alike as long as the superclass pair agrees.
    return super.hashCode() * 31 + Objects.hash(new Object[] { this.description, this.code, this.name });
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!super.equals(paramObject)) {
      return false;
    }
    // Requires an exact class match, so a subclass instance never equals this one even with the
    // same fields.
    if (getClass() != paramObject.getClass()) {
      return false;
    }
    paramObject = (OrganizationEntityCompanion)paramObject;
    return (Objects.equals(this.description, ((OrganizationEntityCompanion)paramObject).description)) && (Objects.equals(this.code, ((OrganizationEntityCompanion)paramObject).code)) && (Objects.equals(this.name, ((OrganizationEntityCompanion)paramObject).name));
  }
}
