/*
 * Holds fixed shortcut key values, each computed once by passing a raw long to KeyCodes.keyOf.
 * Every raw long is a whole multiple of 2^32, so its lower 32 bits are zero.
 */
package o

/**
 * Key values, each built from an Android key code shifted into the upper 32 bits.
 */
object ShortcutKeys
{
	// Example: 124554051584 is 29 × 4294967296, so key code 29 sits in bits 32 to 63.
	@JvmStatic public val keyA: Long = KeyCodes.keyOf(124554051584L)
	@JvmStatic public val keyC: Long = KeyCodes.keyOf(133143986176L)
	@JvmStatic public val keyH: Long = KeyCodes.keyOf(154618822656L)
	@JvmStatic public val keyV: Long = KeyCodes.keyOf(214748364800L)
	@JvmStatic public val keyY: Long = KeyCodes.keyOf(227633266688L)
	@JvmStatic public val keyX: Long = KeyCodes.keyOf(223338299392L)
	@JvmStatic public val keyZ: Long = KeyCodes.keyOf(231928233984L)
	@JvmStatic public val keyBackslash: Long = KeyCodes.keyOf(313532612608L)
	// The four directional values use codes 21, 22, 19 and 20, listed here in left, right, up,
	// down order.
	@JvmStatic public val keyDpadLeft: Long = KeyCodes.keyOf(90194313216L)
	@JvmStatic public val keyDpadRight: Long = KeyCodes.keyOf(94489280512L)
	@JvmStatic public val keyDpadUp: Long = KeyCodes.keyOf(81604378624L)
	@JvmStatic public val keyDpadDown: Long = KeyCodes.keyOf(85899345920L)
	@JvmStatic public val keyPageUp: Long = KeyCodes.keyOf(395136991232L)
	@JvmStatic public val keyPageDown: Long = KeyCodes.keyOf(399431958528L)
	@JvmStatic public val keyMoveHome: Long = KeyCodes.keyOf(523986010112L)
	@JvmStatic public val keyMoveEnd: Long = KeyCodes.keyOf(528280977408L)
	@JvmStatic public val keyInsert: Long = KeyCodes.keyOf(532575944704L)
	@JvmStatic public val keyEnter: Long = KeyCodes.keyOf(283467841536L)
	@JvmStatic public val keyDel: Long = KeyCodes.keyOf(287762808832L)
	@JvmStatic public val keyForwardDel: Long = KeyCodes.keyOf(481036337152L)
	// Paste, cut and copy carry the largest codes here, 279, 277 and 278, which still fit well
	// inside the upper half.
	@JvmStatic public val keyPaste: Long = KeyCodes.keyOf(1198295875584L)
	@JvmStatic public val keyCut: Long = KeyCodes.keyOf(1189705940992L)
	@JvmStatic public val keyCopy: Long = KeyCodes.keyOf(1194000908288L)
	@JvmStatic public val keyTab: Long = KeyCodes.keyOf(261993005056L)
}
