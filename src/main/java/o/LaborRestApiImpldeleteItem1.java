package o;

/**
 * Stateless listener shared through INSTANCE; the six descriptors are built once, during class
 * initialization.
 */
final class LaborRestApiImpldeleteItem1 implements removeOnShrinkAnimationListener {
    /**
     * INSTANCE is created before the static block assigns the descriptors, so the constructor must
     * not read them.
     */
    static final LaborRestApiImpldeleteItem1 INSTANCE = new LaborRestApiImpldeleteItem1();

    private LaborRestApiImpldeleteItem1() {}

    private static final setExtendMotionSpec CALL_DESCRIPTOR_CAMERA_SOURCE;

    private static final setExtendMotionSpec CALL_DESCRIPTOR_EVENT_TYPE;

    private static final setExtendMotionSpec CALL_DESCRIPTOR_REQUESTED_PREVIEW_HEIGHT;

    private static final setExtendMotionSpec CALL_DESCRIPTOR_REQUESTED_PREVIEW_WIDTH;

    private static final setExtendMotionSpec CALL_DESCRIPTOR_ACTUAL_PREVIEW_HEIGHT;

    private static final setExtendMotionSpec CALL_DESCRIPTOR_ACTUAL_PREVIEW_WIDTH;

    static {
        // The numbers run from 1 for cameraSource to 6 for actualPreviewWidth, in declaration
        // order, and each is used once.
        setExtendMotionSpec.read cameraSourceBuilder = setExtendMotionSpec.builder("cameraSource");
        AssetRestApiImpl cameraSourceTag = new AssetRestApiImpl();
        cameraSourceTag.write(1);
        CALL_DESCRIPTOR_CAMERA_SOURCE = cameraSourceBuilder.withProperty(cameraSourceTag.build()).build();
        setExtendMotionSpec.read eventTypeBuilder = setExtendMotionSpec.builder("eventType");
        AssetRestApiImpl eventTypeTag = new AssetRestApiImpl();
        eventTypeTag.write(2);
        CALL_DESCRIPTOR_EVENT_TYPE = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        // The requested preview height and width take 3 and 4; the actual height and width below
        // take 5 and 6.
        setExtendMotionSpec.read requestedPreviewHeightBuilder = setExtendMotionSpec.builder("requestedPreviewHeight");
        AssetRestApiImpl requestedPreviewHeightTag = new AssetRestApiImpl();
        requestedPreviewHeightTag.write(3);
        CALL_DESCRIPTOR_REQUESTED_PREVIEW_HEIGHT = requestedPreviewHeightBuilder
                .withProperty(requestedPreviewHeightTag.build())
                .build();
        setExtendMotionSpec.read requestedPreviewWidthBuilder = setExtendMotionSpec.builder("requestedPreviewWidth");
        AssetRestApiImpl requestedPreviewWidthTag = new AssetRestApiImpl();
        requestedPreviewWidthTag.write(4);
        CALL_DESCRIPTOR_REQUESTED_PREVIEW_WIDTH = requestedPreviewWidthBuilder
                .withProperty(requestedPreviewWidthTag.build())
                .build();
        setExtendMotionSpec.read actualPreviewHeightBuilder = setExtendMotionSpec.builder("actualPreviewHeight");
        AssetRestApiImpl actualPreviewHeightTag = new AssetRestApiImpl();
        actualPreviewHeightTag.write(5);
        CALL_DESCRIPTOR_ACTUAL_PREVIEW_HEIGHT = actualPreviewHeightBuilder
                .withProperty(actualPreviewHeightTag.build())
                .build();
        setExtendMotionSpec.read actualPreviewWidthBuilder = setExtendMotionSpec.builder("actualPreviewWidth");
        AssetRestApiImpl actualPreviewWidthTag = new AssetRestApiImpl();
        actualPreviewWidthTag.write(6);
        CALL_DESCRIPTOR_ACTUAL_PREVIEW_WIDTH = actualPreviewWidthBuilder
                .withProperty(actualPreviewWidthTag.build())
                .build();
    }

    @Override
    public final void encode(Object request, Object responseObserver) {
        // A request or observer of another type fails its cast here, before the throw.
        KtorNetworkingUtilsKt kt = (KtorNetworkingUtilsKt) request;
        setShrinkMotionSpec spec = (setShrinkMotionSpec) responseObserver;
        // Always throws a NullPointerException.
        throw null;
    }

}
