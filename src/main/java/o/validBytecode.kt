/*
 * Parses encoded metadata and builds JVM-style name and descriptor pairs from it. Each of the
 * three parsers turns the string array into bytes, reads a string table and then one message from
 * the same stream, and uses one shared registry. The signature builders look up an optional stored
 * record on a message: flag bit 1 selects a stored name index and flag bit 2 a stored descriptor.
 * When either is absent, the value is rebuilt from the message's own fields, and any type that
 * cannot be mapped makes the whole result null.
 */
package o

import java.io.InputStream

public object validBytecode {
  /**
   * Created once when the object initializes and registered through
   * transformVariableInitializers.read, so every parse below reuses this same registry instance.
   */
  private val MediaBrowserCompatCustomActionResultReceiver: newIdFunction =
      newIdFunction.MediaBrowserCompatCustomActionResultReceiver().apply {
          transformVariableInitializers.read(this)
      }

  /**
   * Returns the shared instance itself, so anything registered on it affects every later parse.
   */
  @JvmStatic
  public fun RemoteActionCompatParcelizer(): newIdFunction =
      MediaBrowserCompatCustomActionResultReceiver

  /**
   * The string table must be read before the message, because both consume the one stream in
   * sequence; swapping the two reads would make each start at the wrong offset.
   */
  @JvmStatic
  public fun RemoteActionCompatParcelizer(strings: Array<String>, names: Array<String>):
      Pair<decompileElementGet, isAlwaysDefinedBoolean.read> {
    val bytecode: ByteArray = transformXmlRef.write(strings)
    val inputStream: InputStream = bytecode.inputStream()
    val extensionRegistry: newIdFunction =
        MediaBrowserCompatCustomActionResultReceiver
    val stringTable: decompileElementGet =
        decompileElementGet(transformVariableInitializers.RemoteActionCompatParcelizer.write(
        inputStream, extensionRegistry), names)
    val read: isAlwaysDefinedBoolean.read =
        isAlwaysDefinedBoolean.read.MediaBrowserCompatCustomActionResultReceiver(inputStream,
        extensionRegistry)
    return Pair(stringTable, read)
  }

  /**
   * Same flow as the first parser, but the message read after the string table is an
   * isAlwaysDefinedBoolean.MediaSessionCompatQueueItem.
   */
  @JvmStatic
  public fun write(strings: Array<String>, names: Array<String>):
      Pair<decompileElementGet, isAlwaysDefinedBoolean.MediaSessionCompatQueueItem> {
    val bytecode: ByteArray = transformXmlRef.write(strings)
    val inputStream: InputStream = bytecode.inputStream()
    val extensionRegistry: newIdFunction =
        MediaBrowserCompatCustomActionResultReceiver
    val stringTable: decompileElementGet =
        decompileElementGet(transformVariableInitializers.RemoteActionCompatParcelizer.write(
        inputStream, extensionRegistry), names)
    val write: isAlwaysDefinedBoolean.MediaSessionCompatQueueItem =
        isAlwaysDefinedBoolean.MediaSessionCompatQueueItem.write(inputStream, extensionRegistry)
    return Pair(stringTable, write)
  }

  /**
   * Same flow again, ending with an isAlwaysDefinedBoolean.MediaBrowserCompatMediaItem as the
   * message.
   */
  @JvmStatic
  public fun read(strings: Array<String>, names: Array<String>):
      Pair<decompileElementGet, isAlwaysDefinedBoolean.MediaBrowserCompatMediaItem> {
    val bytecode: ByteArray = transformXmlRef.write(strings)
    val inputStream: InputStream = bytecode.inputStream()
    val extensionRegistry: newIdFunction =
        MediaBrowserCompatCustomActionResultReceiver
    val stringTable: decompileElementGet =
        decompileElementGet(transformVariableInitializers.RemoteActionCompatParcelizer.write(
        inputStream, extensionRegistry), names)
    val item: isAlwaysDefinedBoolean.MediaBrowserCompatMediaItem =
        isAlwaysDefinedBoolean.MediaBrowserCompatMediaItem.RemoteActionCompatParcelizer(inputStream,
        extensionRegistry)
    return Pair(stringTable, item)
  }

  @JvmStatic
  public fun
      /**
       * When no stored descriptor exists, the rebuilt descriptor lists an optional receiver type
       * first, then each value parameter, then the return type. For example, a receiver mapping to
       * A, one parameter mapping to B and a return mapping to C give "(AB)C".
       */
      MediaBrowserCompatCustomActionResultReceiver(compat: isAlwaysDefinedBoolean.MediaBrowserCompatMediaItem, get: transformPropertyGet, tr: transformReturn): decompilePropertyGet.RemoteActionCompatParcelizer? {
    val write: transformVariableInitializers.write? =
        transformString.read(compat as defaultGet.RemoteActionCompatParcelizer,
        transformVariableInitializers.MediaBrowserCompatItemReceiver) as
        transformVariableInitializers.write?
    // Flag bit 1: a stored name index, bit 2: a stored descriptor
    val nameIndex: Int = if (write != null && ((write.IconCompatParcelizer and 1) == 1)) {
      write.MediaBrowserCompatCustomActionResultReceiver
    } else {
      compat.MediaMetadataCompat
    }
    val ret: String = if (write != null && ((write.IconCompatParcelizer and 2) == 2)) {
      get.read(write.write_3)
    } else {
      // transformThrow may return null here, which gives a list of zero or one entries that is
      // prepended to the parameter types.
      val receiverTypes: List<isAlwaysDefinedBoolean.PlaybackStateCompat> = transformThrow.RemoteActionCompatParcelizer(compat,
          tr)?.let(::listOf) ?: emptyList<isAlwaysDefinedBoolean.PlaybackStateCompat>()
      val types: List<isAlwaysDefinedBoolean.PlaybackStateCompat> = receiverTypes + (compat.MediaSessionCompatQueueItem.map {
            transformThrow.RemoteActionCompatParcelizer(
                it, tr)
          })
      val params: MutableList<String> = mutableListOf()
      for (type in types) {
        // One parameter without a descriptor aborts the whole signature, so no partial descriptor
        // is ever returned.
        val descriptor: String = IconCompatParcelizer(type, get) ?: return null
        params.add(descriptor)
      }
      val modifierDescriptor: String = IconCompatParcelizer(transformThrow.IconCompatParcelizer(
          compat, tr), get) ?: return null
      "${params.joinToString("", "(", ")")}${modifierDescriptor}"
    }
    // The name index is resolved through get whether it came from the stored record or from the
    // message itself.
    return decompilePropertyGet.RemoteActionCompatParcelizer(get.read(nameIndex), ret)
  }

  @JvmStatic
  public fun
      RemoteActionCompatParcelizer(compat: isAlwaysDefinedBoolean.write, get: transformPropertyGet, tr: transformReturn): decompilePropertyGet.RemoteActionCompatParcelizer? {
    val write: transformVariableInitializers.write? =
        transformString.read(compat as defaultGet.RemoteActionCompatParcelizer,
        transformVariableInitializers.write_3) as transformVariableInitializers.write?
    val name: String = if (write != null && ((write.IconCompatParcelizer and 1) == 1)) {
      get.read(write.MediaBrowserCompatCustomActionResultReceiver)
    } else {
      "<init>"
    }
    val ret: String = if (write != null && ((write.IconCompatParcelizer and 2) == 2)) {
      get.read(write.write_3)
    } else {
      val params: MutableList<String> = mutableListOf()
      for (parameter in compat.MediaBrowserCompatCustomActionResultReceiver) {
        val type: String = IconCompatParcelizer(transformThrow.RemoteActionCompatParcelizer(parameter,
            tr), get) ?: return null
        params.add(type)
      }
      params.joinToString("", "(", ")V")
    }
    return decompilePropertyGet.RemoteActionCompatParcelizer(name, ret)
  }

  /**
   * The bytecode argument is ignored; this delegates with z left at its default of true.
   */
  @JvmStatic
  public fun RemoteActionCompatParcelizer(
    bytecode: validBytecode,
    token: isAlwaysDefinedBoolean.MediaSessionCompatToken,
    get: transformPropertyGet,
    tr: transformReturn,
  ): decompilePropertyGet.IconCompatParcelizer? = RemoteActionCompatParcelizer(token, get, tr)

  /**
   * With z true, a token that has no translation record yields null. With z false, the name index
   * and type come from the token itself.
   */
  @JvmStatic
  public fun RemoteActionCompatParcelizer(
    token: isAlwaysDefinedBoolean.MediaSessionCompatToken,
    get: transformPropertyGet,
    tr: transformReturn,
    z: Boolean = true,
  ): decompilePropertyGet.IconCompatParcelizer? {
    val write: transformVariableInitializers.MediaBrowserCompatCustomActionResultReceiver? =
        transformString.read(token as defaultGet.RemoteActionCompatParcelizer,
        transformVariableInitializers.MediaBrowserCompatMediaItem_2) as
        transformVariableInitializers.MediaBrowserCompatCustomActionResultReceiver?
    if (write == null) return null
    // The nested record counts only when bit 1 of write_3 is set; otherwise translate stays null.
    val translate: transformVariableInitializers.read? = if ((write.write_3 and 1) == 1) {
      write.MediaBrowserCompatCustomActionResultReceiver_3
    } else {
      null
    }
    if (translate == null && z) return null
    val i: Int = if ((translate != null && ((translate.IconCompatParcelizer and 1) == 1))) {
      translate.read_4
    } else {
      token.MediaBrowserCompatItemReceiver
    }
    val text: String = if ((translate != null && ((translate.IconCompatParcelizer and 2) == 2))) {
      get.read(translate.MediaBrowserCompatCustomActionResultReceiver)
    } else {
      val type: isAlwaysDefinedBoolean.PlaybackStateCompat =
          transformThrow.MediaBrowserCompatCustomActionResultReceiver(token, tr)
      IconCompatParcelizer(type, get) ?: return null
    }
    return decompilePropertyGet.IconCompatParcelizer(get.read(i), text)
  }

  /**
   * Only types whose flags have bit 16 set are mapped. For example, flags 17 give 17 and 16 = 16,
   * so the type is mapped, while flags 1 give null.
   */
  @JvmStatic
  private fun IconCompatParcelizer(type: isAlwaysDefinedBoolean.PlaybackStateCompat,
      get: transformPropertyGet): String? = if ((type.MediaBrowserCompatCustomActionResultReceiver and 16) == 16) {
    transformYield.IconCompatParcelizer(get.MediaBrowserCompatCustomActionResultReceiver(type.MediaBrowserCompatItemReceiver))
  } else {
    null
  }

  @JvmStatic
  public fun IconCompatParcelizer(token: isAlwaysDefinedBoolean.MediaSessionCompatToken): Boolean {
    val parcelizer: transformRegExp.IconCompatParcelizer =
        transformXmlLiteral.RemoteActionCompatParcelizer()
    val extType: defaultGet.write =
        transformVariableInitializers.MediaBrowserCompatCustomActionResultReceiver_3
    // Rejects a token whose message type differs from the one the extension is declared for, so
    // the lookup below never reads a field of another message type.
    if (extType.read != token.write()) {
      throw IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.")
    }
    // Stored extension value, or the extension's default when absent
    var value: Any? = token._init_lambda5.IconCompatParcelizer_3.get(extType.IconCompatParcelizer_3)
    // A value of this kind is unwrapped through its own write before conversion.
    if (value is hasPrototypeMap) {
      value = value.write(value.IconCompatParcelizer)
    }
    val extValue: Any = if (value == null) {
      extType.MediaBrowserCompatCustomActionResultReceiver_3
    } else {
      extType.read(value)
    }
    // The cast throws ClassCastException if the converted value is not a Number.
    return parcelizer.RemoteActionCompatParcelizer((extValue as Number).toInt())
  }
}
