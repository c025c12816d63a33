/*
 * Turns any observer object into an EventObserver that the rest of the program can call. Objects
 * that already implement EventObserver or DefaultLifecycleObserver are returned or wrapped
 * directly. Any other class is classified once as type 1 or type 2, and the result is cached in
 * observerTypes. Type 1 is wrapped in ReflectiveObserver. Type 2 gets adapters built from
 * constructors cached in adapterConstructors, found either from a generated adapter class or by
 * merging the adapters of its superclass and interfaces. Helper methods are found by reflection,
 * cached by integer key, and all state sits in HashMaps and counters of this singleton with no
 * locking in this code.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.DefaultLifecycleObserver
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections

object ObserverAdapterFactory {
    /**
     * Set by initKeys and passed as the third long argument to the combining helper in
     * decodeString, so every decoded string depends on it.
     */
    private var keySeed = 0L
    /**
     * Assigned by initKeys from the first init block; any decodeString call before that would fail
     * because the lateinit property is not yet set.
     */
    private lateinit var keyChars: CharArray
    private val nameBytes = byteArrayOf()
    /**
     * With this value, cachedMethod's first decodeName argument works out to 0, and its third
     * argument comes back to 0 after adding and then subtracting span.
     */
    private val nameBase = 1

    // Counters that drive the opaque branch checks of the string decoders.
    private var decodeSeed = 0
    private var decodeState = 1

    // Counters that drive the opaque branch checks of the adapter lookup.
    private var branchSeed = 0
    private var branchState = 1

    /**
     * Object initializers run in textual order, so keyChars and keySeed are filled here before the
     * maps below exist and before any method can run.
     */
    init {
        initKeys()
    }

    /**
     * Maps each classified class to 1 or 2; written only by getObserverType, so each class is
     * resolved at most once unless the map is cleared.
     */
    private val observerTypes: MutableMap<Class<*>, Int> = HashMap()
    /**
     * Holds entries only for classes classified as type 2; adaptObserver reads it with !!, so a
     * class recorded as 2 must already have its list stored here.
     */
    private val adapterConstructors: MutableMap<Class<*>, List<Constructor<out LifecycleAdapter>>> = HashMap()

    init {
        // branchSeed is still 0 here, so branchState starts at (0 + 65) % 128 = 65.
        val start = branchSeed + 65
        branchState = start % 128
    }

    @JvmStatic
    fun observerTypeEntry(args: Array<Any?>, selector: Int, selectorCheck: Int, identityHash: Int): Any {
        return resolveObserverType(args)
    }

    @JvmStatic
    fun adaptObserver(observer: Any): EventObserver {
        val first = branchSeed + 91
        branchState = first % 128
        val isEventObserver = observer is EventObserver
        val isDefaultObserver = observer is DefaultLifecycleObserver
        if (isEventObserver) {
            val second = branchSeed + 19
            branchState = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            if (isDefaultObserver) {
                val adapter: EventObserver =
                    DefaultObserverAdapter(observer as DefaultLifecycleObserver, observer as EventObserver)
                val third = branchSeed + 11
                branchState = third % 128
                if (third % 2 == 0) {
                    throw NullPointerException()
                }
                return adapter
            }
        }
        if (isDefaultObserver) {
            return DefaultObserverAdapter(observer as DefaultLifecycleObserver, null)
        }
        if (isEventObserver) {
            return observer as EventObserver
        }
        val observerClass: Class<*> = observer.javaClass
        // Classification caches its result, so later observers of the same class skip the
        // adapter-class lookup.
        if (getObserverType(observerClass) == 2) {
            // resolveObserverType stores this list before it returns 2, which is what makes the !!
            // hold.
            val constructors = adapterConstructors[observerClass]!!
            if (constructors.size == 1) {
                val adapter = createAdapter(constructors[0], observer)
                return SingleAdapterObserver(adapter)
            }
            val count = constructors.size
            // Adapters keep constructor order: superclass constructors first, then those of each
            // observer interface in getInterfaces order. For example, a class whose superclass and
            // two interfaces each contribute one constructor yields a composite of three adapters,
            // each built around the same observer.
            val adapters = arrayOfNulls<LifecycleAdapter>(count)
            val seed = branchSeed + 45
            branchState = seed % 128
            for (index in 0 until count) {
                val step = branchState + 83
                branchSeed = step % 128
                adapters[index] = createAdapter(constructors[index], observer)
            }
            return CompositeAdapterObserver(adapters)
        }
        // Type 1 classes are handled by ReflectiveObserver rather than by generated adapters.
        return ReflectiveObserver(observer)
    }

    /**
     * Calls the adapter's one-argument constructor with the observer. All three reflective checked
     * exceptions are rethrown as RuntimeException, so callers only see unchecked failures; an
     * InvocationTargetException carries whatever the constructor itself threw.
     */
    private fun createAdapter(constructor: Constructor<out LifecycleAdapter>, observer: Any): LifecycleAdapter {
        val first = branchSeed + 25
        branchState = first % 128
        val adapter: LifecycleAdapter
        try {
            adapter = constructor.newInstance(observer)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        }
        val second = branchState + 75
        branchSeed = second % 128
        return adapter
    }

    // Looks up a reflective helper method by cache key, resolving and caching it on first use.
    private fun cachedMethod(cacheKey: Int, ownerClass: () -> Any?, span: Int, vararg parameterTypes: Class<*>): Method {
        var method = ReflectionCache.methodCache.get(cacheKey)
        // On a cache hit the ownerClass lambda never runs, so class loading and name decoding
        // happen only on the first lookup for each key.
        if (method == null) {
            val owner = ownerClass() as Class<*>
            val low = (nameBase - 1).toByte()
            // Example: span 3 gives low 0 and high 3, and decodeName is then called with (0, 3,
            // 0).
            val high = (low + span).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(low.toInt(), high.toShort(), (high - span).toByte(), name)
            // getMethod finds only public methods, and every call site invokes the result with a
            // null receiver, so the helper must be public and static.
            method = owner.getMethod(name[0] as String, *parameterTypes)
            ReflectionCache.methodCache.put(cacheKey, method)
        }
        return method as Method
    }

    // Decodes an obfuscated string from the key table through reflective helpers.
    private fun decodeString(key: Char, length: Int, start: Int, out: Array<Any?>) {
        // The loop below never increments state.index itself; it relies on the helper keyed
        // 1487226411, which receives state twice, to move the index forward.
        val state = DecodeState()
        val values = LongArray(length)
        state.index = 0
        while (state.index < length) {
            val step = decodeState + 83
            decodeSeed = step % 128
            if (step % 2 != 0) {
                // The position is captured before the helpers run, so the value is stored at the
                // slot being processed even after state.index moves.
                val position = state.index
                // Each pass takes one character from keyChars, turns it into a long through the
                // first helper, mixes that with the index, keySeed and key through the second
                // helper, and stores the result.
                val source = keyChars[start ushr state.index]
                val mixed = try {
                    cachedMethod(-222273921, {
                        ReflectionCache.loadClass(
                            1373 - Color.argb(0, 0, 0, 0),
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            21 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        )
                    }, 0, Int::class.javaPrimitiveType!!).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the helper throws in InvocationTargetException,
                    // so rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val seed = keySeed
                val combined = try {
                    cachedMethod(2064621990, {
                        val first = 1002 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val elapsed = SystemClock.elapsedRealtime()
                        ReflectionCache.loadClass(
                            first,
                            (280 - java.lang.Long.signum(elapsed)).toChar(),
                            22 - KeyEvent.normalizeMetaState(0)
                        )
                    }, 2, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        .invoke(null, mixed, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = combined
                try {
                    cachedMethod(1487226411, {
                        val first = KeyEvent.getModifierMetaStateMask().toByte() + 1181
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        ReflectionCache.loadClass(
                            first,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 22
                        )
                    }, 3, Any::class.java, Any::class.java).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                continue
            }
            val position = state.index
            // This branch reads keyChars at start plus the index, while the other branch shifts
            // start right by the index.
            val source = keyChars[start + state.index]
            val mixed = try {
                cachedMethod(-222273921, {
                    ReflectionCache.loadClass(
                        1373 - TextUtils.indexOf("", ""),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        TextUtils.indexOf("", "", 0) + 21
                    )
                }, 0, Int::class.javaPrimitiveType!!).invoke(null, source.code) as Long
            } catch (e: Throwable) {
                // Same unwrapping as above, so callers see the helper's original exception rather
                // than the reflection wrapper.
                throw e.cause ?: e
            }
            val index = state.index.toLong()
            val seed = keySeed
            val combined = try {
                cachedMethod(2064621990, {
                    ReflectionCache.loadClass(
                        1002 - (android.os.Process.myTid() shr 22),
                        (279 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        22 - (ViewConfiguration.getTouchSlop() shr 8)
                    )
                }, 2, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                    Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    .invoke(null, mixed, index, seed, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = combined
            try {
                cachedMethod(1487226411, {
                    val first = 1180 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    val minVolume = AudioTrack.getMinVolume()
                    ReflectionCache.loadClass(
                        first,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        22 - View.MeasureSpec.getSize(0)
                    )
                }, 3, Any::class.java, Any::class.java).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Each stored long is narrowed to a char by keeping its low 16 bits: for example 0x10041L
        // becomes Int 65601, which becomes char 0x0041.
        val chars = CharArray(length)
        state.index = 0
        // The second pass also depends on the helper advancing state.index, since this loop does
        // not increment it either.
        while (state.index < length) {
            val step = decodeSeed + 63
            decodeState = step % 128
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                if (step % 2 == 0) {
                    cachedMethod(1487226411, {
                        ReflectionCache.loadClass(
                            1180 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (android.os.Process.myTid() shr 22).toChar(),
                            22 - TextUtils.getOffsetAfter("", 0)
                        )
                    }, 3, Any::class.java, Any::class.java).invoke(null, state, state)
                } else {
                    cachedMethod(1487226411, {
                        val first = TextUtils.indexOf("", "", 0, 0) + 1180
                        val elapsed = SystemClock.elapsedRealtime()
                        ReflectionCache.loadClass(
                            first,
                            (java.lang.Long.signum(elapsed) - 1).toChar(),
                            22 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        )
                    }, 3, Any::class.java, Any::class.java).invoke(null, state, state)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (step % 2 == 0) {
                val crash = 61 / 0
            }
        }
        // The result goes back through the one-slot array rather than a return value; callers read
        // out[0] and cast it to String.
        out[0] = String(chars)
    }

    /**
     * Strips the package prefix from the canonical name, turns the rest into an adapter name, adds
     * the package back, loads that class, and returns its declared constructor that takes klass. A
     * missing adapter class gives null, meaning no generated adapter exists, while a class without
     * the right constructor becomes a RuntimeException.
     */
    private fun generatedConstructor(klass: Class<*>): Constructor<out LifecycleAdapter>? {
        val first = branchSeed + 59
        branchState = first % 128
        val parity = first % 2
        try {
            val pkg = klass.getPackage()
            var canonicalName = klass.canonicalName
            if (parity == 0) {
                val crash = 53 / 0
            }
            val packageName: String
            if (pkg != null) {
                val second = branchSeed + 51
                branchState = second % 128
                packageName = pkg.name
            } else {
                packageName = ""
            }
            if (packageName.isNotEmpty()) {
                // The extra 1 skips the dot. For example, package a.b and canonical name
                // a.b.Outer.Inner leave Outer.Inner, because 3 + 1 = 4 characters are removed.
                canonicalName = canonicalName.substring(packageName.length + 1)
            }
            var adapterName = getAdapterName(canonicalName)
            var qualify = true
            if (packageName.isEmpty()) {
                val third = branchState + 69
                branchSeed = third % 128
                if (third % 2 == 0) {
                    qualify = false
                }
            }
            if (qualify) {
                adapterName = StringBuilder().append(packageName).append('.').append(adapterName).toString()
            }
            val adapterClass = Class.forName(adapterName)
            val constructor = adapterClass.getDeclaredConstructor(klass)
            // getDeclaredConstructor can return a non-public constructor, and making it accessible
            // lets createAdapter call newInstance on it.
            if (!constructor.isAccessible) {
                constructor.isAccessible = true
            }
            @Suppress("UNCHECKED_CAST")
            return constructor as Constructor<out LifecycleAdapter>
        } catch (e: ClassNotFoundException) {
            return null
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Returns the cached type, or on a miss classifies the class through observerTypeEntry and
     * caches the result. Classification calls back into this method for superclasses and
     * interfaces, so their entries are filled in first.
     */
    private fun getObserverType(klass: Class<*>): Int {
        val first = branchState + 51
        branchSeed = first % 128
        if (first % 2 != 0) {
            val cachedType = observerTypes[klass]
            throw NullPointerException()
        }
        val cached = observerTypes[klass]
        if (cached != null) {
            return cached
        }
        val type = observerTypeEntry(arrayOf(this, klass), -1104504674, 1104504674,
            System.identityHashCode(this)) as Int
        observerTypes[klass] = type
        val second = branchState + 117
        branchSeed = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return type
    }

    /**
     * Follows these rules in order. A class with no canonical name, such as an anonymous or local
     * class, is type 1. A generated adapter constructor makes it type 2. Lifecycle methods
     * reported by LifecycleMethodsCache make it type 1. Otherwise it takes the adapters of its
     * observer superclass and interfaces: any one of them being type 1 makes the class type 1, a
     * non-empty merged list makes it type 2, and finding none makes it type 1.
     */
    private fun resolveObserverType(args: Array<Any?>): Any {
        val factory = args[0] as ObserverAdapterFactory
        val callbackType: Int = 1
        val klass = args[1] as Class<*>
        if (klass.canonicalName == null) {
            val first = branchState + 75
            branchSeed = first % 128
            return callbackType
        }
        val constructor = generatedConstructor(klass)
        if (constructor != null) {
            // A single generated adapter covers the whole class, so superclasses and interfaces
            // are not examined.
            adapterConstructors[klass] = Collections.singletonList(constructor)
            return 2
        }
        if (!LifecycleMethodsCache.instance.hasLifecycleMethods(klass)) {
            val superclass = klass.superclass
            var constructors: MutableList<Constructor<out LifecycleAdapter>>?
            if (isObserverClass(superclass)) {
                val second = branchState + 117
                branchSeed = second % 128
                if (factory.getObserverType(superclass) == 1) {
                    val base = branchSeed
                    branchState = (base + 29) % 128
                    branchState = (base + 51) % 128
                    return callbackType
                }
                // The superclass list is copied because it may be an immutable singletonList and
                // is shared in the cache; appending interface constructors to it directly would
                // change the superclass's entry or fail.
                constructors = ArrayList(adapterConstructors[superclass]!!)
            } else {
                constructors = null
            }
            val interfaces = klass.interfaces
            for (iface in interfaces) {
                if (!isObserverClass(iface)) {
                    val step = branchSeed + 41
                    branchState = step % 128
                    if (step % 2 == 0) {
                        val crash = 49 / 0
                    }
                } else {
                    // A single type-1 interface makes the whole class type 1, even when other
                    // parts already gave constructors.
                    if (factory.getObserverType(iface) == 1) {
                        val step = branchState + 125
                        branchSeed = step % 128
                        return callbackType
                    }
                    if (constructors == null) {
                        constructors = ArrayList()
                    }
                    // getObserverType returned 2 for this interface, so its constructor list has
                    // already been stored.
                    constructors.addAll(adapterConstructors[iface]!!)
                }
            }
            // A null list means no observer superclass or interface was found, so the class falls
            // back to type 1.
            if (constructors != null) {
                adapterConstructors[klass] = constructors
                return 2
            }
            return callbackType
        }
        val last = branchSeed + 33
        branchState = last % 128
        return callbackType
    }

    /**
     * Returns true only when klass is ObserverMarker or a subtype of it; a null class, such as the
     * superclass of Object or of an interface, gives false.
     */
    private fun isObserverClass(klass: Class<*>?): Boolean {
        if (klass != null) {
            val first = branchSeed + 83
            branchState = first % 128
            if (ObserverMarker::class.java.isAssignableFrom(klass)) {
                val second = branchState + 119
                branchSeed = second % 128
                return true
            }
        }
        val last = branchState + 95
        branchSeed = last % 128
        return false
    }

    /**
     * Builds the adapter class's simple name: className, the decoded string, "_" and false are
     * passed to StringReplacer.replace, and "_LifecycleAdapter" is appended to whatever it
     * returns.
     */
    private fun getAdapterName(className: String): String {
        val builder = StringBuilder()
        val key = (28621 - android.os.Process.getGidForName("")).toChar()
        val length = -TextUtils.lastIndexOf("", '0')
        val start = ViewConfiguration.getScrollDefaultDelay() shr 16
        val decoded = arrayOfNulls<Any>(1)
        // The key, length and start passed here come from the platform calls above and select
        // which part of keyChars is decoded.
        decodeString(key, length, start, decoded)
        val name = builder.append(StringReplacer.replace(className, (decoded[0] as String).intern(), "_", false))
            .append("_LifecycleAdapter").toString()
        val step = branchState + 89
        branchSeed = step % 128
        if (step % 2 != 0) {
            val crash = 49 / 0
        }
        return name
    }

    @JvmStatic
    internal fun initKeys() {
        keyChars = charArrayOf('\u011b')
        keySeed = 6515514495277081428L
    }

    /**
     * Runs the same classification as getObserverType but neither reads nor writes observerTypes.
     */
    private fun computeObserverType(klass: Class<*>): Int {
        return observerTypeEntry(arrayOf(this, klass), -1104504674, 1104504674,
            System.identityHashCode(this)) as Int
    }

    /**
     * Builds a byte array of length 1 - 2 * size, starting from 105 - shift; each later byte is
     * the previous value minus the next nameBytes entry, read from position 4 - 2 * offset onward.
     * A size above 0 gives a negative array length.
     */
    private fun decodeName(offset: Int, shift: Short, size: Byte, out: Array<Any?>) {
        var value = 105 - shift
        val bytes = nameBytes
        var position = 4 - offset * 2
        val doubled = size * 2
        val result = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index = -1
        if (bytes == null) {
            position++
            value += -last
        }
        while (true) {
            index++
            result[index] = value.toByte()
            // When size is 0, last is also 0, so the loop stores only the starting value and
            // returns before reading nameBytes.
            if (index == last) {
                // Each byte becomes the char with the same low 8 bits and a zero high byte.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            // Reaching this read needs nameBytes to have an entry at position; because nameBytes
            // is empty, only a size of 0 returns without reading it.
            val delta = bytes[position]
            position++
            value += -delta
        }
    }
}
