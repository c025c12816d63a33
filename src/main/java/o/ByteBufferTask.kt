/*
 * Start submits the buffer with this task to GlideUrl.submit; on completion the callback receives
 * that same buffer, ignoring the result.
 */
package o

import java.nio.ByteBuffer

class ByteBufferTask(
    private val buffer: ByteBuffer,
    private val callback: (ByteBuffer) -> Unit
) : HttpUriLoaderFactory<TaskResult>() {
    
    override fun start(): Any? {
        return GlideUrl.submit(buffer, this)
    }
    
    override fun onComplete(model: TaskResult) {
        callback.invoke(buffer)
    }
}
