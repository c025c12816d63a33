/*
 * Transforms a list of sequence-aborted listeners. holder() defaults to one shared Wrapper around
 * a plain Object.
 */
package o;

import java.util.List;

public interface CaptureProgressedListener {
    Wrapper HOLDER = Wrapper.of(new Object());

    default Wrapper holder() {
        return HOLDER;
    }

    List<CaptureSequenceAbortedListener> transform(List<CaptureSequenceAbortedListener> sequenceAbortedListenerList);

}
