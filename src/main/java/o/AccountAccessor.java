/*
 * Binder interface that hands out an Account across processes under the descriptor
 * "com.google.android.gms.common.internal.IAccountAccessor". Stub.asInterface turns a binder into
 * an object the caller can use. A Stub subclass answers transaction 2 by calling getAccount and
 * writing the result with AccountParcels.
 */
package o;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public abstract class Stub extends BinderBase implements AccountAccessor {
        /**
         * Returns null for a null binder. If the binder lives in this process and implements
         * AccountAccessor, it returns that local object itself; otherwise it returns an
         * AccountAccessorProxy that forwards calls over the binder.
         */
        public static AccountAccessor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (localInterface instanceof AccountAccessor) {
                return (AccountAccessor) localInterface;
            }
            return new AccountAccessorProxy(binder);
        }

        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        // transaction 2 replies with the account
        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any other code returns false, leaving the transaction unhandled.
            if (code != 2) {
                return false;
            }
            Account account = getAccount();
            // The no-exception marker goes before the account, so the caller can check for a
            // remote exception before reading the payload.
            reply.writeNoException();
            AccountParcels.writeAccount(reply, account);
            return true;
        }
    }
}
