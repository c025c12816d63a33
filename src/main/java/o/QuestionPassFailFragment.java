/*
 * Runnable that, when run, takes the question's pending bundle and hands it to the question's
 * receiver together with a shared AtomicReference.
 */
package o;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class QuestionPassFailFragment implements Runnable {
    private AtomicReference testResult;
    private QuestionMultiSelectFragment fragment;

    @Override
    public final void run() {
        QuestionMultiSelectFragment question = this.fragment;
        AtomicReference atomicReference = this.testResult;
        Bundle paramBundle = question.holder().bundleSource.takeBundle();
        // takeBundle can return null; an empty Bundle replaces it so deliver always gets a
        // non-null bundle.
        if (paramBundle == null) {
            paramBundle = new Bundle();
        }
        question.receiver().deliver(atomicReference, paramBundle);
    }

    public QuestionPassFailFragment(
        QuestionMultiSelectFragment fragment,
        AtomicReference testResult
        ) {
        this.fragment = fragment;
        this.testResult = testResult;
    }
}
