/*
 * Turns a finished capture result into one capture future per pending request, adjusting each
 * request on the way. Each request is copied into a builder and gets either a ripple from the
 * session's still processor or an action code chosen from the session state and the request type.
 * When the session settings support the capture mode, its request is also replaced by one with a
 * fixed auto-exposure setting. Each builder becomes a CaptureTask wrapped in a future, and the
 * built request infos are stored on the session before the futures are returned together.
 */
package app;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CaptureResultProcessor implements ResultTransform {
   public final int captureMode;
   public final CapturePipeline.SessionContext context;
   public final List requests;

   public CaptureResultProcessor(CapturePipeline.SessionContext context, List requests, int captureMode) {
      this.context = context;
      this.requests = requests;
      this.captureMode = captureMode;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      CapturePipeline.SessionContext context = this.context;
      List requests = this.requests;
      int captureMode = this.captureMode;
      TotalCaptureResult captureResult = (TotalCaptureResult)input;
      ArrayList futures = new ArrayList();
      ArrayList builtRequests = new ArrayList();
      Iterator iterator = requests.iterator();

      while(iterator.hasNext()) {
         PendingRequest request = (PendingRequest)iterator.next();
         PendingRequest.Builder builder = new PendingRequest.Builder(request);
         Ripple ripple = null;
         // Only type-5 requests can get a ripple, and only while the capture helper is neither
         // unavailable nor bypassed; the processor must also be non-null and supported by the
         // helper.
         if (request.getType() == 5 && !context.session.getCaptureHelper().isUnavailable() && !context.session.getCaptureHelper().isBypassed()) {
            StillProcessor processor = context.session.getCaptureHelper().getProcessor();
            if (processor != null && context.session.getCaptureHelper().isSupported(processor)) {
               ripple = RippleFactory.create(processor.getRipple());
            }
         }

         // A ripple takes precedence, so the action branch runs only when no ripple was produced.
         if (ripple != null) {
            builder.ripple = ripple;
         } else {
            int action;
            // Action choice: state 3 without flash gives 4, otherwise types -1 and 5 give 2, and
            // any other type gives -1, which leaves the builder's action untouched. For example, a
            // type-5 request in state 3 with flash enabled falls through to 2.
            if (context.state == 3 && !context.flashEnabled) {
               action = 4;
            } else if (request.getType() == -1 || request.getType() == 5) {
               action = 2;
            } else {
               action = -1;
            }

            if (action != -1) {
               builder.action = action;
            }
         }

         // The replacement request carries only CONTROL_AE_MODE, set to the value 3, built from a
         // fresh options set.
         if (context.settings.isSupported(captureMode)) {
            ExpandedRequest.Builder requestBuilder = new ExpandedRequest.Builder();
            Integer aeMode = 3;
            Options.Key key = ExpandedRequest.toKey(CaptureRequest.CONTROL_AE_MODE);
            requestBuilder.options.insert(key, aeMode);
            builder.setRequest(new ExpandedRequest(ExpandedSettings.from(requestBuilder.options)));
         }

         CaptureTask task = new CaptureTask(context, builder);
         ListenableFuture future = CaptureFutures.create(task);
         futures.add(future);
         builtRequests.add(builder.getInfo());
      }

      // Infos are added in request order, so the session's list lines up index by index with the
      // returned futures.
      context.session.setRequests(builtRequests);
      // The returned future is already complete and holds the list of futures; callers must wait
      // on those inner futures to see the captures finish.
      return Futures.immediateFuture(futures);
   }
}
