/*
 * Component factory that gathers every registered candidate from the container and builds a
 * CandidateSelector from them. One shared instance is exposed, and the constructor is private.
 */
package o;

import java.util.Set;

public final class CandidateSelectorFactory implements ComponentFactory {
    public static final CandidateSelectorFactory INSTANCE = new CandidateSelectorFactory();

    @Override
    final public Object create(ComponentContainer componentContainer) {
        int i = com.google.mlkit.vision.common.internal.VisionCommonRegistrar.MediaBrowserCompatCustomActionResultReceiver;
        Set set = componentContainer.getAll(CandidateSelector.Candidate.class);
        return new CandidateSelector(set);
    }

    private CandidateSelectorFactory() {
    }
}
