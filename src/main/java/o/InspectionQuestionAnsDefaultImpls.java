/*
 * Decodes a Bitmap from an InputStream source. decodeStream wraps the stream in an
 * InspectionQuestionAns buffer over bufferPool, unless it already is one, then in a WorkId from
 * WorkId.read and a WorkOrderBaseCompanion. It passes these, with a DecodeCallback, to the
 * HasRecurringFrequency decoder. When its anx_ method is called, the callback rethrows any
 * IOException stored in the WorkId, first handing any bitmap to the pool. The finally block
 * returns the WorkId to its queue and releases the buffer only if this method created it.
 */
package o;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class InspectionQuestionAnsDefaultImpls implements typeParametersSerializers {
    private final AssetType bufferPool;
    private final HasRecurringFrequency decoder;

    public InspectionQuestionAnsDefaultImpls(HasRecurringFrequency decoder, AssetType bufferPool) {
        this.decoder = decoder;
        this.bufferPool = bufferPool;
    }

    /**
     * The stream is cast first, so a source that is not an InputStream fails with
     * ClassCastException; the decision itself comes from the static
     * HasRecurringFrequency.MediaBrowserCompatCustomActionResultReceiver.
     */
    @Override
    public final boolean RemoteActionCompatParcelizer(Object source, serializer options) {
        InputStream stream = (InputStream) source;
        return HasRecurringFrequency.MediaBrowserCompatCustomActionResultReceiver();
    }

    @Override
    public final AllTaskKt IconCompatParcelizer(Object source, int i, int i2, serializer options) throws IOException {
        return decodeStream((InputStream) source, i, i2, options);
    }

    private AllTaskKt<Bitmap> decodeStream(InputStream inputStream, int i, int i2, serializer options) throws IOException {
        InspectionQuestionAns bufferedStream;
        boolean ownsStream;
        // A stream that is already an InspectionQuestionAns is reused and left for its caller to
        // release; otherwise a new buffer is built over bufferPool, and this method owns it.
        if (inputStream instanceof InspectionQuestionAns) {
            bufferedStream = (InspectionQuestionAns) inputStream;
            ownsStream = false;
        } else {
            bufferedStream = new InspectionQuestionAns(inputStream, this.bufferPool);
            ownsStream = true;
        }
        // The WorkId obtained here is the one the finally block clears and offers back to WorkId's
        // static queue.
        WorkId exceptionStream = WorkId.read(bufferedStream);
        WorkOrderBaseCompanion wrappedStream = new WorkOrderBaseCompanion(exceptionStream);
        DecodeCallback callback = new DecodeCallback(bufferedStream, exceptionStream);
        try {
            HasRecurringFrequency frequency = this.decoder;
            // The decoder's own MediaBrowserCompatMediaItem and read fields are wrapped with the
            // stream in an Inspection.IconCompatParcelizer.
            return frequency.IconCompatParcelizer(new Inspection.IconCompatParcelizer(wrappedStream,
                    frequency.MediaBrowserCompatMediaItem, frequency.read), i, i2, options, callback);
        } finally {
            // Resets the wrapper and returns it to the shared pool.
            exceptionStream.write = null;
            exceptionStream.RemoteActionCompatParcelizer = null;
            Queue<WorkId> queue = WorkId.read;
            synchronized (queue) {
                queue.offer(exceptionStream);
            }
            // Only a buffer created above is released with IconCompatParcelizer; a buffer supplied
            // by the caller stays open.
            if (ownsStream) {
                bufferedStream.IconCompatParcelizer();
            }
        }
    }

    /**
     * The callback given to the decoder, which ties the decode back to the same buffer and WorkId.
     */
    static final class DecodeCallback implements HasRecurringFrequency.RemoteActionCompatParcelizer {
        private final InspectionQuestionAns bufferedStream;
        private final WorkId exceptionStream;

        DecodeCallback(InspectionQuestionAns bufferedStream, WorkId exceptionStream) {
            this.bufferedStream = bufferedStream;
            this.exceptionStream = exceptionStream;
        }

        /**
         * Under the stream's lock, sets its MediaBrowserCompatCustomActionResultReceiver field to
         * the length of its read array.
         */
        @Override
        public final void read() {
            InspectionQuestionAns stream = this.bufferedStream;
            synchronized (stream) {
                stream.MediaBrowserCompatCustomActionResultReceiver = stream.read.length;
            }
        }

        /**
         * Does nothing unless the WorkId recorded an IOException. In that case any bitmap is
         * handed to pool.anq_ before the exception is rethrown, so no partial result is returned
         * together with the failure.
         */
        @Override
        public final void anx_(toWorkOrder pool, Bitmap bitmap) {
            IOException exception = this.exceptionStream.write;
            if (exception != null) {
                if (bitmap != null) {
                    pool.anq_(bitmap);
                }
                throw sneakyThrow(exception);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is not checked at run time, so the original exception is thrown unchanged;
            // the RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }
}
