/*
 * Static integer constants grouped in the nested Attrs class, as single index values and as arrays
 * of attribute resource ids.
 */
package o;

public final class ResourceIds {

    public static final class Attrs {
        public static final int index_device_stream_id = 0;
        public static final int[] index_id = {2130969534};
        /**
         * Several of these constants share a value, for example CUSTOM_ACTION_RESULT and
         * EXTRA_BINDER_REQUEST are both 3, so they do not form a single enumeration and cannot be
         * told apart by value.
         */
        public static final int CUSTOM_ACTION_RESULT = 3;
        public static final int DESCRIPTION = 6;
        public static final int EXTRA_BINDER_REQUEST = 3;
        public static final int MEDIA_ITEM = 5;
        public static final int METADATA = 7;
        public static final int PLAYBACK_CUSTOM_ACTION = 5;
        public static final int QUEUE_ITEM = 2;
        public static final int RATING = 1;
        public static final int READ = 0;
        public static final int REMOTE_ACTION = 1;
        public static final int RESULT_RECEIVER = 0;
        public static final int SEARCH_RESULT = 4;
        public static final int TOKEN = 4;
        public static final int WRITE = 2;
        public static final int[] ATTRS_ONE = {2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961};
        /**
         * ATTRS_TWO repeats the first two ids and the last id of ATTRS_ONE, then adds three more
         * ids.
         */
        public static final int[] ATTRS_TWO = {2130968954, 2130968955, 2130968961, 2130968962, 2130968963, 2130968964};
    }
}
