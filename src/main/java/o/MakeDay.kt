/*
 * Implements checkOptimizationLevel by wrapping one initStandardObjects instance that the
 * constructor builds and then configures. Construction calls initStandardObjects.write with a
 * fixed set of arguments and runs read on the result with two empty lists and two nulls. Only
 * after that does it store the result, so each member sees an already configured object. Most
 * members pass their arguments straight through, some casting the result to a narrower nullable
 * type. A few instead pack the delegate and their arguments into an Object array and hand it to a
 * static helper on initStandardObjects or setDebugger, together with two integer constants and the
 * delegate's identity hash.
 */
package o

class MakeDay : checkOptimizationLevel {
    // Every member below forwards to this instance.
    private val delegate: initStandardObjects

    init {
        // The result must be non-null and an isRecordingLocalJsDocComments; otherwise the cast
        // throws and construction fails before delegate is set.
        val comments = YearFromTime.IconCompatParcelizer() as isRecordingLocalJsDocComments
        // The sixth argument comes from validTokenCode.RemoteActionCompatParcelizer, whose last
        // input is the current time in milliseconds narrowed to Int, which keeps only the low 32
        // bits of the Long, so that input changes from one construction to the next.
        val objects = initStandardObjects.write(
            comments,
            throwAsScriptRuntimeEx.MediaBrowserCompatCustomActionResultReceiver.write(),
            setWarnTrailingComma.OPEN,
            setActivationNames.MediaSessionCompatQueueItem,
            true,
            validTokenCode.RemoteActionCompatParcelizer(
                arrayOf<Any?>(IsLeapYear.ERROR_PROPERTY.MediaDescriptionCompat),
                -1788521097,
                1788521098,
                System.currentTimeMillis().toInt()
            ) as validTokenCode,
            initFromContext.MediaBrowserCompatCustomActionResultReceiver.DECLARATION,
            enter.IconCompatParcelizer
        )
        // read runs on the local before the assignment below, so delegate is never seen
        // unconfigured, and if read throws, no MakeDay is created.
        objects.read(
            YearFromTime.MediaBrowserCompatCustomActionResultReceiver(),
            emptyList<Nothing>() as List<Nothing>,
            null,
            null,
            emptyList<Nothing>() as List<Nothing>
        )
        // Because delegate is a val assigned once here, the wrapped instance stays the same for
        // the object's whole lifetime.
        delegate = objects
    }

    override fun MediaBrowserCompatSearchResultReceiver(): getErrorReporter? {
        // This getter, Z_ and r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI all return the same delegate
        // call under different nullable types; null passes each cast, while a non-null object of
        // another type throws ClassCastException.
        return delegate.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0() as getErrorReporter?
    }

    override fun RemoteActionCompatParcelizer(previous: hasPrevious): parse? {
        // Shares delegate.IconCompatParcelizer(previous) with write(previous) and
        // IconCompatParcelizer(previous), differing only in the type the result is cast to.
        return delegate.IconCompatParcelizer(previous) as parse?
    }

    override fun Z_(): isRecordingLocalJsDocComments? {
        return delegate.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0() as isRecordingLocalJsDocComments?
    }

    override fun r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI(): initFromContext? {
        return delegate.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0() as initFromContext?
    }

    override fun write(previous: hasPrevious): isRecordingComments? {
        return delegate.IconCompatParcelizer(previous) as isRecordingComments?
    }

    override fun IconCompatParcelizer(previous: hasPrevious): checkOptimizationLevel? {
        return delegate.IconCompatParcelizer(previous)
    }

    override fun MediaBrowserCompatCustomActionResultReceiver(collection: Collection<initFromContext>) {
        delegate.MediaBrowserCompatCustomActionResultReceiver(collection)
    }

    override fun _init_lambda4(): Boolean {
        return delegate._init_lambda4()
    }

    override fun _init_lambda5(): Boolean {
        return delegate._init_lambda5()
    }

    override fun r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI(): Boolean {
        return delegate.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI()
    }

    override fun PlaybackStateCompatCustomAction(): Boolean {
        return delegate.PlaybackStateCompatCustomAction()
    }

    override fun accessensureViewModelStore(): Boolean {
        return delegate.accessensureViewModelStore()
    }

    override fun _init_lambda3(): Boolean {
        return delegate._init_lambda3()
    }

    override fun PlaybackStateCompat(): Boolean {
        return delegate.PlaybackStateCompat()
    }

    override fun MediaSessionCompatToken(): Boolean {
        return delegate.MediaSessionCompatToken()
    }

    override fun ParcelableVolumeInfo(): setGenerateObserverCount? {
        // The helper receives the delegate twice: as the only array element and, through
        // System.identityHashCode, as the last argument.
        val args = arrayOfNulls<Any>(1)
        args[0] = delegate
        // The helper must return a setGenerateObserverCount or null for this call, or the cast
        // throws.
        return initStandardObjects.MediaBrowserCompatCustomActionResultReceiver(
            args,
            -1239669859,
            1239669862,
            System.identityHashCode(delegate)
        ) as setGenerateObserverCount?
    }

    override fun ad_(): List<notifyDebugger_r>? {
        return delegate.ad_()
    }

    override fun <V> write(key: getErrorReporter.write<V>?): V? {
        return delegate.write(key)
    }

    override fun RatingCompat(): List<isValidOptimizationLevel>? {
        return delegate.RatingCompat()
    }

    override fun _init_lambda2(): js_concat? {
        return delegate._init_lambda2()
    }

    override fun MediaSessionCompatResultReceiverWrapper(): enter? {
        return delegate.MediaSessionCompatResultReceiverWrapper()
    }

    override fun r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs(): compileImpl? {
        val args = arrayOfNulls<Any>(1)
        args[0] = delegate
        // Same one-element packing as ParcelableVolumeInfo with its own constant pair, with the
        // result narrowed to compileImpl?.
        return initStandardObjects.MediaBrowserCompatCustomActionResultReceiver(
            args,
            1416111184,
            -1416111184,
            System.identityHashCode(delegate)
        ) as compileImpl?
    }

    override fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(): js_concat? {
        return delegate.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver()
    }

    override fun MediaBrowserCompatMediaItem(): Collection<checkOptimizationLevel>? {
        return delegate.MediaBrowserCompatMediaItem()
    }

    override fun r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0(): checkOptimizationLevel? {
        return delegate.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0()
    }

    override fun X_(): validTokenCode? {
        return delegate.X_()
    }

    override fun MediaMetadataCompat(): setWarnTrailingComma? {
        return delegate.MediaMetadataCompat()
    }

    override fun BackEventCompat(): initFromContext.MediaBrowserCompatCustomActionResultReceiver? {
        return delegate.BackEventCompat()
    }

    override fun r8lambda7aKmqYuIF_m7fi95T1aOJxSNE(): createCompiler? {
        // Forwards to the delegate's addObserverForBackInvoker, a member with a different name,
        // and narrows its result to createCompiler?.
        return delegate.addObserverForBackInvoker() as createCompiler?
    }

    override fun MediaBrowserCompatItemReceiver(): firePropertyChangeImpl? {
        return delegate.MediaBrowserCompatItemReceiver()
    }

    override fun MediaBrowserCompatCustomActionResultReceiver(): firePropertyChangeImpl? {
        return delegate.MediaBrowserCompatCustomActionResultReceiver()
    }

    override fun r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8(): setErrorReporter? {
        val args = arrayOfNulls<Any>(1)
        args[0] = delegate
        return initStandardObjects.MediaBrowserCompatCustomActionResultReceiver(
            args,
            -940221723,
            940221724,
            System.identityHashCode(delegate)
        ) as setErrorReporter?
    }

    override fun RemoteActionCompatParcelizer(): List<firePropertyChangeImpl>? {
        return delegate.RemoteActionCompatParcelizer()
    }

    override fun MediaDescriptionCompat(): isRecordingLocalJsDocComments? {
        return delegate.MediaDescriptionCompat()
    }

    override fun accessaddObserverForBackInvoker(): doRefMember<*>? {
        val args = arrayOfNulls<Any>(1)
        args[0] = delegate
        // Unlike the other packing members, this one goes through setDebugger.write instead of
        // initStandardObjects, casting the result to doRefMember of any type argument.
        return setDebugger.write(
            args,
            -761394893,
            761394893,
            System.identityHashCode(delegate)
        ) as doRefMember<*>?
    }

    override fun read(): setErrorReporter? {
        return delegate.read()
    }

    /**
     * Returns a non-null throwAsScriptRuntimeEx with no cast, so the delegate's write() must
     * already declare that non-null type.
     */
    override fun write(): throwAsScriptRuntimeEx {
        return delegate.write()
    }

    override fun IconCompatParcelizer(): List<checkLanguageVersion>? {
        return delegate.IconCompatParcelizer()
    }

    override fun RemoteActionCompatParcelizer(
        comments: isRecordingLocalJsDocComments?,
        comma: setWarnTrailingComma?,
        count: setGenerateObserverCount?,
        receiver: initFromContext.MediaBrowserCompatCustomActionResultReceiver?
    ): initFromContext? {
        // Slot order matters to the helper: delegate first, the four parameters in declaration
        // order, then a constant false in slot 5; any of the middle four may be null.
        val args = arrayOfNulls<Any>(6)
        args[0] = delegate
        args[1] = comments
        args[2] = comma
        args[3] = count
        args[4] = receiver
        args[5] = false
        // The result is cast first to checkOptimizationLevel? and then to initFromContext?, so a
        // non-null value must satisfy both types.
        return initStandardObjects.MediaBrowserCompatCustomActionResultReceiver(
            args,
            1686754521,
            -1686754513,
            System.identityHashCode(delegate)
        ) as checkOptimizationLevel? as initFromContext?
    }

    override fun <R, D> RemoteActionCompatParcelizer(
        visitor: isStrictMode<R, D>?,
        data: D
    ): R {
        // The three slots hold the delegate, the visitor and the caller's data, which the helper
        // receives as untyped Object values.
        val args = arrayOfNulls<Any>(3)
        args[0] = delegate
        args[1] = visitor
        args[2] = data
        // Because R is erased, the cast to R is not checked here; a value of the wrong type fails
        // only where the caller uses it as R.
        return initStandardObjects.MediaBrowserCompatCustomActionResultReceiver(
            args,
            465847009,
            -465847004,
            System.identityHashCode(delegate)
        ) as R
    }
}
