/*
 * Applies canvas transforms and clips to a CanvasState, and every method fetches the InspectionDao
 * from record.read() at call time instead of keeping it. Pivoted operations translate to the
 * pivot, apply the transform, then translate back. write(float, float) shrinks the stored size
 * instead.
 */
package app;

public final class ContextDrawTransform
  implements CanvasTransform
{
  final CanvasState record;
  
  ContextDrawTransform(CanvasState paramDrawCommands)
  {
    this.record = paramDrawCommands;
  }
  
  /**
   * Shrinks the stored size by the given amounts: a size that unpacks to 100 by 50, with arguments
   * 10 and 20, becomes 90 by 30. If either result is negative it throws and the size is left
   * unchanged.
   */
  @Override
  public final void write(float paramFloat1, float paramFloat2)
  {
    InspectionDao localInspectionDao = this.record.read();
    float f1 = 0.0F + paramFloat1;
    float f2 = 0.0F + paramFloat2;
    long l1 = this.record.getSize();
    float f3 = EquipmentDaoImpl.width(l1);
    long l2 = this.record.getSize();
    // Packs the new width into the high and the new height into the low 32 bits.
    long l3 = EquipmentDaoImpl.of((long)Float.floatToRawIntBits(f3 - f1) << 32 | Float.floatToRawIntBits(EquipmentDaoImpl.read(l2) - f2) & 0xFFFFFFFFL);
    boolean bool;
    if ((EquipmentDaoImpl.width(l3) >= 0.0F) && (EquipmentDaoImpl.read(l3) >= 0.0F)) {
      bool = true;
    } else {
      bool = false;
    }
    if (bool)
    {
      this.record.setSize(l3);
      localInspectionDao.read(0.0F, 0.0F);
      return;
    }
    throw new IllegalArgumentException("Width and height must be greater than or equal to zero".toString());
  }
  
  @Override
  public final void clipRect(float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4, int paramInt)
  {
    this.record.read().clipRect(paramFloat1, paramFloat2, paramFloat3, paramFloat4, paramInt);
  }
  
  @Override
  public final void clipPath(PathShape paramPathShape, int paramInt)
  {
    this.record.read().clipPath(paramPathShape, paramInt);
  }
  
  @Override
  public final void translate(float paramFloat1, float paramFloat2)
  {
    this.record.read().read(paramFloat1, paramFloat2);
  }
  
  /**
   * Rotates 45 degrees about the pivot unpacked from the long. The translate, rotate,
   * translate-back order keeps that pivot fixed, and dropping the translations would rotate about
   * the origin.
   */
  @Override
  public final void read(long paramLong)
  {
    InspectionDao localInspectionDao = this.record.read();
    localInspectionDao.read(EquipmentDao.getX(paramLong), EquipmentDao.getY(paramLong));
    localInspectionDao.rotate(45.0F);
    localInspectionDao.read(-EquipmentDao.getX(paramLong), -EquipmentDao.getY(paramLong));
  }
  
  /**
   * Scales about the pivot unpacked from the long, bracketed by opposite translations in the same
   * way as the rotation above.
   */
  @Override
  public final void scale(float paramFloat1, float paramFloat2, long paramLong)
  {
    InspectionDao localInspectionDao = this.record.read();
    localInspectionDao.read(EquipmentDao.getX(paramLong), EquipmentDao.getY(paramLong));
    localInspectionDao.scale(paramFloat1, paramFloat2);
    localInspectionDao.read(-EquipmentDao.getX(paramLong), -EquipmentDao.getY(paramLong));
  }
  
  @Override
  public final void write(float[] paramArrayOfFloat)
  {
    this.record.read().read(paramArrayOfFloat);
  }
}
