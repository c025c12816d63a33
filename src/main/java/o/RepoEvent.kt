/*
 * Defines a sealed family of event records that all expose an EventTime timestamp, so a when over
 * RepoEvent can be checked for exhaustiveness. Most members are immutable data classes whose
 * equals, hashCode and copy come from their constructor properties and whose timestamp defaults to
 * a fresh EventTime() when omitted. The rest are mutable holders with nullable var fields, a
 * protected no-argument constructor and hand-written equals; their timestamp getter dereferences a
 * nullable backing field. Every member overrides toString with its own fixed text. Keyed's
 * constructor is private, so outside code derives new instances from an existing one through
 * withExtras.
 */
package o

sealed class RepoEvent {
    /**
     * Every subclass must supply this: data classes take it as a constructor property, while the
     * mutable holders compute it from a nullable backing field.
     */
    abstract val timestamp: EventTime

    data class Labeled(
        val label: String,
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String =
            "IconCompatParcelizer(read=$label, IconCompatParcelizer=$timestamp)"
    }

    /**
     * count is a plain Int with no range check, so zero and negative values are stored as given.
     */
    data class Counted(
        val label: String,
        val count: Int,
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String =
            "MediaBrowserCompatCustomActionResultReceiver(IconCompatParcelizer=$label, MediaBrowserCompatCustomActionResultReceiver=$count, write=$timestamp)"
    }

    /**
     * Equality also covers the timestamp, so a matching id and label alone do not make two events
     * equal unless their EventTime values are equal too.
     */
    data class Identified(
        val id: Long,
        val label: String,
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String =
            "MediaBrowserCompatSearchResultReceiver(write=$id, IconCompatParcelizer=$label, RemoteActionCompatParcelizer=$timestamp)"
    }

    /**
     * Carries only a timestamp, so equality between two Stamp events depends entirely on
     * EventTime's own equals.
     */
    data class Stamp(
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String = "_init_lambda3(RemoteActionCompatParcelizer=$timestamp)"
    }

    // toString reports every field as null and hashCode always fails.
    class Scaled protected constructor() : RepoEvent() {
        /**
         * Private and nullable; the timestamp getter below uses !!, so reading timestamp while
         * this is null throws NullPointerException.
         */
        private var time: EventTime? = null
        var dir: ScaleKind? = null
        /**
         * Starts at 0.0 and is compared in equals with Double.compareTo rather than ==.
         */
        var ratio: Double = 0.0
        override val timestamp: EventTime
            get() = time!!

        override fun toString(): String =
            "addObserverForBackInvoker(MediaBrowserCompatCustomActionResultReceiver=null, write=0.0, read=null)"

        override fun hashCode(): Int = throw NullPointerException()

        override fun equals(other: Any?): Boolean {
            // Identity shortcut: an instance always equals itself, even while its fields are null.
            if (this === other) return true
            if (other !is Scaled) return false
            // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, so two events
            // with ratio NaN pass this check while 0.0 and -0.0 fail it.
            if (ratio.compareTo(other.ratio) != 0) return false
            if (time != other.time) return false
            return true
        }
    }

    // toString reports every field as null and hashCode always fails.
    class Measured protected constructor() : RepoEvent() {
        /**
         * Public, so callers can assign it; until they do, reading timestamp throws
         * NullPointerException through the !! in the getter.
         */
        var time: EventTime? = null
        var kind: MeasureKind? = null
        var value: Any? = null
        override val timestamp: EventTime
            get() = time!!

        override fun toString(): String =
            "MediaMetadataCompat(IconCompatParcelizer=null, MediaBrowserCompatCustomActionResultReceiver=null, write=null)"

        override fun hashCode(): Int = throw NullPointerException()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Measured) return false
            // Compared with the value's own equals; two null values count as equal.
            if (value != other.value) return false
            if (kind != other.kind) return false
            if (time != other.time) return false
            return true
        }
    }

    data class Timed(
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String = "addObserverForBackInvokerlambda7(IconCompatParcelizer=$timestamp)"
    }

    data class Rating(
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String = "RatingCompat(IconCompatParcelizer=$timestamp)"
    }

    /**
     * flag defaults to false, so Flagged("x") and Flagged("x", false) differ only if their default
     * timestamps differ.
     */
    data class Flagged(
        val label: String,
        val flag: Boolean = false,
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String =
            "MediaSessionCompatResultReceiverWrapper(write=$label, MediaBrowserCompatCustomActionResultReceiver=$flag, RemoteActionCompatParcelizer=$timestamp)"
    }

    /**
     * Same property shape as Flagged, but data-class equals also checks the class, so a Bound
     * never equals a Flagged with identical fields.
     */
    data class Bound(
        val label: String,
        val flag: Boolean = false,
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String =
            "MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(read=$label, RemoteActionCompatParcelizer=$flag, IconCompatParcelizer=$timestamp)"
    }

    data class Token(
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String = "MediaSessionCompatToken(write=$timestamp)"
    }

    data class Named(
        val label: String,
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String =
            "r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI(RemoteActionCompatParcelizer=$label, IconCompatParcelizer=$timestamp)"
    }

    data class Volume(
        val label: String,
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String =
            "ParcelableVolumeInfo(write=$label, MediaBrowserCompatCustomActionResultReceiver=$timestamp)"
    }

    /**
     * Unlike Flagged and Bound, flag has no default and must be passed.
     */
    data class Action(
        val flag: Boolean,
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String =
            "PlaybackStateCompatCustomAction(read=$flag, IconCompatParcelizer=$timestamp)"
    }

    data class Back(
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String = "BackEventCompat(RemoteActionCompatParcelizer=$timestamp)"
    }

    /**
     * checked is the only var among the data-class properties and still takes part in equals and
     * hashCode, so changing it on an instance held in a HashSet or used as a map key changes its
     * hash. enabled follows the defaulted timestamp, so setting it positionally also requires
     * passing timestamp.
     */
    data class Playback(
        val source: PlaybackSource,
        val title: String,
        val subtitle: String?,
        val note: String?,
        val params: PlaybackParams?,
        val extras: Map<String, Any>?,
        var checked: Boolean = false,
        override val timestamp: EventTime = EventTime(),
        val enabled: Boolean = false
    ) : RepoEvent() {
        override fun toString(): String =
            "PlaybackStateCompat(MediaMetadataCompat=$source, MediaBrowserCompatItemReceiver=$title, MediaDescriptionCompat=$subtitle, read=$note, write=$params, MediaBrowserCompatCustomActionResultReceiver=$extras, MediaBrowserCompatMediaItem=$checked, RemoteActionCompatParcelizer=$timestamp, IconCompatParcelizer=$enabled)"
    }

    data class Twin(
        val first: String,
        val second: String,
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String =
            "r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs(read=$first, MediaBrowserCompatCustomActionResultReceiver=$second, IconCompatParcelizer=$timestamp)"
    }

    /**
     * No default timestamp, so every property must be supplied; extras here allows null values,
     * unlike Playback's Map<String, Any>.
     */
    data class Configured(
        val config: ConfigKind,
        val label: String,
        val flag: Boolean,
        val extras: Map<String, Any?>,
        override val timestamp: EventTime
    ) : RepoEvent() {
        override fun toString(): String =
            "r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0(write=$config, read=$label, IconCompatParcelizer=$flag, RemoteActionCompatParcelizer=$extras, MediaBrowserCompatCustomActionResultReceiver=$timestamp)"
    }

    /**
     * The constructor is private, so code outside this class builds new Keyed values from an
     * existing one through the companion.
     */
    data class Keyed private constructor(
        val value: Any,
        val label: String,
        val kind: ValueKind,
        val extras: Map<String, Any?>,
        override val timestamp: EventTime
    ) : RepoEvent() {
        override fun toString(): String =
            "r8lambda7aKmqYuIF_m7fi95T1aOJxSNE(RemoteActionCompatParcelizer=$value, MediaBrowserCompatCustomActionResultReceiver=$label, IconCompatParcelizer=$kind, read=$extras, write=$timestamp)"

        companion object {
            // Same event with only the extras replaced.
            @JvmStatic
            fun withExtras(event: Keyed, extras: Map<String, Any?>): Keyed =
                Keyed(event.value, event.label, event.kind, extras, event.timestamp)
        }
    }

    /**
     * Same property shape as Invoked, but timestamp has a default here, and the two classes never
     * compare equal to each other.
     */
    data class Sourced(
        val source: EventSource,
        val extras: Map<String, Any?>,
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String =
            "r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI(RemoteActionCompatParcelizer=$source, IconCompatParcelizer=$extras, write=$timestamp)"
    }

    /**
     * config and label are nullable, so an event may carry neither; extras is still required.
     */
    data class Toggled(
        val config: ConfigKind?,
        val label: String?,
        val extras: Map<String, Any?>,
        override val timestamp: EventTime
    ) : RepoEvent() {
        override fun toString(): String =
            "r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8(MediaBrowserCompatCustomActionResultReceiver=$config, RemoteActionCompatParcelizer=$label, write=$extras, IconCompatParcelizer=$timestamp)"
    }

    /**
     * timestamp has no default and precedes nanos, so positional calls pass the EventTime first;
     * nanos is a raw Long with no range check.
     */
    data class Started(
        override val timestamp: EventTime,
        val nanos: Long
    ) : RepoEvent() {
        override fun toString(): String =
            "ApplicationStarted(eventTime=$timestamp, applicationStartupNanos=$nanos)"
    }

    data class Item(
        val label: String,
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String =
            "MediaBrowserCompatMediaItem(read=$label, IconCompatParcelizer=$timestamp)"
    }

    data class Queued(
        val label: String,
        override val timestamp: EventTime = EventTime()
    ) : RepoEvent() {
        override fun toString(): String =
            "MediaSessionCompatQueueItem(read=$label, MediaBrowserCompatCustomActionResultReceiver=$timestamp)"
    }

    data class Invoked(
        val source: EventSource,
        val extras: Map<String, Any?>,
        override val timestamp: EventTime
    ) : RepoEvent() {
        override fun toString(): String =
            "accessaddObserverForBackInvoker(RemoteActionCompatParcelizer=$source, write=$extras, IconCompatParcelizer=$timestamp)"
    }

    /**
     * items is required but declared after the defaulted timestamp, tag and platform, so Kotlin
     * callers that leave those out must pass items by name. platform falls back to
     * Platform.ANDROID and id to null.
     */
    data class Full(
        val label: String,
        val language: LogLevel,
        val error: Throwable?,
        val detail: String?,
        val flag: Boolean,
        val extras: Map<String, Any?>,
        override val timestamp: EventTime = EventTime(),
        val tag: String? = null,
        val platform: Platform = Platform.ANDROID,
        val items: List<HasFirstName>,
        val id: Long? = null
    ) : RepoEvent() {
        override fun toString(): String =
            "RemoteActionCompatParcelizer(RemoteActionCompatParcelizer=$label, IconCompatParcelizer=$language, MediaMetadataCompat=$error, MediaBrowserCompatMediaItem=$detail, write=$flag, read=$extras, MediaBrowserCompatCustomActionResultReceiver=$timestamp, MediaSessionCompatToken=$tag, MediaBrowserCompatSearchResultReceiver=$platform, MediaDescriptionCompat=$items, MediaBrowserCompatItemReceiver=$id)"
    }

    // toString reports every field as null and hashCode always fails.
    class Empty protected constructor() : RepoEvent() {
        /**
         * Both fields are public vars; equals compares label and then time.
         */
        var label: String? = null
        var time: EventTime? = null
        override val timestamp: EventTime
            get() = time!!

        override fun toString(): String = "write(write=null, RemoteActionCompatParcelizer=null)"

        override fun hashCode(): Int = throw NullPointerException()

        /**
         * Falls through to true only when label and time both match; an instance equals itself
         * even while time is null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Empty) return false
            if (label != other.label) return false
            if (time != other.time) return false
            return true
        }
    }

    // toString reports every field as null and hashCode always fails.
    class Drawn protected constructor() : RepoEvent() {
        private var time: EventTime? = null
        /**
         * payload accepts any value, including null, and is compared with its own equals.
         */
        var payload: Any? = null
        override val timestamp: EventTime
            get() = time!!

        override fun toString(): String =
            "accessgetReportFullyDrawnExecutorp(RemoteActionCompatParcelizer=null, MediaBrowserCompatCustomActionResultReceiver=null)"

        override fun hashCode(): Int = throw NullPointerException()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Drawn) return false
            if (payload != other.payload) return false
            if (time != other.time) return false
            return true
        }
    }

    // toString reports every field as null and hashCode always fails.
    class Entry protected constructor() : RepoEvent() {
        /**
         * Every field is a nullable var, so a fresh Entry holds only nulls until callers assign
         * them.
         */
        var payload: Any? = null
        var text: String? = null
        var number: Long? = null
        var title: String? = null
        var note: String? = null
        var extras: Map<String, Any?>? = null
        var language: LogLevel? = null
        private var time: EventTime? = null
        override val timestamp: EventTime
            get() = time!!

        override fun toString(): String =
            "_init_lambda2(RemoteActionCompatParcelizer=null, MediaBrowserCompatSearchResultReceiver=null, read=null, MediaDescriptionCompat=null, MediaMetadataCompat=null, write=null, IconCompatParcelizer=null, MediaBrowserCompatCustomActionResultReceiver=null)"

        override fun hashCode(): Int = throw NullPointerException()

        /**
         * Checks payload, number, text, title, note, extras and time in that order, returning
         * false at the first field that differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false
            if (payload != other.payload) return false
            if (number != other.number) return false
            if (text != other.text) return false
            if (title != other.title) return false
            if (note != other.note) return false
            if (extras != other.extras) return false
            if (time != other.time) return false
            return true
        }
    }

    // toString reports every field as null and hashCode always fails.
    class Wrapped protected constructor() : RepoEvent() {
        var number: Long? = null
        var extras: Map<String, Any?>? = null
        /**
         * Throwable does not override equals, so this field compares by identity in equals below.
         */
        var error: Throwable? = null
        private var time: EventTime? = null
        var language: LogLevel? = null
        override val timestamp: EventTime
            get() = time!!
        var data: Any? = null
        var text: String? = null

        override fun toString(): String =
            "_init_lambda5(RemoteActionCompatParcelizer=null, MediaBrowserCompatMediaItem=null, write=null, MediaBrowserCompatCustomActionResultReceiver=null, MediaBrowserCompatItemReceiver=null, IconCompatParcelizer=null, read=null)"

        override fun hashCode(): Int = throw NullPointerException()

        /**
         * A Wrapped with error set compares equal only to one holding the same Throwable instance;
         * two separately created exceptions with the same message make equals return false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Wrapped) return false
            if (data != other.data) return false
            if (number != other.number) return false
            if (text != other.text) return false
            if (error != other.error) return false
            if (extras != other.extras) return false
            if (time != other.time) return false
            return true
        }
    }

    // toString reports every field as null and hashCode always fails.
    class Span protected constructor() : RepoEvent() {
        /**
         * startValue and endValue are independent nullable Longs; nothing here requires start to
         * be at most end.
         */
        var startValue: Long? = null
        var endValue: Long? = null
        var time: EventTime? = null
        override val timestamp: EventTime
            get() = time!!
        var value: Any? = null
        var path: Paths? = null
        var extras: Map<String, Any?>? = null

        override fun toString(): String =
            "_init_lambda4(write=null, MediaDescriptionCompat=null, read=null, RemoteActionCompatParcelizer=null, MediaBrowserCompatCustomActionResultReceiver=null, IconCompatParcelizer=null)"

        override fun hashCode(): Int = throw NullPointerException()

        /**
         * Compares value, endValue, startValue, extras and time, stopping at the first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Span) return false
            if (value != other.value) return false
            if (endValue != other.endValue) return false
            if (startValue != other.startValue) return false
            if (extras != other.extras) return false
            if (time != other.time) return false
            return true
        }
    }

    // toString reports every field as null and hashCode always fails.
    class Extras protected constructor() : RepoEvent() {
        private var time: EventTime? = null
        override val timestamp: EventTime
            get() = time!!
        /**
         * Map values here are non-null, unlike the Map<String, Any?> extras of the other holders.
         */
        var extras: Map<String, Any>? = null

        override fun toString(): String =
            "MediaDescriptionCompat(MediaBrowserCompatCustomActionResultReceiver=null, read=null)"

        override fun hashCode(): Int = throw NullPointerException()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Extras) return false
            // Map equality follows the Map contract, so {a=1} in a HashMap equals {a=1} in any
            // other Map implementation.
            if (extras != other.extras) return false
            if (time != other.time) return false
            return true
        }
    }

    // toString reports every field as null and hashCode always fails.
    class Pending protected constructor() : RepoEvent() {
        /**
         * Private and nullable; the timestamp getter throws NullPointerException while it is null.
         */
        private var time: EventTime? = null
        override val timestamp: EventTime
            get() = time!!
        var value: Any? = null
        var label: String? = null

        override fun toString(): String = "read(RemoteActionCompatParcelizer=null, write=null, read=null)"

        override fun hashCode(): Int = throw NullPointerException()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Pending) return false
            // Compares label first, then value, then time, and returns false at the first field
            // that differs.
            if (label != other.label) return false
            if (value != other.value) return false
            if (time != other.time) return false
            return true
        }
    }
}
