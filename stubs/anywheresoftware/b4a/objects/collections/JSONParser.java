// Stand-in for the B4A runtime's JSONParser and JSONGenerator, over org.json: objects become Maps,
// arrays Lists.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	public List NextArray() throws JSONException {
		List l = new List();
		l.setObject(toList((JSONArray) tokener.nextValue()));
		return l;
	}

	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject(toMap((JSONObject) tokener.nextValue()));
		return m;
	}

	public Object NextValue() throws JSONException {
		return convert(tokener.nextValue());
	}

	private static Object convert(Object o) throws JSONException {
		if (o instanceof JSONObject)
			return toMap((JSONObject) o);
		if (o instanceof JSONArray)
			return toList((JSONArray) o);
		return o == JSONObject.NULL ? null : o;
	}

	private static java.util.List<Object> toList(JSONArray a) throws JSONException {
		ArrayList<Object> l = new ArrayList<Object>();
		for (int i = 0; i < a.length(); i++)
			l.add(convert(a.get(i)));
		return l;
	}

	private static Map.MyMap toMap(JSONObject o) throws JSONException {
		Map.MyMap m = new Map.MyMap();
		for (Iterator<String> it = o.keys(); it.hasNext();) {
			String k = it.next();
			m.put(k, convert(o.get(k)));
		}
		return m;
	}

	public static class JSONGenerator {
		private Object root;

		public void Initialize(Map map) { root = map.getObject(); }
		public void Initialize2(List list) { root = list.getObject(); }

		public String ToString() throws JSONException {
			return String.valueOf(toJson(root));
		}

		public String ToPrettyString(int indent) throws JSONException {
			Object j = toJson(root);
			return j instanceof JSONObject ? ((JSONObject) j).toString(indent) : ((JSONArray) j).toString(indent);
		}

		private static Object toJson(Object o) throws JSONException {
			if (o instanceof Map)
				o = ((Map) o).getObject();
			if (o instanceof List)
				o = ((List) o).getObject();
			if (o instanceof java.util.Map) {
				JSONObject j = new JSONObject();
				for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet())
					j.put(String.valueOf(e.getKey()), toJson(e.getValue()));
				return j;
			}
			if (o instanceof java.util.List) {
				JSONArray a = new JSONArray();
				for (Object x : (java.util.List<?>) o)
					a.put(toJson(x));
				return a;
			}
			return o == null ? JSONObject.NULL : o;
		}
	}
}
