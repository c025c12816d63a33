/*
 * Buffers data written to it and moves it to the wrapped sink on the executor. write and flush
 * update shared state under lock and schedule drain tasks; the writing and flushing flags keep a
 * second task from being queued while one is pending, and each task drains the whole buffer.
 * CountingSink raises pendingBytes, which write folds into totalBytes; the first time totalBytes
 * exceeds maxBufferedBytes, the socket is closed instead. close schedules a final drain, then
 * closes the buffer, the sink and the socket.
 */
package o;

import java.io.IOException;
import java.net.Socket;

final class AsyncSink
  implements Sink
{
  /**
   * Limit for totalBytes; the first time it is exceeded, write closes the socket instead of
   * scheduling a write task.
   */
  private final int maxBufferedBytes;
  final Object lock;
  final Buffer buffer;
  /**
   * True from scheduling a write task until that task drains the buffer; write schedules nothing
   * while it is set.
   */
  boolean writing;
  boolean flushing;
  private boolean closed;
  private final TaskExecutor executor;
  /**
   * Counts folded in from pendingBytes and not yet written; a write task subtracts the value it
   * read while draining.
   */
  int totalBytes;
  /**
   * CountingSink adds 1 per counted call; the next write moves the total into totalBytes.
   */
  int pendingBytes;
  /**
   * Must be assigned before scheduled tasks run; WriteTask reports an IOException when sink is
   * null.
   */
  Sink sink;
  Socket socket;
  /**
   * Set once, so write closes the socket at most once; after that, writes schedule tasks again.
   */
  private boolean limitReached;
  final Registry.ErrorHandler errorHandler;
  
  AsyncSink(TaskExecutor executor, Registry.ErrorHandler errorHandler, int maxBufferedBytes)
  {
    lock = new Object();
    buffer = new Buffer();
    writing = false;
    flushing = false;
    closed = false;
    if (executor == null) {
      throw new NullPointerException("executor");
    }
    this.executor = executor;
    this.errorHandler = errorHandler;
    this.maxBufferedBytes = maxBufferedBytes;
  }
  
  @Override
  public final void write(Buffer source, long byteCount)
  {
    try
    {
      if (source == null) {
        throw new NullPointerException("source");
      }
      if (closed) {
        throw new IOException("closed");
      }
      SegmentPool.enter();
      try
      {
        boolean closeSocket = false;
        synchronized (lock)
        {
          buffer.write(source, byteCount);
          
          // Example: totalBytes 2 and pendingBytes 3 give 5; with maxBufferedBytes 4 this exceeds
          // the limit, and the socket is closed.
          totalBytes += pendingBytes;
          pendingBytes = 0;
          
          if ((!limitReached) && (totalBytes > maxBufferedBytes))
          {
            limitReached = true;
            closeSocket = true;
          } else {
            // A pending write or flush task will drain the newly added data when it runs, and an
            // empty buffer needs no task.
            if ((writing) || (flushing) || (buffer.size() <= 0L)) {
              return;
            }
            writing = true;
          }
        }
        if (!closeSocket)
        {
          executor.execute(new WriteTask()
          {
            private Segment segment = SegmentPool.take();
            
            @Override
            public final void doWork()
            {
              SegmentPool.enter();
              SegmentPool.leave();
              
              Buffer chunk = new Buffer();
              
              try
              {
                int written;
                
                synchronized (lock)
                {
                  // Takes everything buffered and clears writing under the same lock, so any later
                  // write schedules a new task.
                  chunk.write(buffer, buffer.size());
                  writing = false;
                  // Subtracting this snapshot instead of zeroing keeps counts that are added
                  // during the unlocked sink write.
                  written = totalBytes;
                }
                
                // Writing outside lock lets other threads keep appending while the write is slow.
                sink.write(chunk, chunk.size);
                synchronized (lock)
                {
                  totalBytes -= written;
                }
                return;
              }
              finally
              {
                SegmentPool.exit();
              }
            }
          });
          return;
        }
        // Too much has been queued: close the connection instead of buffering more.
        try {
          socket.close();
        } catch (IOException e) {
          // Close failures go to errorHandler instead of being thrown to the writer.
          errorHandler.report(e);
        }
      }
      finally
      {
        SegmentPool.exit();
      }
    }
    catch (Throwable throwable)
    {
      // sneakyThrow throws by itself; this throw only marks the end for the compiler and lets a
      // checked IOException escape undeclared.
      throw sneakyThrow(throwable);
    }
  }
  
  @Override
  public final void flush()
  {
    try
    {
      if (closed) {
        throw new IOException("closed");
      }
      SegmentPool.enter();
      try
      {
        synchronized (lock)
        {
          // The pending flush task will drain and flush whatever is buffered when it runs.
          if (flushing) {
            return;
          }
          flushing = true;
        }
        executor.execute(new WriteTask()
        {
          private Segment segment = SegmentPool.take();
          
          @Override
          public final void doWork()
          {
            SegmentPool.enter();
            SegmentPool.leave();
            
            Buffer chunk = new Buffer();
            try
            {
              synchronized (lock)
              {
                chunk.write(buffer, buffer.size);
                flushing = false;
              }
              
              sink.write(chunk, chunk.size);
              // The flush comes after the drained chunk is written, so the chunk is included.
              sink.flush();
              return;
            }
            finally
            {
              SegmentPool.exit();
            }
          }
        });
        return;
      }
      finally
      {
        SegmentPool.exit();
      }
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    }
  }
  
  @Override
  public final Timeout timeout()
  {
  	return Timeout.NONE;
  }
  
  @Override
  public final void close()
  {
    // Calls after the first do nothing, so the shutdown task is scheduled once.
    if (closed) {
      return;
    }
    closed = true;
    executor.execute(new Runnable()
    {
      @Override
      public final void run()
      {
        try {
          // lets the IOException catch compile; the sink may still throw one at runtime
          if (false) {
            throw (IOException) null;
          }
        	// Each stage has its own catch, so a failed write still lets the sink and the socket
        	// close.
        	if (sink != null && buffer.size > 0L) {
            sink.write(buffer, buffer.size);
          }
        } catch (IOException e) {
          errorHandler.report(e);
        }
        
        buffer.close();
        try {
          if (false) {
            throw (IOException) null;
          }
      	  if (sink != null) {
      	    sink.close();
      	   }
        	} catch (IOException e) {
        	errorHandler.report(e);
        	}
        try {
          if (socket != null) {
        	        socket.close();
        	        return;
        	  }
        	} catch (IOException e) {
        	errorHandler.report(e);
        }
        
      }
    });
  }
  
  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
    throws T
  {
    throw (T) throwable;
  }
  
  /**
   * Adds 1 to the owner's pendingBytes for each settings change, frame and acknowledging ping,
   * then delegates; pings without ack are not counted.
   */
  final class CountingSink extends DelegatingSink
  {
    private AsyncSink owner = AsyncSink.this;
    
    public CountingSink(BaseSink delegate) {
      super(delegate);
    }
    
    @Override
    public final void applySettings(Settings settings) throws IOException {
      owner.pendingBytes += 1;
      super.applySettings(settings);
    }
    
    @Override
    public final void writeFrame(int id, Frame frame) throws IOException {
      owner.pendingBytes += 1;
      super.writeFrame(id, frame);
    }
    
    @Override
    public final void ping(boolean ack, int payload1, int payload2) throws IOException {
      if (ack) {
        owner.pendingBytes += 1;
      }
      super.ping(ack, payload1, payload2);
    }
  }
  
  /**
   * run reports a missing sink, or any Exception from doWork, to errorHandler rather than to the
   * executor.
   */
  abstract class WriteTask implements Runnable {
    private AsyncSink owner = AsyncSink.this;
    
    private WriteTask() {}
    
    @Override
    public final void run() {
      try
      {
        if (owner.sink == null) {
          throw new IOException("Unable to perform write due to unavailable sink.");
        }
        
        doWork();
      } catch (Exception e) {
        owner.errorHandler.report(e);
      }
    }
    
    public abstract void doWork();
  }
}
