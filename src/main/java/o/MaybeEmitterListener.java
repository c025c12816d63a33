/*
 * Bridges a successful Play Services task to an RxJava Maybe, emitting the result as a success and
 * then signalling completion.
 */
package o;

import com.google.android.gms.tasks.OnSuccessListener;
import io.reactivex.MaybeEmitter;

public final class MaybeEmitterListener implements OnSuccessListener {
    private MaybeEmitter emitter;

    @Override
    public final void onSuccess(Object value) {
        emitter.onSuccess(value);
        emitter.onComplete();
    }

    public MaybeEmitterListener(MaybeEmitter emitter) {
        this.emitter = emitter;
    }
}
