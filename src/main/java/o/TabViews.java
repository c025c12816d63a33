/*
 * Detector contract whose results are lists of DetectedItem: getTabs returns them asynchronously
 * for an input frame, and close is bound to the destroy lifecycle stage.
 */
package o;

import java.util.List;

public interface TabViews extends ResultDetector<List<DetectedItem>>, LifecycleBound {
    @Override
    @OnLifecycleStage(stage = ComponentLifecycle.Stage.ON_DESTROY)
    void close();

    AsyncResult<List<DetectedItem>> getTabs(InputFrame inputFrame);
}
