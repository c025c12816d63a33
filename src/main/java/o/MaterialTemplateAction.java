/*
 * Service call that sends the stored request parameters to a remote service.
 */
package o;

public final class MaterialTemplateAction implements ServiceCall {
    public final CallContext context;
    public final RequestParams params;

    public MaterialTemplateAction(CallContext callContext, RequestParams requestParams) {
        this.context = callContext;
        this.params = requestParams;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        RequestParams requestParams = this.params;
        ServiceClient client = (ServiceClient) obj;
        CompletionCallback callback = new CompletionCallback(this.context, (CustomCircularProgressBar) obj2);
        ((RemoteService) client.getServiceInterface()).execute(callback, requestParams);
    }
}
