// Part of the protector's runtime stand-in (see ReflectionCache.java): the state object of the
// pair-table string decoders, handed to the protector's hidden classes. It holds only the fields
// that the decoders read and set; nothing here decodes (the hidden classes are not in this build).
package o

class setBoxCornerRadii {
    @JvmField var index: Int = 0
    @JvmField var firstChar: Char = '\u0000'
    @JvmField var secondChar: Char = '\u0000'
    @JvmField var firstRow: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var secondColumn: Int = 0
}
