/*
 * Turns a two-argument callback into a service submission. accept casts its first argument to a
 * ServiceClient and its second to a progress bar. It then wraps the stored owner and the progress
 * bar in a PathCallback and submits the stored request through the client's service interface,
 * cast to ApiService.
 */
package app;

public final class ApiCallAdapter
implements ClientCall {
    public final CallRequest scopeArguments;
    public final ApiOwner laborRatesPath;

    public ApiCallAdapter(ApiOwner laborRatesPath, CallRequest scopeArguments) {
        this.laborRatesPath = laborRatesPath;
        this.scopeArguments = scopeArguments;
    }

    @Override
    public final void accept(Object object, Object object2) {
        ApiOwner owner = this.laborRatesPath;
        CallRequest request = this.scopeArguments;
        // The argument order is fixed: client first, progress bar second. Any other types throw
        // ClassCastException here or on the next line.
        ServiceClient client = (ServiceClient)object;
        CustomCircularProgressBar customCircularProgressBar = (CustomCircularProgressBar)object2;
        PathCallback pathCallback = new PathCallback(owner, customCircularProgressBar);
        Object service = client.getServiceInterface();
        ((ApiService)service).submit(pathCallback, request);
    }
}
