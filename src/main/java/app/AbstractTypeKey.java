/*
 * Gives type keys a hash and equality based on the name of the declaration each subclass returns,
 * with the subclass's isSameNode making the final check. Keys whose declaration is excluded or
 * transient are hashed by identity and equal only themselves. Other keys compare hash, then
 * parameter count, then node.
 */
package app;

public abstract class AbstractTypeKey
  implements TypeKey
{
  /**
   * Filled lazily. Zero means not yet computed, so a key whose computed hash is zero recomputes it
   * on every call.
   */
  private int hashCodeCache;
  
  @Override
  public int hashCode()
  {
    int cached = this.hashCodeCache;
    if (cached != 0) {
      return cached;
    }
    NamedDeclaration declaration = (NamedDeclaration)getDeclaration();
    int i;
    // These declarations are hashed by identity instead of by name
    if ((DeclarationChecks.isExcluded(declaration)) || (Declarations.isTransient(declaration))) {
      i = System.identityHashCode(this);
    } else {
      i = Declarations.nameOf(declaration).hashCode();
    }
    this.hashCodeCache = i;
    return i;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TypeKey)) {
      return false;
    }
    // This cheap check rejects most mismatches before the parameter and node checks run.
    if (other.hashCode() != hashCode()) {
      return false;
    }
    TypeKey otherKey = (TypeKey)other;
    if (otherKey.getParameters().size() != getParameters().size()) {
      return false;
    }
    Declaration declaration = getDeclaration();
    Declaration otherDeclaration = otherKey.getDeclaration();
    return (otherDeclaration != null) && (!DeclarationChecks.isExcluded((NamedDeclaration)declaration)) && (!Declarations.isTransient((NamedDeclaration)declaration)) && (!DeclarationChecks.isExcluded((NamedDeclaration)otherDeclaration)) && (!Declarations.isTransient((NamedDeclaration)otherDeclaration)) && (isSameNode(otherDeclaration));
  }
  
  protected abstract boolean isSameNode(Declaration declaration);
  
  @Override
  public abstract Declaration getDeclaration();
}
