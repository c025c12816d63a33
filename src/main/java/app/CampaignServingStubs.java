/*
 * Supplies the descriptor for the unary FetchEligibleCampaigns call and a factory for blocking
 * stubs bound to a channel. The descriptor is built lazily, once, with double-checked locking on
 * the class. Requests and responses are marshalled through the protobuf default instances of their
 * message types. Blocking stubs carry call options tagged as blocking, and their build method
 * makes a stub of the same kind for new options.
 */
package app;

public final class CampaignServingStubs {
    /**
     * Volatile so the unlocked first read in fetchEligibleCampaignsMethod never sees a half-built
     * descriptor.
     */
    private static volatile RpcMethod<EligibleCampaignsRequest, EligibleCampaignsResponse> instance;

    private CampaignServingStubs() {
    }

    public static RpcMethod<EligibleCampaignsRequest, EligibleCampaignsResponse> fetchEligibleCampaignsMethod() {
        RpcMethod<EligibleCampaignsRequest, EligibleCampaignsResponse> method = instance;
        if (method == null) {
            synchronized (CampaignServingStubs.class) {
                // Read again under the lock, so a thread that lost the race reuses the winner's
                // descriptor instead of building a second one.
                method = instance;
                if (method == null) {
                    RpcMethod.Builder builder = RpcMethod.newBuilder();
                    builder.type = RpcMethod.CallType.UNARY;
                    builder.fullMethodName = RpcMethod.joinMethodName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing", "FetchEligibleCampaigns");
                    builder.sampled = true;
                    builder.requestMarshaller = ProtoMarshallers.forMessage(EligibleCampaignsRequest.defaultInstance());
                    builder.responseMarshaller = ProtoMarshallers.forMessage(EligibleCampaignsResponse.defaultInstance());
                    // The local is assigned too, so the return below needs no second volatile
                    // read.
                    method = instance = new RpcMethod<>(builder.type, builder.fullMethodName, builder.requestMarshaller, builder.responseMarshaller, builder.schemaDescriptor, builder.idempotent, builder.safe, builder.sampled, (byte) 0);
                }
            }
        }
        return method;
    }

    public static final class BlockingStub extends BlockingStubBase {
        private BlockingStub(RpcChannel channel, RpcCallOptions options) {
            super(channel, options);
        }

        /**
         * The extra byte parameter only gives a distinct signature; it delegates to the private
         * constructor.
         */
        BlockingStub(RpcChannel channel, RpcCallOptions options, byte b) {
            this(channel, options);
        }

        @Override
        public final CallStub build(RpcChannel channel, RpcCallOptions options) {
            return new BlockingStub(channel, options);
        }
    }

    public static BlockingStub newBlockingStub(RpcChannel channel) {
        // The anonymous factory is created and called at once, with the default options plus the
        // stub-type key set to BLOCKING.
        return (BlockingStub) new CallStub.Factory() {
            @Override
            public final CallStub create(RpcChannel channel, RpcCallOptions options) {
                return new BlockingStub(channel, options, (byte) 0);
            }
        }.create(channel, RpcCallOptions.DEFAULT.withOption(StubCalls.STUB_TYPE_KEY, StubCalls.StubType.BLOCKING));
    }
}
