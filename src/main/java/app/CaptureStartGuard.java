/*
 * Holds work back until a camera repeating request has really started, but only when the QuirkList
 * contains CaptureStartQuirk; otherwise startFuture is done from the outset. capture submits
 * requests under lock and chains in an internal callback whose first onCaptureStarted completes
 * startFuture and whose sequence abort cancels it. cancelPendingStart cancels the future only
 * while no capture has gone through that path. createSession waits on every helper's ready future
 * before asking the SessionCreator to open the session.
 */
package app;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CaptureStartGuard
{
    private final boolean enabled;
    /**
     * Set by the FutureAdapter callback in the constructor and cleared after the first start or
     * abort, so later callbacks do nothing.
     */
    FutureAdapter.ResultCompleter<Void> startCompleter;
    /**
     * Becomes true on the first capture while enabled; read and written only under lock.
     */
    private boolean repeatingStarted;
    private final Object lock;
    private final ResultFuture<Void> startFuture;
    private final CameraCaptureSession.CaptureCallback captureCallback;
    
    public CaptureStartGuard(final QuirkList quirkList) {
        this.lock = new Object();
        this.captureCallback = new CameraCaptureSession.CaptureCallback() {
            @Override
            public final void onCaptureStarted(final CameraCaptureSession cameraCaptureSession, final CaptureRequest captureRequest, final long n, final long n2) {
                if (CaptureStartGuard.this.startCompleter != null) {
                    CaptureStartGuard.this.startCompleter.complete(null);
                    CaptureStartGuard.this.startCompleter = null;
                }
            }
            
            @Override
            public final void onCaptureSequenceAborted(final CameraCaptureSession cameraCaptureSession, final int n) {
                if (CaptureStartGuard.this.startCompleter != null) {
                    CaptureStartGuard.this.startCompleter.setCancelled();
                    CaptureStartGuard.this.startCompleter = null;
                }
            }
        };
        this.enabled = quirkList.contains(CaptureStartQuirk.class);
        if (this.isEnabled()) {
            // Completes once the repeating request reports its first capture start.
            this.startFuture = FutureAdapter.create(completer -> {
                startCompleter = completer;
                return "WaitForRepeatingRequestStart[" + this + "]";
            });
        }
        else {
            // Already done with null, so callers waiting on getStartFuture go ahead at once when
            // the quirk is absent.
            this.startFuture = FutureUtils.immediate((Object)null);
        }
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    /**
     * Hands out a FutureUtils.nonCancelling wrapper rather than the field, while
     * cancelPendingStart cancels the field directly.
     */
    public ResultFuture<Void> getStartFuture() {
        return FutureUtils.nonCancelling(this.startFuture);
    }
    
    public ResultFuture<Void> createSession(final CameraDevice cameraDevice, final SearchView searchView, final List<SessionOutput> list, final List<AppCompatCompoundButtonHelper> list2, final SessionCreator sessionCreator) {
        final List list3 = new ArrayList();
        final Iterator<AppCompatCompoundButtonHelper> iterator = list2.iterator();
        while (iterator.hasNext()) {
            list3.add(iterator.next().readyFuture());
        }
        // The joined surfaces result is ignored; create runs through ExecutorUtils.directExecutor
        // once all ready futures finish.
        return Layer.from(FutureUtils.allOf(list3)).thenAsync(surfaces -> sessionCreator.create(cameraDevice, searchView, list), ExecutorUtils.directExecutor());
    }
    
    /**
     * Submits while holding lock, so cancelPendingStart cannot run between setting
     * repeatingStarted and submitting; returns the submitter's int unchanged.
     */
    public int capture(final CaptureRequest captureRequest, final CameraCaptureSession.CaptureCallback captureCallback, final CaptureSubmitter captureSubmitter) throws CameraAccessException {
        synchronized (this.lock) {
            CameraCaptureSession.CaptureCallback captureCallback2;
            if (this.isEnabled()) {
                captureCallback2 = CaptureCallbacks.combine(this.captureCallback, captureCallback);
                this.repeatingStarted = true;
            }
            else {
                captureCallback2 = captureCallback;
            }
            return captureSubmitter.submit(captureRequest, captureCallback2);
        }
    }
    
    public void cancelPendingStart() {
        synchronized (this.lock) {
            // After any enabled capture, cancellation is skipped and the future is left to the
            // callback; cancel(true) also asks for interruption.
            if (this.isEnabled() && !this.repeatingStarted) {
                this.startFuture.cancel(true);
            }
        }
    }
    
    /**
     * Lets capture hand off the actual submission; its int result and CameraAccessException pass
     * straight through capture.
     */
    @FunctionalInterface
    public interface CaptureSubmitter
    {
        int submit(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;
    }
    
    /**
     * Called by createSession only after every helper's ready future completes.
     */
    @FunctionalInterface
    public interface SessionCreator
    {
        ResultFuture<Void> create(CameraDevice device, SearchView config, List<SessionOutput> outputs);
    }
}
