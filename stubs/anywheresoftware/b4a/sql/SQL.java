// Stand-in for the B4A runtime's SQL library, over Android's SQLite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
	private SQLiteDatabase db;

	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).toString(), null,
				createIfNecessary ? SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
	}

	public boolean IsInitialized() {
		return db != null && db.isOpen();
	}

	public void ExecNonQuery(String statement) {
		db.execSQL(statement);
	}

	public void ExecNonQuery2(String statement, anywheresoftware.b4a.objects.collections.List args) {
		db.execSQL(statement, args.getObject().toArray());
	}

	public Cursor ExecQuery(String query) {
		return ExecQuery2(query, null);
	}

	public Cursor ExecQuery2(String query, String[] args) {
		return db.rawQuery(query, args);
	}

	public void Close() {
		if (db != null)
			db.close();
	}

	/** A query's rows, read one position at a time. */
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public void setPosition(int row) { getObject().moveToPosition(row); }
		public int getPosition() { return getObject().getPosition(); }
		public int getRowCount() { return getObject().getCount(); }
		public int getColumnCount() { return getObject().getColumnCount(); }
		public String GetString(String column) { return getObject().getString(getObject().getColumnIndexOrThrow(column)); }
		public String GetString2(int index) { return getObject().getString(index); }
		public int GetInt(String column) { return getObject().getInt(getObject().getColumnIndexOrThrow(column)); }
		public void Close() { getObject().close(); }
	}
}
