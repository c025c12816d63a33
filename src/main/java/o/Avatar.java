/*
 * A Glide model loader for byte arrays. It accepts every byte[] model, and buildLoadData pairs a
 * UserCredentials cache key over the bytes with a Fetcher. The Fetcher hands the bytes to a
 * Converter, which picks the output type, and the two factories supply converters for InputStream
 * and ByteBuffer. Loading is synchronous: loadData calls the callback at once on the calling
 * thread and reports a LOCAL origin, and there is nothing to cancel or free.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Avatar<Data> implements BuildingIssueType<byte[], Data> {
    private final Converter<Data> decoder;

    public Avatar(Converter<Data> converter) {
        this.decoder = converter;
    }

    @Override
    public final boolean handles(Object obj) {
        // A non-byte[] argument fails this cast with ClassCastException, while every byte array,
        // including an empty one, returns true.
        byte[] bytes = (byte[]) obj;
        return true;
    }

    @Override
    public final BuildingIssueType.LoadData buildLoadData(Object obj, int width, int height, LoadOptions options) {
        byte[] bytes = (byte[]) obj;
        return new BuildingIssueType.LoadData<>(new UserCredentials(bytes), new Fetcher<>(bytes, this.decoder));
    }

    /**
     * Turns the raw bytes into the type reported by dataClass, which the Fetcher in turn reports
     * as its own.
     */
    public interface Converter<Data> {
        Class<Data> dataClass();

        Data convert(byte[] bytes);
    }

    public static final class StreamFactory implements ChargeCode<byte[], InputStream> {
        @Override
        public final BuildingIssueType<byte[], InputStream> build(BusinessObject businessObject) {
            return new Avatar(new Converter<InputStream>() {
                @Override
                public final Class<InputStream> dataClass() {
                    return InputStream.class;
                }

                @Override
                public final InputStream convert(byte[] bytes) {
                    // ByteArrayInputStream reads the array in place, so changes made to it before
                    // reading show through.
                    return new ByteArrayInputStream(bytes);
                }
            });
        }
    }

    public static final class ByteBufferFactory implements ChargeCode<byte[], ByteBuffer> {
        @Override
        public final BuildingIssueType<byte[], ByteBuffer> build(BusinessObject businessObject) {
            return new Avatar(new Converter<ByteBuffer>() {
                @Override
                public final Class<ByteBuffer> dataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public final ByteBuffer convert(byte[] bytes) {
                    // wrap shares the array instead of copying it, and the buffer starts at
                    // position 0 with its limit at the array length.
                    return ByteBuffer.wrap(bytes);
                }
            });
        }
    }

    static final class Fetcher<Data> implements OrganizationType<Data> {
        private final Converter<Data> decoder;
        private final byte[] model;

        @Override
        public final void loadData(LoadPriority priority, OrganizationType.Callback<? super Data> callback) {
            // Conversion and delivery happen in one step, so onDataReady runs before loadData
            // returns, and priority plays no part.
            callback.onDataReady(this.decoder.convert(this.model));
        }

        /**
         * Nothing to release or stop, because the data is an in-memory array delivered at once.
         */
        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final Class<Data> dataClass() {
            return this.decoder.dataClass();
        }

        @Override
        public final DataOrigin dataOrigin() {
            return DataOrigin.LOCAL;
        }

        Fetcher(byte[] bytes, Converter<Data> converter) {
            this.model = bytes;
            this.decoder = converter;
        }
    }
}
