package o;


import com.bumptech.glide.load.resource.bitmap.BitmapDrawableTransformation;
/**
 * Looks up a BitmapDrawableTransformation subtype instance by its name.
 */
public interface UnitTransformation<T extends BitmapDrawableTransformation> {

  T findByName(String name);
}
