// Part of the protector's runtime stand-in (see ReflectionCache.java): the state object that a
// string decoder hands to the protector's hidden classes. It holds only the fields that the
// decoders set; nothing here decodes (the hidden classes are not in this build).
package o

class DecryptState {
    @JvmField var seed: Int = 0
    @JvmField var index: Int = 0
    @JvmField var size: Int = 0
}
