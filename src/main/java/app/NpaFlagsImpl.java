/*
 * Reads a boolean config flag that defaults to false and is created once when the class loads.
 * isEnabled is fixed at true.
 */
package app;

public final class NpaFlagsImpl implements NpaFlags {
   private static final ConfigFlag<Boolean> disableNpaFlag = new Resultable(RestApiService.get("com.google.android.gms.measurement")).toBuilder().withDefaults().createFlag("measurement.disable_npa_for_dasher_and_unicorn", false);

   @Override
   public final boolean disableNpaForDasherAndUnicorn() {
      return disableNpaFlag.value().booleanValue();
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }
}
