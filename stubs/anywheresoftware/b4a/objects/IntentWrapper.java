// Stand-in for the B4A runtime's IntentWrapper: an Android intent with its action, data, type and extras.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW;
	public static final String ACTION_SEND = Intent.ACTION_SEND;
	public static final String ACTION_MAIN = Intent.ACTION_MAIN;
	public static final String ACTION_CALL = Intent.ACTION_CALL;
	public static final String ACTION_PICK = Intent.ACTION_PICK;
	public static final String ACTION_APPWIDGET_UPDATE = "android.appwidget.action.APPWIDGET_UPDATE";

	public void Initialize(String action, String uri) {
		setObject(new Intent(action));
		if (uri != null && uri.length() > 0)
			getObject().setData(Uri.parse(uri));
	}

	public void Initialize2(String uri, int flags) throws java.net.URISyntaxException {
		setObject(Intent.parseUri(uri, flags));
	}

	public String getAction() { return getObject().getAction(); }
	public void setAction(String a) { getObject().setAction(a); }
	public String GetData() { Uri u = getObject().getData(); return u == null ? null : u.toString(); }
	public void SetType(String type) { getObject().setDataAndType(getObject().getData(), type); }
	public void SetComponent(String c) { getObject().setClassName(c.substring(0, c.indexOf('/')), c.substring(c.indexOf('/') + 1)); }
	public void setFlags(int flags) { getObject().setFlags(flags); }
	public int getFlags() { return getObject().getFlags(); }
	public void AddCategory(String c) { getObject().addCategory(c); }
	public void WrapAsIntentChooser(String title) { setObject(Intent.createChooser(getObject(), title)); }

	public void PutExtra(String name, Object value) {
		Intent i = getObject();
		if (value instanceof Parcelable) i.putExtra(name, (Parcelable) value);
		else if (value instanceof Integer) i.putExtra(name, (Integer) value);
		else if (value instanceof Boolean) i.putExtra(name, (Boolean) value);
		else if (value instanceof Long) i.putExtra(name, (Long) value);
		else if (value instanceof Double) i.putExtra(name, (Double) value);
		else i.putExtra(name, value == null ? null : String.valueOf(value));
	}

	public boolean HasExtra(String name) { return getObject().hasExtra(name); }

	public Object GetExtra(String name) {
		Bundle b = getObject().getExtras();
		return b == null ? null : b.get(name);
	}

	public String ExtrasToString() {
		Bundle b = getObject().getExtras();
		return b == null ? "no extras" : b.toString();
	}
}
