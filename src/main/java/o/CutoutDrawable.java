package o;

public final class CutoutDrawable implements InstanceFactory {
  public static final CutoutDrawable INSTANCE = new CutoutDrawable();
  
  private CutoutDrawable() {}
  
  @Override
  public final Object write(ComponentLookup lookup) {
    // Reads the registrar's field; the value itself is not used.
    int i = com.google.mlkit.vision.barcode.internal.BarcodeRegistrar.RemoteActionCompatParcelizer;
    return new DependencyHolder(lookup.get(RegistrarDependency.class));
  }
}
