package o;

final class patchPmTaskStepUseCase {
    // Maps each message operation constant to its case number in the dispatch switches.
    static final int[] switchMap = new int[FloorPlanMarkupContainerRequest.read.write().length];

    static {
        try {
            switchMap[FloorPlanMarkupContainerRequest.read.RemoteActionCompatParcelizer - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FloorPlanMarkupContainerRequest.read.read - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FloorPlanMarkupContainerRequest.read.write - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FloorPlanMarkupContainerRequest.read.MediaBrowserCompatMediaItem - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FloorPlanMarkupContainerRequest.read.MediaDescriptionCompat - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FloorPlanMarkupContainerRequest.read.MediaBrowserCompatCustomActionResultReceiver
                    - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FloorPlanMarkupContainerRequest.read.IconCompatParcelizer - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
