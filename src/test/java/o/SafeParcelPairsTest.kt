package o

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Parcels joined with their creators: what one writes, the other reads back under the same field ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SafeParcelPairsTest {

    private fun <T : Parcelable> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun userAttributeKeepsItsValueThroughItsCreator() {
        val read = roundTrip(FloorsFragment("level", 42L, 2.5, "app"), FloorsFragment.CREATOR)
        assertEquals("level", read.id)
        assertEquals(42L, read.time)
        assertEquals("app", read.userId)
        assertEquals(2.5, read.value)
        assertNull(read.longValue)
    }

    @Test(expected = IllegalArgumentException::class)
    fun userAttributeRefusesAnIntegerValue() {
        FloorsFragment("level", 42L, 7, "app")
    }

    @Test
    fun stringSlotsComeBackUnderTheirIds() {
        val read = roundTrip(
            ParcelRecord("s2", "s3", "s4", "s5", "s6", "s7", "s8", "s9", "s10", "s11", "s12", "s13", "s14", "s15"),
            ParcelRecord.CREATOR
        )
        assertEquals("s2", read.slot2)
        assertEquals("s9", read.slot9)
        assertEquals("s15", read.slot15)
    }
}
