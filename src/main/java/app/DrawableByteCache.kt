/*
 * Stores byte arrays per Drawable in a size-bounded WeightedCache, keyed by a string built from
 * the drawable's identity hash plus, for containers and layered drawables, details of their
 * contents. Both get and put go through synchronized helpers that turn the drawable into that key
 * and log any failure from the backing cache instead of throwing. As a ComponentCallbacks2, it
 * passes trim levels to MemoryTrimPolicy.trim and flushes every entry on low memory. The strings
 * placed into keys are produced at run time by decode, which finds its helper methods by
 * reflection and keeps them in ReflectionCache.
 */
package app

import o.ReflectionCache

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.LayerDrawable
import java.lang.reflect.Method

class DrawableByteCache(
  private val cache: MemoryTrimPolicy<String, ByteArray> =
    MemoryTrimPolicy(),
  private val locally: CacheOptions =
    CacheOptions(),
  private val visible: WeightedCache<String, ByteArray> =
    object : WeightedCache<String, ByteArray>(maxSizeBytes()) {
      /**
       * Weight is the array length, so the budget limits total bytes, not entry count: a
       * 1,000-byte entry uses 1,000 of the 4,194,304 allowed.
       */
      override fun weigh(
        key: String,
        value: ByteArray
      ): Int = value.size
    }
) : KeyedCache<Drawable, ByteArray>, ComponentCallbacks2 {

  override fun get(key: Drawable): ByteArray? = getCachedBytes(key) // Using Drawable as the key

  override fun put(
    key: Drawable,
    value: ByteArray
  ) {
    putBytes(key, value) // Using Drawable as the key
  }

  override fun onTrimMemory(level: Int) {
    // MemoryTrimPolicy.trim decides what each level evicts, and only visible is handed to it.
    MemoryTrimPolicy.trim(level, visible)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
  }

  override fun onLowMemory() {
    // A failed flush is logged as a warning and swallowed, so this system callback does not throw.
    try {
      visible.flush() // Clear cache on low memory
    } catch (e: Exception) {
      HasAttachments.instance().log(
        HasAttachments.LogLevel.WARN,
        HasAttachments.LoggingKey.MAINTAINER,
        { "Failed to evict cache entries" },
        e
      )
    }
  }

  private fun putBytes(
    key: Drawable,
    value: ByteArray
  ) {
    // Locking on this makes building the key and writing to the cache one step, using the same
    // lock as getCachedBytes.
    synchronized(this) {
      val cacheKey = key.describeDrawable()
      try {
        visible.put(cacheKey, value) // Using drawable description as the key
      } catch (e: Exception) {
        HasAttachments.instance().log(
          HasAttachments.LogLevel.WARN,
          HasAttachments.LoggingKey.MAINTAINER,
          { "Failed to put item in cache" },
          e
        )
      }
    }
  }

  // Returns null both on a miss and when building the key or the lookup throws, so callers cannot
  // tell the two apart.
  private fun getCachedBytes(key: Drawable): ByteArray? =
    synchronized(this) {
      var bytes: ByteArray? = null
      try {
        val cacheKey = key.describeDrawable() // Generate cache key using drawable's description
        bytes = visible.get(cacheKey) // Retrieve from cache using the generated key
      } catch (e: Exception) {
        HasAttachments.instance().log(
          HasAttachments.LogLevel.WARN,
          HasAttachments.LoggingKey.MAINTAINER,
          { "Failed to get item from cache" },
          e
        )
      }
      bytes
    }

  // The drawable's own identity hash is always appended last, so keys follow object identity
  // rather than content. For example, a two-layer LayerDrawable gives hash1, string, hash2,
  // string, then its own hash.
  private fun Drawable.describeDrawable(): String {
    var result = ""

    when (this) {
      is DrawableContainer -> result += describeContainer(this)
      is LayerDrawable -> result += describeLayers(this)
    }
    return result + System.identityHashCode(this)
  }

  private fun describeContainer(drawableContainer: DrawableContainer): String {
    // An AnimationDrawable adds nothing here, so its key is only its identity hash.
    if (drawableContainer is AnimationDrawable) return ""

    val state = drawableContainer.state
    val decoded = arrayOfNulls<Any>(1)
    decode(6263, charArrayOf('\u7f4f'), decoded)
    // Target.join renders the container's state, with the decoded string as one of its arguments.
    return Target.join(state, "", "", (decoded[0] as String).intern(), -1, "...", null)
  }

  private fun describeLayers(layerDrawable: LayerDrawable): String {
    val builder = StringBuilder()
    // Each layer adds its identity hash and then the decoded string, so a drawable with zero
    // layers gives an empty description.
    for (i in 0 until layerDrawable.numberOfLayers) {
      builder.append(System.identityHashCode(MessageCreatedEvent.layerAt(layerDrawable, i)).toString())
      val decoded = arrayOfNulls<Any>(1)
      decode(6263, charArrayOf('\u7f4f'), decoded)
      // The string is decoded again for every layer, and intern lets the repeated results share
      // one instance.
      builder.append((decoded[0] as String).intern())
    }
    return builder.toString()
  }

  companion object {
    private val nameBytes = byteArrayOf()
    private const val NAME_SEED = 0
    private const val DECODE_SEED = -7538300943748530400L

    @JvmStatic
    fun maxSizeBytes(): Int = 1024 * 1024 * 4

    // Turns an encoded char array into a string; the result is stored in out[0].
    private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
      // Runs two passes over the chars. The first stores each transformed char XOR a fixed mask as
      // a long, and the second narrows each long back to a char. Both loops rely on advance moving
      // state.index forward.
      val state = DecodeState()
      state.key = key
      val length = chars.size
      val values = LongArray(length)
      state.index = 0
      while (state.index < chars.size) {
        val position = state.index
        values[position] = transform(chars[state.index], state) xor (DECODE_SEED xor -0x4025a80c660affbeL)
        advance(state)
      }
      val result = CharArray(length)
      state.index = 0
      while (state.index < chars.size) {
        result[state.index] = values[state.index].toInt().toChar()
        advance(state)
      }
      out[0] = String(result)
    }

    private fun transform(code: Char, state: DecodeState): Long {
      try {
        // The Method is resolved once and stored in ReflectionCache under a fixed id, and later
        // calls reuse it.
        var method = ReflectionCache.methods.get(421346221)
        if (method == null) {
          val owner = ReflectionCache.loadClass(518, '\u0000', 16) as Class<*>
          val seed = NAME_SEED.toByte()
          val name = arrayOfNulls<Any>(1)
          decodeName(seed, seed.toInt(), seed.toShort(), name)
          method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
          ReflectionCache.methods.put(421346221, method)
        }
        return (method as Method).invoke(null, code.code, state, state) as Long
      } catch (e: Throwable) {
        // Method.invoke wraps anything the target throws, so the cause is rethrown to surface the
        // underlying error.
        throw e.cause ?: e
      }
    }

    private fun advance(state: DecodeState) {
      try {
        // Uses the same lookup-once caching as transform, under its own id.
        var method = ReflectionCache.methods.get(1868794589)
        if (method == null) {
          method = (ReflectionCache.loadClass(1892, '\u0000', 22) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
          ReflectionCache.methods.put(1868794589, method)
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    // Builds a method name from nameBytes; the result is stored in out[0].
    private fun decodeName(seed: Byte, offset: Int, lengthSeed: Short, out: Array<Any?>) {
      // Fills bytes starting from value and subtracts the next nameBytes entry after each write
      // until position reaches last. The result has 1 - 4 * lengthSeed chars.
      val end = lengthSeed * 4
      var index = offset * 4 + 4
      var value = seed * 4 + 66
      val bytes = ByteArray(1 - end)
      val last = 0 - end
      var position = 0
      while (true) {
        bytes[position] = value.toByte()
        val next = position + 1
        if (position == last) {
          out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
          return
        }
        value += -nameBytes[index]
        index++
        position = next
      }
    }
  }
}
