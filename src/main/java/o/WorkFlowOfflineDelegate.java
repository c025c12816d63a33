/*
 * An abstract type with five accessors, paired with an abstract Builder that has one setter for
 * each accessor plus build(). Only setName, setWorkOrder and build are public, so callers outside
 * the package can set just those two values.
 */
package o;

abstract class WorkFlowOfflineDelegate {
    abstract Payload<?> inspectionQueImages();

    public abstract String name();

    abstract PayloadTransformer<?, byte[]> questionImages();

    public abstract WorkOrderOfflineDelegate workOrder();

    public abstract PayloadEncoding pmImages();

    public abstract static class Builder {
        public abstract WorkFlowOfflineDelegate build();

        abstract Builder setInspectionQueImages(Payload<?> images);

        public abstract Builder setName(String name);

        abstract Builder setPmImages(PayloadEncoding pmImages);

        abstract Builder setQuestionImages(PayloadTransformer<?, byte[]> questionImages);

        public abstract Builder setWorkOrder(WorkOrderOfflineDelegate workOrder);
    }
}
