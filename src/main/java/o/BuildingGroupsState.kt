/*
 * Holds an immutable set of 43 values (42 packed Long fields and one SlotState) and gives it
 * value-based equality and hashing. Both equals and hashCode visit the fields in declaration
 * order, and each uses a PackedValue helper on the Long fields and the SlotState's own methods on
 * slotState. The two methods must stay in step: any field added, removed or reordered has to be
 * changed in both, or instances that compare equal could hash differently.
 */
package o

/**
 * All parameters are read-only vals set once at construction. slotState sits in the eleventh
 * position and is the only field that is not a Long, and regionCode is the thirty-ninth, so
 * positional constructor calls must keep this exact order.
 */
class BuildingGroupsState(
    val value1: Long,
    val value2: Long,
    val value3: Long,
    val value4: Long,
    val value5: Long,
    val value6: Long,
    val value7: Long,
    val value8: Long,
    val value9: Long,
    val value10: Long,
    val slotState: SlotState,
    val value12: Long,
    val value13: Long,
    val value14: Long,
    val value15: Long,
    val value16: Long,
    val value17: Long,
    val value18: Long,
    val value19: Long,
    val value20: Long,
    val value21: Long,
    val value22: Long,
    val value23: Long,
    val value24: Long,
    val value25: Long,
    val value26: Long,
    val value27: Long,
    val value28: Long,
    val value29: Long,
    val value30: Long,
    val value31: Long,
    val value32: Long,
    val value33: Long,
    val value34: Long,
    val value35: Long,
    val value36: Long,
    val value37: Long,
    val value38: Long,
    val regionCode: Long,
    val value40: Long,
    val value41: Long,
    val value42: Long,
    val value43: Long
) {
    // The packed long values are compared and hashed through PackedValue, not as plain numbers.
    override fun equals(other: Any?): Boolean {
        // Comparing an instance with itself returns at once and skips all 43 field checks.
        if (this === other) return true
        // Because Kotlin classes are final unless marked open, this check only lets through real
        // BuildingGroupsState instances. A null argument also fails it and returns false.
        if (other !is BuildingGroupsState) return false

        // The fields are checked one at a time in declaration order, and the first mismatch
        // returns false without looking at the fields that follow.
        if (!PackedValue.areEqual(value1, other.value1)) return false
        if (!PackedValue.areEqual(value2, other.value2)) return false
        if (!PackedValue.areEqual(value3, other.value3)) return false
        if (!PackedValue.areEqual(value4, other.value4)) return false
        if (!PackedValue.areEqual(value5, other.value5)) return false
        if (!PackedValue.areEqual(value6, other.value6)) return false
        if (!PackedValue.areEqual(value7, other.value7)) return false
        if (!PackedValue.areEqual(value8, other.value8)) return false
        if (!PackedValue.areEqual(value9, other.value9)) return false
        if (!PackedValue.areEqual(value10, other.value10)) return false
        // The != operator calls SlotState's own equals here, so that class decides what counts as
        // an equal slot state.
        if (slotState != other.slotState) return false
        if (!PackedValue.areEqual(value12, other.value12)) return false
        if (!PackedValue.areEqual(value13, other.value13)) return false
        if (!PackedValue.areEqual(value14, other.value14)) return false
        if (!PackedValue.areEqual(value15, other.value15)) return false
        if (!PackedValue.areEqual(value16, other.value16)) return false
        if (!PackedValue.areEqual(value17, other.value17)) return false
        if (!PackedValue.areEqual(value18, other.value18)) return false
        if (!PackedValue.areEqual(value19, other.value19)) return false
        if (!PackedValue.areEqual(value20, other.value20)) return false
        if (!PackedValue.areEqual(value21, other.value21)) return false
        if (!PackedValue.areEqual(value22, other.value22)) return false
        if (!PackedValue.areEqual(value23, other.value23)) return false
        if (!PackedValue.areEqual(value24, other.value24)) return false
        if (!PackedValue.areEqual(value25, other.value25)) return false
        if (!PackedValue.areEqual(value26, other.value26)) return false
        if (!PackedValue.areEqual(value27, other.value27)) return false
        if (!PackedValue.areEqual(value28, other.value28)) return false
        if (!PackedValue.areEqual(value29, other.value29)) return false
        if (!PackedValue.areEqual(value30, other.value30)) return false
        if (!PackedValue.areEqual(value31, other.value31)) return false
        if (!PackedValue.areEqual(value32, other.value32)) return false
        if (!PackedValue.areEqual(value33, other.value33)) return false
        if (!PackedValue.areEqual(value34, other.value34)) return false
        if (!PackedValue.areEqual(value35, other.value35)) return false
        if (!PackedValue.areEqual(value36, other.value36)) return false
        if (!PackedValue.areEqual(value37, other.value37)) return false
        if (!PackedValue.areEqual(value38, other.value38)) return false
        // regionCode uses the same PackedValue comparison as the other Long fields and gets no
        // special treatment.
        if (!PackedValue.areEqual(regionCode, other.regionCode)) return false
        if (!PackedValue.areEqual(value40, other.value40)) return false
        if (!PackedValue.areEqual(value41, other.value41)) return false
        if (!PackedValue.areEqual(value42, other.value42)) return false
        if (!PackedValue.areEqual(value43, other.value43)) return false

        // This point is reached only when all 42 Long fields and slotState have matched.
        return true
    }

    /**
     * The hash is seeded with the first field's hash rather than a constant, and then each later
     * field is folded in as result = 31 * result + fieldHash. For example, field hashes 1 and 2
     * give 31 * 1 + 2 = 33, while 2 and 1 give 64, so the order of the fields matters. For the
     * equals/hashCode contract to hold, PackedValue.hash must give the same result for any two
     * values that PackedValue.areEqual accepts.
     */
    override fun hashCode(): Int {
        var result = PackedValue.hash(value1)
        result = 31 * result + PackedValue.hash(value2)
        result = 31 * result + PackedValue.hash(value3)
        result = 31 * result + PackedValue.hash(value4)
        result = 31 * result + PackedValue.hash(value5)
        result = 31 * result + PackedValue.hash(value6)
        result = 31 * result + PackedValue.hash(value7)
        result = 31 * result + PackedValue.hash(value8)
        result = 31 * result + PackedValue.hash(value9)
        result = 31 * result + PackedValue.hash(value10)
        result = 31 * result + slotState.hashCode()
        result = 31 * result + PackedValue.hash(value12)
        result = 31 * result + PackedValue.hash(value13)
        result = 31 * result + PackedValue.hash(value14)
        result = 31 * result + PackedValue.hash(value15)
        result = 31 * result + PackedValue.hash(value16)
        result = 31 * result + PackedValue.hash(value17)
        result = 31 * result + PackedValue.hash(value18)
        result = 31 * result + PackedValue.hash(value19)
        result = 31 * result + PackedValue.hash(value20)
        result = 31 * result + PackedValue.hash(value21)
        result = 31 * result + PackedValue.hash(value22)
        result = 31 * result + PackedValue.hash(value23)
        result = 31 * result + PackedValue.hash(value24)
        result = 31 * result + PackedValue.hash(value25)
        result = 31 * result + PackedValue.hash(value26)
        result = 31 * result + PackedValue.hash(value27)
        result = 31 * result + PackedValue.hash(value28)
        result = 31 * result + PackedValue.hash(value29)
        result = 31 * result + PackedValue.hash(value30)
        result = 31 * result + PackedValue.hash(value31)
        result = 31 * result + PackedValue.hash(value32)
        result = 31 * result + PackedValue.hash(value33)
        result = 31 * result + PackedValue.hash(value34)
        result = 31 * result + PackedValue.hash(value35)
        result = 31 * result + PackedValue.hash(value36)
        result = 31 * result + PackedValue.hash(value37)
        result = 31 * result + PackedValue.hash(value38)
        result = 31 * result + PackedValue.hash(regionCode)
        result = 31 * result + PackedValue.hash(value40)
        result = 31 * result + PackedValue.hash(value41)
        result = 31 * result + PackedValue.hash(value42)
        result = 31 * result + PackedValue.hash(value43)
        // Int multiplication wraps silently on overflow across the 43 steps, so the result can be
        // any Int, including negative values.
        return result
    }
}
