/*
 * Holds a SubheaderStart and offers a static helper that pushes a string into a Flowable emitter.
 */
package app;

import io.reactivex.FlowableEmitter;

public class SubheaderStartHolder {
    SubheaderStart start;

    public SubheaderStartHolder(SubheaderStart start) {
        this.start = start;
    }

    static void emitNext(FlowableEmitter emitter, String value) {
        emitter.onNext(value);
    }
}
