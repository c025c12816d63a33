/*
 * Abstract byte-array identity whose equality goes through the dynamic-object wrapper. The
 * constructor hashes the given array once and keeps that value for write() and hashCode().
 * Subclasses supply the actual bytes through RemoteActionCompatParcelizer. equals compares the
 * cached hashes first; only if they match does it unwrap the other object's bytes and compare them
 * element by element with this object's bytes.
 */
package o;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class getCommentV2ModulePath extends includeBarCodeArgumentsshared_releasedefault {
	/**
	 * Maps each char to one byte using ISO-8859-1. Every Java runtime must support that charset,
	 * so the catch turns an impossible checked exception into an AssertionError.
	 */
	protected static byte[] read(final String value) {
		try {
			return value.getBytes("ISO-8859-1");
		} catch(final UnsupportedEncodingException ex) {
			throw new AssertionError((Object)ex);
		}
	}

	@Override
	public final IObjectWrapper read() {
		// Wraps this object's bytes so that equals on another instance can unwrap them as a
		// byte[].
		return ObjectWrapper.wrap(this.RemoteActionCompatParcelizer());
	}

	@Override
	public final int write() {
		return this.write;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj != null && obj instanceof getWorkOrderPathCore) {
			try {
				final getWorkOrderPathCore core = (getWorkOrderPathCore)obj;
				// Cheap reject: unequal hashes skip the remote read and the array comparison.
				if (core.write() != this.write) {
					return false;
				}
				final IObjectWrapper read = core.read();
				if (read == null) {
					return false;
				}
				final byte[] array = (byte[])ObjectWrapper.unwrap(read);
				return Arrays.equals(this.RemoteActionCompatParcelizer(), array);
			}
			catch (RemoteException ex) {
				// A remote failure while fetching the other side's data is logged and treated as
				// not equal.
				Log.e("GoogleCertificates", "Failed to get Google certificates from remote", (Throwable)ex);
				return false;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.write;
	}

	protected getCommentV2ModulePath(final byte[] array) {
		super();
		// The result of the length check, true only for 25-byte arrays, goes to
		// getBuildingScopeArguments.read before the hash is taken.
		getBuildingScopeArguments.read(array.length == 25);
		// Example: two distinct arrays with identical contents give the same hash, so instances
		// built from equal bytes have equal hashCode values.
		this.write = Arrays.hashCode(array);
	}

	abstract byte[] RemoteActionCompatParcelizer();

	private final int write;
}
