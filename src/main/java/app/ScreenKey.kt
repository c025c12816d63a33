/*
 * Builds ScreenKey values (an id, a path and a name) for a screen instance or a navigation
 * destination. forService first asks extractComponent for a ComponentName from an Activity or from
 * an ActivityNavigation.Destination's intent. With one, the id joins the component class with the
 * identity hash code, and the path comes from componentPath through resolveComponentPath. Without
 * one, resolveId, resolvePath and classNameOf each choose a string by the runtime type of the
 * value. Every helper reads and rewrites the shared companion counters, so whether a guarded step
 * throws depends on the calls made before it.
 */
package app

import o.ReflectionCache

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Identifies a screen by an instance id, the path of its component and a display name.
 */
data class ScreenKey(
    val id: String,
    val path: String,
    val name: String
) {
    /**
     * The text uses its own labels, not the property names; the three values appear as id, path
     * and name, in declaration order.
     */
    override fun toString(): String =
        "RepoModuleKtrepoModule135(IconCompatParcelizer=$id, write=$path, RemoteActionCompatParcelizer=$name)"

    /**
     * Factory helpers that build a [ScreenKey] from activities, destinations and plain values.
     */
    companion object {
        /**
         * decodeMethodName reads this table only after its first byte; with the zero count that
         * decode passes, it is never indexed.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 89

        // Parity counters; on the guarded paths an odd sum ends in a NullPointerException.
        private var cipherCounter = 0
        private var cipherToggle = 1
        private var flowCounter = 0
        private var branchCounter = 1
        /**
         * decode XORs this with a second constant to mask every value returned by the reflected
         * key-stream call.
         */
        private var cipherKey = 6050240218798953245L

        /**
         * Only args[0] is used, and it must be a ComponentName or the cast in componentPath fails;
         * token, tokenInverse and timestamp are ignored.
         */
        fun resolveComponentPath(args: Array<Any?>, token: Int, tokenInverse: Int, timestamp: Int): Any? {
            return componentPath(args)
        }

        /**
         * Passes a null requested name, so the name falls back to the component class or to
         * classNameOf.
         */
        fun forService(serviceInstance: Any): ScreenKey {
            branchCounter = (flowCounter + 23) % 128
            val key = forService(serviceInstance, null)
            flowCounter = (branchCounter + 27) % 128
            return key
        }

        /**
         * For example, an Activity whose component class is shop.ui.Main, with identity hash 1234,
         * gives the id "shop.ui.Main@1234" and the name "shop.ui.Main" unless requestedClassName
         * is given.
         */
        fun forService(serviceInstance: Any, requestedClassName: String?): ScreenKey {
            val entryCounter = branchCounter + 91
            flowCounter = entryCounter % 128
            // With branchCounter at 1, entryCounter is 92, which is even, so the guard passes and
            // the component is extracted again below.
            if (entryCounter % 2 != 0) {
                extractComponent(serviceInstance)
                throw NullPointerException()
            }
            val componentName = extractComponent(serviceInstance)
            val key: ScreenKey
            // With no component, the key comes only from the runtime type of serviceInstance: a
            // string, number, enum, destination or any other object.
            if (componentName == null) {
                val nullCounter = branchCounter + 65
                flowCounter = nullCounter % 128
                if (nullCounter % 2 != 0) {
                    resolveId(serviceInstance)
                    resolvePath(serviceInstance)
                    throw NullPointerException()
                }
                val id = resolveId(serviceInstance)
                val path = resolvePath(serviceInstance)
                // A caller-supplied name takes precedence over the one derived from the instance.
                val name = requestedClassName ?: classNameOf(serviceInstance)
                key = ScreenKey(id, path, name)
            } else {
                val baseClassName = componentName.className
                val identityHashCode = System.identityHashCode(serviceInstance)
                // The identity hash tells apart live instances of the same class, but two objects
                // can share one.
                val id = "$baseClassName@$identityHashCode"
                // componentPath returns a String on every path, so the cast holds; the three
                // integer arguments have no effect on the result.
                val path = resolveComponentPath(
                    arrayOf<Any?>(componentName),
                    -1181550260,
                    1181550260,
                    System.currentTimeMillis().toInt()
                ) as String
                val name: String
                if (requestedClassName == null) {
                    name = componentName.className
                    // This counter is updated only when the name is taken from the component.
                    branchCounter = (flowCounter + 23) % 128
                } else {
                    name = requestedClassName
                }
                key = ScreenKey(id, path, name)
            }
            return key
        }

        /**
         * A String is used as is and a Number as its toString. An enum becomes "class@NAME", and
         * each destination becomes "className#id". Any other object falls back to toString. A
         * DialogNavigation.Destination without a class throws IllegalStateException.
         */
        private fun resolveId(key: Any): String {
            var counter = (branchCounter + 113) % 128
            flowCounter = counter
            val id: String
            if (key is String) {
                id = key
            } else if (key !is Number) {
                branchCounter = (counter + 15) % 128
                if (key is Enum<*>) {
                    id = "${key.javaClass.name}@${key.name}"
                } else if (key is DialogNavigation.Destination) {
                    counter += 75
                    branchCounter = counter % 128
                    // This guard throws on an even sum, unlike the exit guard below, which throws
                    // on an odd one.
                    if (counter % 2 == 0) {
                        throw NullPointerException()
                    }
                    val className = key.className ?: throw IllegalStateException("DialogFragment class was not set")
                    id = "$className#${key.id}"
                } else if (key is FragmentNavigation.Destination) {
                    id = "${key.className}#${key.id}"
                } else {
                    id = key.toString()
                }
            } else {
                id = key.toString()
            }
            // The exit guard runs for every branch, including the plain String and Number ones.
            val exitCounter = branchCounter + 111
            flowCounter = exitCounter % 128
            if (exitCounter % 2 != 0) {
                throw NullPointerException()
            }
            return id
        }

        /**
         * Decodes an obfuscated string through key-stream methods that are loaded by reflection.
         */
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            // state carries the key and the current index between this method and the reflected
            // calls, which all receive it as an argument.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            cipherToggle = (cipherCounter + 29) % 128
            // Nothing in this method advances state.index; the loop ends only when a reflected
            // call that is given state changes it.
            while (state.index < chars.size) {
                cipherToggle = (cipherCounter + 47) % 128
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    // Methods are cached in ReflectionCache.methods by integer key. On a miss, the
                    // class is loaded, the method is looked up and then stored, so later
                    // characters skip the lookup.
                    var method = ReflectionCache.methods.get(421346221)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            517 - MotionEvent.axisFromString(""),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        // With all-zero arguments, last is zero, so the name is a single character
                        // built without reading nameBytes.
                        decodeMethodName(zero, zero, zero.toShort(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(421346221, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces the target's own exception.
                    throw e.cause ?: e
                }
                // Each value is stored at the index read before the call, even if the call moved
                // state.index.
                values[index] = value xor (cipherKey xor 0xbfda57f399f50042UL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1868794589)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1891,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            22 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1868794589, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each masked Long into a Char; toInt().toChar() keeps only the
            // low 16 bits.
            val result = CharArray(length)
            state.index = 0
            cipherCounter = (cipherToggle + 75) % 128
            while (state.index < chars.size) {
                val loopCounter = cipherCounter + 125
                cipherToggle = loopCounter % 128
                result[state.index] = values[state.index].toInt().toChar()
                // On an even loopCounter, the step call still runs before the
                // NullPointerException, so state is advanced first.
                if (loopCounter % 2 == 0) {
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1868794589)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1892,
                                View.MeasureSpec.getSize(0).toChar(),
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 21
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1868794589, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1868794589)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            1891 - TextUtils.lastIndexOf("", '0', 0, 0),
                            KeyEvent.keyCodeFromString("").toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 22
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1868794589, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result leaves through out[0]; callers cast it to String and intern it.
            out[0] = String(result)
        }

        /**
         * A String is returned as is and a Number as its toString. An enum becomes its class name,
         * a decoded separator, then its constant name. A destination gives its class name. Other
         * objects give their canonical name, or the simple name when none exists, as for anonymous
         * or local classes.
         */
        private fun resolvePath(key: Any): String {
            val path: String
            if (key is String) {
                val current = flowCounter
                branchCounter = (current + 15) % 128
                path = key
                branchCounter = (current + 69) % 128
            } else {
                if (key !is Number) {
                    if (key is Enum<*>) {
                        val className = key.javaClass.name
                        val enumName = key.name
                        val builder = StringBuilder().append(className)
                        // Thread priorities run from -20 to 19, so the added term is 0 to 39 and
                        // shifting it right by 6 gives 0, making the key 2099 here as in
                        // componentPath.
                        val decodeKey = 2099 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val out = arrayOfNulls<Any>(1)
                        decode(decodeKey, charArrayOf('\u1371'), out)
                        // The early returns skip the counter updates made on the String and Number
                        // paths.
                        return builder.append((out[0] as String).intern()).append(enumName).toString()
                    }
                    if (key is DialogNavigation.Destination) {
                        flowCounter = (branchCounter + 21) % 128
                        return key.className ?: throw IllegalStateException("DialogFragment class was not set")
                    }
                    if (key is FragmentNavigation.Destination) {
                        return key.className
                    }
                    return key.javaClass.canonicalName ?: key.javaClass.simpleName
                }
                path = key.toString()
                flowCounter = (branchCounter + 103) % 128
            }
            return path
        }

        /**
         * Unlike resolveId, an enum yields only its constant name, without the class name. A
         * DialogNavigation.Destination without a class throws IllegalStateException.
         */
        private fun classNameOf(other: Any): String {
            val name: String = when (other) {
                is String -> other
                is Number -> {
                    branchCounter = (flowCounter + 123) % 128
                    other.toString()
                }
                is Enum<*> -> other.name
                is DialogNavigation.Destination -> {
                    flowCounter = (branchCounter + 109) % 128
                    other.className ?: throw IllegalStateException("DialogFragment class was not set")
                }
                is FragmentNavigation.Destination -> {
                    flowCounter = (branchCounter + 59) % 128
                    other.className
                }
                else -> other.javaClass.name
            }
            // As in resolveId, the exit guard runs after every branch.
            val exitCounter = branchCounter + 53
            flowCounter = exitCounter % 128
            if (exitCounter % 2 != 0) {
                throw NullPointerException()
            }
            return name
        }

        /**
         * An empty package gives the bare class name. A class that already begins with the package
         * plus the separator is kept, and so is any class containing a dot. Only a dotless class
         * is prefixed with the package and the separator.
         */
        private fun componentPath(args: Array<Any?>): Any {
            val componentName = args[0] as ComponentName
            val packageName: String = componentName.packageName
            val path: String
            if (packageName.length == 0) {
                path = componentName.className
            } else {
                flowCounter = (branchCounter + 109) % 128
                val className: String = componentName.className
                val builder = StringBuilder().append(componentName.packageName)
                // getPackedPositionGroup(0L) is 0, so the key is 2099. decode also gets the same
                // single character here as in resolvePath and below.
                val decodeKey = 2099 - ExpandableListView.getPackedPositionGroup(0L)
                val out = arrayOfNulls<Any>(1)
                decode(decodeKey, charArrayOf('\u1371'), out)
                if (TextChecks.startsWith(className, builder.append((out[0] as String).intern()).toString(), false)) {
                    val prefixCounter = flowCounter + 43
                    branchCounter = prefixCounter % 128
                    if (prefixCounter % 2 == 0) {
                        throw NullPointerException()
                    }
                    path = componentName.className
                } else {
                    val fullClassName: String = componentName.className
                    // A dotted class name is taken as already qualified, even when its package
                    // differs from the component's.
                    if (TextChecks.contains(fullClassName, '.')) {
                        path = componentName.className
                    } else {
                        val componentPackage = componentName.packageName
                        val simpleClassName = componentName.className
                        val prefixBuilder = StringBuilder().append(componentPackage)
                        // getMirror returns '0' unchanged because it has no mirror, so the key is
                        // 48 + 2051 = 2099, matching the other separator calls.
                        val separatorKey = AndroidCharacter.getMirror('0').code + 2051
                        val separatorOut = arrayOfNulls<Any>(1)
                        decode(separatorKey, charArrayOf('\u1371'), separatorOut)
                        path = prefixBuilder.append((separatorOut[0] as String).intern()).append(simpleClassName).toString()
                        branchCounter = (flowCounter + 123) % 128
                    }
                }
            }
            return path
        }

        /**
         * Returns the Activity's own component, or the component of a destination's intent. It
         * returns null for any other type, and for a destination without an intent once the guard
         * passes.
         */
        private fun extractComponent(creator: Any): ComponentName? {
            var current = branchCounter
            val entryCounter = current + 111
            flowCounter = entryCounter % 128
            if (entryCounter % 2 != 0) {
                throw NullPointerException()
            }
            var componentName: ComponentName? = null
            if (creator is Activity) {
                componentName = creator.componentName
            } else if (creator is ActivityNavigation.Destination) {
                current += 59
                flowCounter = current % 128
                if (current % 2 != 0) {
                    throw NullPointerException()
                }
                val intent: Intent? = creator.intent
                if (intent == null) {
                    val nullCounter = branchCounter + 69
                    flowCounter = nullCounter % 128
                    if (nullCounter % 2 != 0) {
                        throw NullPointerException()
                    }
                } else {
                    componentName = intent.component
                }
            }
            return componentName
        }

        /**
         * Gives the same path that forService computes inline for a component.
         */
        private fun componentPathOf(componentName: ComponentName): String {
            return resolveComponentPath(
                arrayOf<Any?>(componentName),
                -1181550260,
                1181550260,
                System.currentTimeMillis().toInt()
            ) as String
        }

        /**
         * Builds the name of a reflectively called method from [nameBytes].
         */
        private fun decodeMethodName(first: Byte, second: Byte, count: Short, out: Array<Any?>) {
            // The output has count * 3 + 1 bytes. The first byte is second * 4 + 66, and each
            // later byte adds the next table entry, starting at index first * 4 + 4.
            var position = first * 4 + 4
            var value = second * 4 + 66
            val last = count * 3
            val table: ByteArray? = nameBytes
            val bytes = ByteArray(last + 1)
            var index = 0
            if (table == null) {
                val next = position + 1
                value = position + last
                position = next
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name's length
                    // matches the byte count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = table!![position]
                position++
                value += next
            }
        }
    }
}
