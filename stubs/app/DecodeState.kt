// Part of the protector's runtime stand-in (see o/ReflectionCache.java): the state object that the
// string decoders of package app (and o's consent-state copies) step through and hand to the protector's hidden classes. It holds
// only the fields that those decoders read and set; nothing here decodes (the hidden classes are not
// in this build, so each path through them fails at run time).
package app

class DecodeState {
    @JvmField var index: Int = 0
    @JvmField var element: Int = 0
    @JvmField var read: Int = 0
    @JvmField var counter: Int = 0
    @JvmField var position: Int = 0
    @JvmField var count: Int = 0
    @JvmField var length: Int = 0
    @JvmField var key: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var rotation: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var previous: Char = '\u0000'
    @JvmField var currentChar: Char = '\u0000'
    @JvmField var value: Char = '\u0000'
    @JvmField var first: Char = '\u0000'
    @JvmField var second: Char = '\u0000'
    @JvmField var rowFirst: Int = 0
    @JvmField var rowSecond: Int = 0
    @JvmField var columnFirst: Int = 0
    @JvmField var columnSecond: Int = 0
}
