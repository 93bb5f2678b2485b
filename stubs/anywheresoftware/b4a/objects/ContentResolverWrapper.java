// Stand-in for the B4A runtime's ContentResolverWrapper: queries a content provider; UriWrapper holds
// a parsed Uri.
package anywheresoftware.b4a.objects;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class ContentResolverWrapper extends AbsObjectWrapper<android.content.ContentResolver> {
	/** The event name would serve asynchronous queries, which the app doesn't make. */
	public void Initialize(String eventName) {
		setObject(BA.applicationContext.getContentResolver());
	}

	/** An empty selection or sort order means none. */
	public SQL.CursorWrapper Query(UriWrapper uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(getObject().query(uri.getObject(), projection, empty(selection) ? null : selection, selectionArgs,
				empty(sortOrder) ? null : sortOrder));
		return c;
	}

	private static boolean empty(String s) {
		return s == null || s.length() == 0;
	}

	public static class UriWrapper extends AbsObjectWrapper<Uri> {
		public void Parse(String uri) {
			setObject(Uri.parse(uri));
		}
	}
}
