/*
 * Holds a shared callback INSTANCE and two FieldKey constants built once at class load:
 * "sourceLanguage" with argument type 1 and "targetLanguage" with type 2.
 */
package o;

final class SecurityConfigReprCompanion implements ResultCallback {
   static final SecurityConfigReprCompanion INSTANCE = new SecurityConfigReprCompanion();
   private static final FieldKey sourceLanguageKey;
   private static final FieldKey targetLanguageKey;

   static {
      FieldKey.Builder sourceBuilder = FieldKey.of("sourceLanguage");
      ArgsBuilder sourceArgs = new ArgsBuilder();
      sourceArgs.setType(1);
      sourceLanguageKey = sourceBuilder.withArgs(sourceArgs.build()).create();
      FieldKey.Builder targetBuilder = FieldKey.of("targetLanguage");
      ArgsBuilder targetArgs = new ArgsBuilder();
      targetArgs.setType(2);
      targetLanguageKey = targetBuilder.withArgs(targetArgs.build()).create();
   }

   @Override
   public final void onResult(Object value, Object context) {
      // Arguments that aren't a WorkOrderCallback and a ShrinkSpec fail here with
      // ClassCastException.
      WorkOrderCallback callback = (WorkOrderCallback) value;
      ShrinkSpec spec = (ShrinkSpec) context;
      throw null;
   }

   private SecurityConfigReprCompanion() {
   }
}
