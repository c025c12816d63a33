/*
 * Decodes an AccountResolveRequest from a SafeParcelable-encoded Parcel: it reads fields by id up
 * to the end offset from the header and passes them to the constructor in id order.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class MessageDateArgumentCreator implements Parcelable.Creator<AccountResolveRequest> {
    @Override // android.os.Parcelable.Creator
    public final AccountResolveRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields keep these defaults: zero for both ints and null for both accounts.
        int firstInt = 0;
        Account account = null;
        int secondInt = 0;
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Fields 2 and 4 are nested parcelables, each rebuilt through its own CREATOR.
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    // Skipping unknown ids lets parcels written with extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the position does not land exactly on the end offset after the loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountResolveRequest(firstInt, account, secondInt, googleSignInAccount);
    }

    @Override // android.os.Parcelable.Creator
    public final AccountResolveRequest[] newArray(int i) {
        return new AccountResolveRequest[i];
    }
}
