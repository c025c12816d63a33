package o;

final class getWorkflowUseCase {
    static final int[] IconCompatParcelizer;

    static {
        // The array is sized to the length of write(), and each slot is the constant's value minus
        // one, so the values start at 1.
        int[] values = new int[FloorPlanMarkupContainerRequest.read.write().length];
        IconCompatParcelizer = values;
        // Each store is guarded separately. A constant missing at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            values[FloorPlanMarkupContainerRequest.read.RemoteActionCompatParcelizer - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            IconCompatParcelizer[FloorPlanMarkupContainerRequest.read.read - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            IconCompatParcelizer[FloorPlanMarkupContainerRequest.read.write - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            IconCompatParcelizer[FloorPlanMarkupContainerRequest.read.MediaBrowserCompatMediaItem - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            IconCompatParcelizer[FloorPlanMarkupContainerRequest.read.MediaDescriptionCompat - 1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            IconCompatParcelizer[FloorPlanMarkupContainerRequest.read.MediaBrowserCompatCustomActionResultReceiver - 1] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            IconCompatParcelizer[FloorPlanMarkupContainerRequest.read.IconCompatParcelizer - 1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
