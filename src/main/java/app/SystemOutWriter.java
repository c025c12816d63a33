/*
 * Stream writer bound to the standard-output target. start() installs that target's stream before
 * the base class starts.
 */
package app;

import java.io.PrintStream;

public class SystemOutWriter<E> extends StreamWriterBase<E> {
   private OutputTarget target;
   private boolean closed;

   @Override
   public final void start() {
      // Sets the stream first so that the base start() runs with the target stream already in
      // place.
      this.setStream(this.target.stream);
      super.start();
   }

   public SystemOutWriter() {
      this.target = OutputTarget.SystemOut;
      this.closed = false;
   }

   static {
      Class<?>[] parameterTypes = new Class[]{PrintStream.class};
   }
}
