/*
 * Unchecked exception naming a missing setImageConfiguration. Its message is "Missing " plus
 * String.valueOf of the configuration, so a null one reads "Missing null".
 */
package o;

public final class getLogFolderPath extends UnsupportedOperationException {
   private final setImageConfiguration configuration;

   public getLogFolderPath(setImageConfiguration configuration) {
      this.configuration = configuration;
   }

   @Override
   public final String getMessage() {
      String name = String.valueOf(this.configuration);
      String text = String.valueOf(name);
      return (new StringBuilder("Missing ")).append(text).toString();
   }
}
