/*
 * Safe-parcelable value holding an Android account, an int code and a Google sign-in account
 * together with a version code. It is written as numbered fields and read back through the creator
 * in CREATOR.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class getMessageDateArgument extends AbstractSafeParcelable
{
  /**
   * The Parcelable framework looks up this static field to rebuild instances, so its name and type
   * must stay as they are.
   */
  public static final Parcelable.Creator<getMessageDateArgument> CREATOR = new getMessageStatusdefault();
  final int versionCode;
  private final Account account;
  private final int code;
  private final GoogleSignInAccount signInAccount;
  
  getMessageDateArgument(int versionCode, Account account, int code, GoogleSignInAccount signInAccount)
  {
    this.versionCode = versionCode;
    this.account = account;
    this.code = code;
    this.signInAccount = signInAccount;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // beginObjectHeader reserves a header whose length finishObjectHeader fills in once the fields
    // are written, so the two calls must bracket every write.
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, versionCode);
    // Field ids 1 to 4 must match the ids the creator reads. Passing false means a null account is
    // omitted, not written as a null field.
    SafeParcelWriter.writeParcelable(parcel, 2, account, flags, false);
    SafeParcelWriter.writeInt(parcel, 3, code);
    SafeParcelWriter.writeParcelable(parcel, 4, signInAccount, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }
  
  /**
   * The public constructor always sets the version code to 2.
   */
  public getMessageDateArgument(Account account, int code, GoogleSignInAccount signInAccount)
  {
    this(2, account, code, signInAccount);
  }
}
