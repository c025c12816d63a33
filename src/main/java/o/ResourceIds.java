package o;

public final class ResourceIds {

    public static final class Attrs {
        /**
         * Position within index_id. 0 selects its only entry.
         */
        public static final int index_device_stream_id = 0;
        public static final int[] index_id = {2130969534};
    }
}
