/*
 * Provides an interceptor that adds a fixed header object to every call it wraps. Its write method
 * asks the next link in the chain to create the call for the given descriptor and options, then
 * wraps that call in HeaderAttachingCall. When RemoteActionCompatParcelizer runs on the wrapped
 * call, the stored headers are first handed to the outgoing headers and only then is the call
 * passed on.
 */
package o;

public final class pauseAllRequests {


    public static final class ExtraHeadersInterceptor implements setWeekFooterResource {
        final FinalTreeHeadCompanion extraHeaders;

        public ExtraHeadersInterceptor(FinalTreeHeadCompanion extraHeaders) {
            // Failing here, with the parameter named in the message, surfaces a missing header set
            // at construction instead of on the first intercepted call.
            if (extraHeaders == null) {
                throw new NullPointerException("extraHeaders");
            }
            this.extraHeaders = extraHeaders;
        }

        @Override  // o.setWeekFooterResource
        public final <ReqT, RespT> setWeekHeaderBinder<ReqT, RespT> write(getDnsannotations<ReqT, RespT> descriptor, getWeekMargins options, setWeekFooterBinder next) {
            return new HeaderAttachingCall<>(next.RemoteActionCompatParcelizer(descriptor, options));
        }

        final class HeaderAttachingCall<ReqT, RespT> extends setCircleBackgroundColorResource.IconCompatParcelizer<ReqT, RespT> {
            private ExtraHeadersInterceptor interceptor;

            HeaderAttachingCall(setWeekHeaderBinder<ReqT, RespT> call) {
                super(call);
                interceptor = ExtraHeadersInterceptor.this;
            }

            @Override
            public final void RemoteActionCompatParcelizer(setWeekHeaderBinder.RemoteActionCompatParcelizer<RespT> listener, FinalTreeHeadCompanion headers) {
                // The stored headers are applied before the call to super, so the wrapped call
                // already receives the updated headers.
                headers.RemoteActionCompatParcelizer(interceptor.extraHeaders);
                super.RemoteActionCompatParcelizer(listener, headers);
            }
        }
    }
}
