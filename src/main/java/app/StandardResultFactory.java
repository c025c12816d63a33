/*
 * Builds a StandardResult from the context and the options field of params, ignoring the rest of
 * params.
 */
package app;

public final class StandardResultFactory implements ResultFactory {
   @Override
   public final CreatedResult create(SourceContext context, CreationParams params) {
      CreationOptions options = params.options;
      return (CreatedResult) new StandardResult(context, options);
   }
}
