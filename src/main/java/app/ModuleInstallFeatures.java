package app;

public final class ModuleInstallFeatures {
   public static final FeatureSpec moduleInstall;
   public static final FeatureSpec[] values;

   static {
      FeatureSpec feature = new FeatureSpec("moduleinstall", 7L);
      moduleInstall = feature;
      values = new FeatureSpec[]{feature};
   }
}
