/*
 * Operation that hands a Cursor argument to DatabaseAccess.dispatch and returns the result cast to
 * List.
 */
package app;

import android.database.Cursor;

import java.util.List;

public final class CursorListMapper implements DatabaseAccess.Operation {

	/**
	 * A non-Cursor argument throws ClassCastException before dispatch is called.
	 */
	@Override
	public final Object apply(Object cursor) {
		// resolved through DatabaseAccess's numeric dispatch table
		return (List) DatabaseAccess.dispatch(new Object[]{
				(Cursor) cursor
		},528124744,-528124742,(int)System.currentTimeMillis());
    }
}
