package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Creates an output {@link Node} for each {@link Item} of a {@link Source} and hands the
 * request and the outputs to a {@link Processor}.
 */
public class LayoutCalculator {
    final NodeFactory nodeFactory;
    final Processor processor;
    private Source source;
    private ResultMap resultMap;

    public LayoutCalculator(NodeFactory nodeFactory, Processor processor) {
        this.nodeFactory = nodeFactory;
        this.processor = processor;
    }

    /**
     * Creates a {@link ResultMap} with an output {@link Node} for each item of the source.
     */
    public ResultMap calculate(Source source) {
        // This must run on the main thread. Each call replaces source and resultMap, and the later
        // callbacks also run on the main executor.
        ThreadChecks.checkMainThread();
        this.source = source;
        // Each call creates a new map, so release closes only the nodes of the most recent result.
        this.resultMap = new ResultMap();
        Node parent = source.getNode();
        for (Item item : source.getItems()) {
            Node node = createNode(parent, item);
            resultMap.put(item, node);
        }
        // The rotation listener is registered before the request is handed to the processor.
        // Connections are made only afterwards.
        sendToProcessor(parent, resultMap);
        connectAll(parent, resultMap);
        return resultMap;
    }

    /**
     * Creates the output node for an item.
     */
    private Node createNode(Node parent, LayoutCalculator.Item item) {
        Rect cropRect = item.getCropRect();
        int rotationDegrees = item.getRotationDegrees();
        // The output rotation is the parent's rotation minus the item's, for example 90 - 90 = 0.
        // Mirroring is true when exactly one of the parent and the item is mirrored.
        boolean mirroring = item.isMirrored();
        // Calculate the transform.
        Matrix transform = new Matrix(parent.getTransform());
        // Apply crop and rotation.
        RectF sourceRect = new RectF(cropRect);
        // The target rect starts at the origin and has the output size, so the crop maps onto the
        // whole output.
        RectF targetRect = RectUtils.rectFAtOrigin(item.getSize());
        Matrix rotationMatrix = RectUtils.getRectToRectWithRotation(sourceRect, targetRect,
                rotationDegrees, mirroring);
        transform.postConcat(rotationMatrix);
        // The rotated crop rect must match the aspect ratio of the output size.
        if (!RectUtils.isAspectRatioMatch(RectUtils.rotateRectSize(cropRect, rotationDegrees),
                item.getSize())) {
            // The rotated crop must keep the output's ratio. For example, a 1920x1080 crop rotated
            // by 90 becomes 1080x1920, which matches 540x960.
            throw new IllegalArgumentException();
        }
        // Calculate the environment
        Environment environment = parent.getEnvironment()
                .toBuilder()
                .withSize(item.getSize())
                .build();

        // Create the node
        return new Node(
                item.getSourceIndex(),
                item.getDestinationIndex(),
                environment,
                transform,
                false,
                RectUtils.rectAtOrigin(item.getSize()),
                parent.getRotationDegrees() - rotationDegrees,
                -1,
                parent.isMirrored() != mirroring);
    }

    /**
     * Send nodes to SurfaceProcessor.
     */
    private void sendToProcessor(Node node, Map<Item, Node> inputToOutputNode) {
        // A processor failure is only logged. calculate still returns the map and connects the
        // nodes.
        RequestHolder requestHolder = node.createRequest(nodeFactory);
        sendSurfaces(requestHolder, inputToOutputNode);
        try {
            processor.processRequest(requestHolder);
        } catch (ProcessingException exception) {
            LogUtil.warn("SurfaceProcessorNode", "Failed to send SurfaceRequest to "
                    + "SurfaceProcessor.", exception);
        }
    }

    /**
     * Connects all nodes to its parent node.
     */
    private void connectAll(Node parent, Map<Item, Node> inputToOutputNode) {
        for (Map.Entry<Item, Node> entry : inputToOutputNode.entrySet()) {
            // Call the method once to make the connection.
            connect(parent, entry);
            // connect runs once now and again on every onReady callback of the output node.
            entry.getValue().addOnReady(() -> connect(parent, entry));
        }
    }

    /**
     * Connects from parent to the output node.
     */
    private void connect(Node parent, Map.Entry<Item, Node> entry) {
        // The nodeFactory is passed only when the parent uses a processor. Otherwise null is
        // passed.
        FutureUtils.addCallback(entry.getValue().provideSurface(
                parent.getEnvironment().getResolution(),
                entry.getKey().getDestinationIndex(),
                entry.getKey().getCropRect(),
                entry.getKey().getRotationDegrees(),
                entry.getKey().isMirrored(),
                parent.usesProcessor() ? nodeFactory : null), new SurfaceConsumer() {
            @Override
            public void accept(Object result) {
                SurfaceOutput surfaceOutput = (SurfaceOutput) result;
                try {
                    // Failures here are logged, not rethrown, because this callback runs on the
                    // main executor.
                    processor.processOutput(surfaceOutput);
                } catch (ProcessingException exception) {
                    LogUtil.warn("SurfaceProcessorNode", "Failed to send SurfaceOutput to "
                            + "SurfaceProcessor.", exception);
                }
            }

            @Override
            public void onError(Throwable t) {
                LogUtil.error("SurfaceProcessorNode", "Downstream node failed to provide Surface.",
                        t);
            }
        }, ThreadUtil.mainExecutor());
    }

    /**
     * Rotates each output node when the request reports its rotation.
     */
    void sendSurfaces(RequestHolder requestHolder,
                      Map<LayoutCalculator.Item, Node> inputToOutputNode) {
        requestHolder.addListener(ThreadUtil.mainExecutor(), receiver -> {
            for (Map.Entry<LayoutCalculator.Item, Node> entry : inputToOutputNode.entrySet()) {
                // Calculate how much it should rotate.
                int remainingRotationDegrees =
                        receiver.getRotation() - entry.getKey().getRotationDegrees();
                if (entry.getKey().isMirrored()) {
                    // A mirrored output turns in the opposite direction, so the sign is flipped
                    // before normalizing.
                    remainingRotationDegrees = -remainingRotationDegrees;
                }
                int rotation = RectUtils.normalizeRotation(remainingRotationDegrees);
                entry.getValue().rotate(rotation, -1);
            }
        });
    }

    public void release() {
        // The processor is released at once. The nodes are closed later on the main executor.
        processor.release();
        ThreadUtil.mainExecutor().execute(() -> {
            // resultMap is null if calculate was never called.
            if (this.resultMap != null) {
                for (Node node : resultMap.values()) {
                    node.close();
                }
            }
        });
    }

    /**
     * Gets the {@link Processor} instance.
     */
    public Processor getProcessor() {
        return processor;
    }

    /**
     * The input node and the list of {@link Item}s to create output nodes for.
     */
    public abstract static class Source {

        public abstract Node getNode();

        public abstract List<Item> getItems();
    }

    /**
     * Cropping, rotation and mirroring settings of an output.
     */
    public abstract static class Item {
        /**
         * A random UUID given to each created item.
         */
        abstract UUID getUuid();

        public abstract int getSourceIndex();

        public abstract int getDestinationIndex();

        /**
         * Crop rect of the input.
         */
        public abstract Rect getCropRect();

        /**
         * The rotation degrees of the input.
         */
        public abstract int getRotationDegrees();

        /**
         * The mirroring flag.
         */
        public abstract boolean isMirrored();

        /**
         * The output size: the crop rect size after rotation.
         */
        public abstract Size getSize();

        /**
         * Creates a new instance from the given {@link Node}.
         */
        public static LayoutCalculator.Item create(Node node) {
            // Each call draws a new random UUID, so two items made from the same node are never
            // equal. The size is the crop rotated by the node's rotation, for example 640x480 at
            // 90 becomes 480x640.
            return new AutoValue_LayoutCalculator_Item(
                    UUID.randomUUID(),
                    node.getSourceIndex(),
                    node.getDestinationIndex(),
                    node.getCropRect(),
                    node.getRotationDegrees(),
                    node.isMirrored(),
                    RectUtils.rotateRectSize(node.getCropRect(), node.getRotationDegrees()));
        }
    }

    /**
     * Maps each {@link Item} to an output {@link Node}.
     */
    public static final class ResultMap extends HashMap<Item, Node> {}
}
