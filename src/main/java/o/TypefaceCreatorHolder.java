/*
 * Holds a BaseTypefaceCreator, created at construction, as its package-visible delegate.
 */
package o;

public final class TypefaceCreatorHolder implements AvatarEntityCompanion {
   final TypefaceCreator delegate;

   public TypefaceCreatorHolder() {
      this.delegate = (TypefaceCreator)(new BaseTypefaceCreator());
   }
}
