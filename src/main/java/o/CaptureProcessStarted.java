/*
 * A ProcessorBase step that takes the processor out of each element and closes that processor if
 * its future fails.
 */
package o;

final class CaptureProcessStarted extends ProcessorBase {


    @Override
    final CaptureHandle extract(ElementSource element) {
        return element.processor();
    }

    @Override
    final void process(CaptureHandle processor) {
        FutureSupport.addCallback(toFuture(processor), new OutcomeListener<Void>() {
            @Override
            public final void onSuccess(Void result) {

            }

            @Override
            public final void onFailure(Throwable throwable) {
                // Only failure closes the processor. Success leaves it open, and reset keeps no
                // state to clear.
                processor.close();
            }
        }, ExecutorProvider.sameThread());
    }

    @Override
    final void reset() { }


}
