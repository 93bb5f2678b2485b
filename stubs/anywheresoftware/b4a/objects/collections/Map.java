// Stand-in for the B4A runtime's Map: an insertion-ordered map.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {
	/** The map object that B4A code and JSON hand around. */
	public static class MyMap extends LinkedHashMap<Object, Object> {
		private static final long serialVersionUID = 1L;
	}

	public void Initialize() { setObject(new MyMap()); }
	public Object Put(Object key, Object value) { return getObject().put(key, value); }
	public Object Get(Object key) { return getObject().get(key); }

	public Object GetDefault(Object key, Object defaultValue) {
		return getObject().containsKey(key) ? getObject().get(key) : defaultValue;
	}

	public boolean ContainsKey(Object key) { return getObject().containsKey(key); }
	public Object Remove(Object key) { return getObject().remove(key); }
	public void Clear() { getObject().clear(); }
	public int getSize() { return getObject().size(); }
	public Object GetKeyAt(int index) { return new ArrayList<Object>(getObject().keySet()).get(index); }
	public Object GetValueAt(int index) { return new ArrayList<Object>(getObject().values()).get(index); }

	public List Keys() {
		List l = new List();
		l.setObject(new ArrayList<Object>(getObject().keySet()));
		return l;
	}

	public List Values() {
		List l = new List();
		l.setObject(new ArrayList<Object>(getObject().values()));
		return l;
	}
}
