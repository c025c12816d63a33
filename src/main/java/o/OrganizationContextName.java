/*
 * Handles a ContextNameModel: it substitutes variables in the model's body text, logs the result
 * and renames the context through MediaSessionCompatResultReceiverWrapper.
 */
package o;

public final class OrganizationContextName
  extends ModelHandlerBase
{
  public OrganizationContextName(Context paramContext)
  {
    super(paramContext);
  }
  
  @Override
  public final Class<ContextNameModel> getSupportedModelClass()
  {
    return ContextNameModel.class;
  }
  
  @Override
  public final void handle(ModelInterpretationContext paramModelInterpretationContext, Model paramModel)
  {
    String str = paramModelInterpretationContext.subst(((ContextNameModel)paramModel).bodyText);
    addInfo("Setting logger context name as [" + str + "]");
    try
    {
      MediaSessionCompatResultReceiverWrapper.setName(str);
      return;
    }
    catch (IllegalStateException localIllegalStateException)
    {
      // A rename refused with IllegalStateException is reported with the current name and the
      // requested one, and the exception does not propagate.
      addError("Failed to rename context [" + MediaSessionCompatResultReceiverWrapper.getName() + "" + str + "]", localIllegalStateException);
    }
  }
}
