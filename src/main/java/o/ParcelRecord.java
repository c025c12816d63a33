package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel record contains a collection of values.
 *
 */
public final class ParcelRecord extends AbstractSafeParcelable {

	/**
	 * This attribute holds the first slot value
	 */
	public String slot2;

	/**
	 * This attribute holds the second slot value
	 */
	public String slot3;

	/**
	 * This attribute holds the third slot value
	 */
	public String slot4;

	/**
	 * This attribute holds the fourth slot value
	 */
	public String slot5;

	/**
	 * This attribute holds the fifth slot value
	 */
	public String slot6;

	/**
	 * This attribute holds the sixth slot value
	 */
	public String slot7;

	/**
	 * This attribute holds the seventh slot value
	 */
	public String slot8;

	/**
	 * This attribute holds the eighth slot value
	 */
	public String slot9;

	/**
	 * This attribute holds the ninth slot value
	 */
	public String slot10;

	/**
	 * This attribute holds the tenth slot value
	 */
	public String slot11;

	/**
	 * This attribute holds the eleventh slot value
	 */
	public String slot12;

	/**
	 * This attribute holds the twelfth slot value
	 */
	public String slot13;

	/**
	 * This attribute holds the thirteen slot value
	 */
	public String slot14;

	/**
	 * This attribute holds the fourteenth slot value
	 */
	public String slot15;



	/**
	 * This constructor creates a record instance.
	 */
	public ParcelRecord() {
	}

	
	/* (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public final void writeToParcel( Parcel parcel, int flags ) {
		// start
		int begin = SafeParcelWriter.beginObjectHeader( parcel );
		// slots
		SafeParcelWriter.writeString( parcel, 2, this.slot2, false );
		// Each id equals the field's suffix, so slotN is always written under id N, from 2 up to
		// 15.
		SafeParcelWriter.writeString( parcel, 3, this.slot3, false );
		SafeParcelWriter.writeString( parcel, 4, this.slot4, false );
		SafeParcelWriter.writeString( parcel, 5, this.slot5, false );
		SafeParcelWriter.writeString( parcel, 6, this.slot6, false );
		SafeParcelWriter.writeString( parcel, 7, this.slot7, false );
		SafeParcelWriter.writeString( parcel, 8, this.slot8, false );
		SafeParcelWriter.writeString( parcel, 9, this.slot9, false );
		SafeParcelWriter.writeString( parcel, 10, this.slot10, false );
		SafeParcelWriter.writeString( parcel, 11, this.slot11, false );
		SafeParcelWriter.writeString( parcel, 12, this.slot12, false );
		SafeParcelWriter.writeString( parcel, 13, this.slot13, false );
		SafeParcelWriter.writeString( parcel, 14, this.slot14, false );
		// After the last slot, the position returned by the opening call is passed to the closing
		// call so the written block can be sized.
		SafeParcelWriter.writeString( parcel, 15, this.slot15, false );
		// finish
		SafeParcelWriter.finishObjectHeader( parcel, begin );
	}
	/**
	 * This constructor creates a record with the given slots.
	 *
	 * @param	slot1		1st slot
	 * @param	slot2		2nd slot
	 * @param	slot3		3rd slot
	 * @param	slot4		4th slot
	 * @param	slot5		5th slot
	 * @param	slot6		6th slot
	 * @param	slot7		7th slot
	 * @param	slot8		8th slot
	 * @param	slot9		9th slot
	 * @param	slot10		10th slot
	 * @param	slot11		11th slot
	 * @param	slot12		12th slot
	 * @param	slot13		13th slot
	 * @param	slot14		14th slot
	 */
	public ParcelRecord( String slot1, String slot2, String slot3, String slot4, String slot5, String slot6, String slot7, String slot8, String slot9, String slot10, String slot11, String slot12, String slot13, String slot14 ) {
		// Parameters are shifted by one: parameter slot1 goes into field slot2, and so on up to
		// slot14 into slot15. Field slotN therefore ends up under parcel id N, not id N minus 1.
		this.slot2 = slot1;
		this.slot3 = slot2;
		this.slot4 = slot3;
		this.slot5 = slot4;
		this.slot6 = slot5;
		this.slot7 = slot6;
		this.slot8 = slot7;
		this.slot9 = slot8;
		this.slot10 = slot9;
		this.slot11 = slot10;
		this.slot12 = slot11;
		this.slot13 = slot12;
		this.slot14 = slot13;
		this.slot15 = slot14;
	}

	/**
	 * Android's Parcelable contract requires this public static CREATOR field to rebuild instances
	 * from a Parcel.
	 */
	public final static Parcelable.Creator<ParcelRecord> CREATOR = new getGetBillToUseCase();
}
