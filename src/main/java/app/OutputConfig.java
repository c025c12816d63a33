/*
 * Immutable value holder for a processing node's output: two edges plus input and output formats.
 * equals accepts any ProcessingNode.Out and compares through its accessors, so another Out
 * implementation holding the same values counts as equal. hashCode mixes the same four values, so
 * objects that are equal also hash alike.
 */
package app;

final class OutputConfig extends ProcessingNode.Out {
    private final int inputFormat;
    private final ConstraintHelper<ProcessedImage> imageEdge;
    private final int outputFormat;
    private final ConstraintHelper<ProcessingRequest> requestEdge;

    /**
     * Both edges must be non-null, since equals and hashCode call methods on them.
     */
    OutputConfig(ConstraintHelper<ProcessedImage> imageEdge,
                 ConstraintHelper<ProcessingRequest> requestEdge, int inputFormat, int outputFormat) {
        this.imageEdge = imageEdge;
        this.requestEdge = requestEdge;
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
    }

    @Override
    final ConstraintHelper<ProcessedImage> getImageEdge() {
        return this.imageEdge;
    }

    @Override
    final ConstraintHelper<ProcessingRequest> read() {
        return this.requestEdge;
    }

    @Override
    final int getInputFormat() {
        return this.inputFormat;
    }

    @Override
    final int getOutputFormat() {
        return this.outputFormat;
    }

    @Override
    public final String toString() {
        return "Out{imageEdge=" + this.imageEdge + ", requestEdge=" + this.requestEdge + ", inputFormat=" + this.inputFormat + ", outputFormat=" + this.outputFormat + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProcessingNode.Out) {
            ProcessingNode.Out other = (ProcessingNode.Out) obj;
            return this.imageEdge.equals(other.getImageEdge()) && this.requestEdge.equals(other.read()) && this.inputFormat == other.getInputFormat() && this.outputFormat == other.getOutputFormat();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in each field in turn by XORing it into the running value and multiplying by
        // 1000003; the output format is XORed in last, with no multiply after it.
        return ((((((this.imageEdge.hashCode() ^ 1000003) * 1000003) ^ this.requestEdge.hashCode()) * 1000003) ^ this.inputFormat) * 1000003) ^ this.outputFormat;
    }
}
