/*
 * Declares one Play services Feature named moduleinstall at version 7, together with a one-element
 * array holding it.
 */
package app;

import com.google.android.gms.common.Feature;

public final class ModuleInstallFeatures {
   public static final Feature moduleInstall;
   public static final Feature[] values;

   static {
      Feature feature = new Feature("moduleinstall", 7L);
      moduleInstall = feature;
      values = new Feature[]{feature};
   }
}
