/*
 * Immutable holder of seven strings that can cross process boundaries as a SafeParcelable: a
 * client, user, tenant and session identifier, plus a token, refresh token and scope. Values are
 * fixed at construction and only written out here; rebuilding from a parcel is left to the CREATOR
 * object.
 */
package o;


import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class AuthImpersonateParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthImpersonateParcelable> CREATOR = new AuthImpersonateCreator();
    private final String clientId;
    private final String refreshToken;
    private final String scope;
    private final String sessionId;
    private final String tenantId;
    private final String token;
    private final String userId;

    public AuthImpersonateParcelable(String clientId, String userId, String tenantId, String sessionId, String token, String refreshToken, String scope) {
        this.clientId = clientId;
        this.userId = userId;
        this.tenantId = tenantId;
        this.sessionId = sessionId;
        this.token = token;
        this.refreshToken = refreshToken;
        this.scope = scope;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // The header start offset is kept so finishObjectHeader can fill in the object's total
        // length. Field ids 1 to 7 follow the constructor's argument order and must match the ids
        // the creator reads.
        int begin = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, this.clientId, false);
        SafeParcelWriter.writeString(out, 2, this.userId, false);
        SafeParcelWriter.writeString(out, 3, this.tenantId, false);
        SafeParcelWriter.writeString(out, 4, this.sessionId, false);
        SafeParcelWriter.writeString(out, 5, this.token, false);
        SafeParcelWriter.writeString(out, 6, this.refreshToken, false);
        SafeParcelWriter.writeString(out, 7, this.scope, false);
        SafeParcelWriter.finishObjectHeader(out, begin);
    }
}
