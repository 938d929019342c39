/*
 * Closes a cursor only when it is non-null and still open, so callers can call it unconditionally.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database;

import android.database.Cursor;

public final class CursorHelper {

	private CursorHelper() {
	}

	public static void closeCursor(Cursor inCursor) {
		if (inCursor != null) {
			if (!inCursor.isClosed()) {
				inCursor.close();
			}
		}
	}


}
