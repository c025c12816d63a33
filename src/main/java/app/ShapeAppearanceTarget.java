/*
 * A contract for objects that take a Material ShapeAppearanceModel to set their shape.
 */
package app;

import com.google.android.material.shape.ShapeAppearanceModel;

public abstract interface ShapeAppearanceTarget
{
  public abstract void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
