// Stand-in for the B4A runtime's List: a list of objects.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
	public void Initialize() { setObject(new ArrayList<Object>()); }

	public void Initialize2(List other) { setObject(other.getObject()); }

	public void Add(Object item) { getObject().add(item); }
	public void AddAll(List other) { getObject().addAll(other.getObject()); }
	public void InsertAt(int index, Object item) { getObject().add(index, item); }
	public Object Get(int index) { return getObject().get(index); }
	public void Set(int index, Object item) { getObject().set(index, item); }
	public void RemoveAt(int index) { getObject().remove(index); }
	public int IndexOf(Object item) { return getObject().indexOf(item); }
	public void Clear() { getObject().clear(); }
	public int getSize() { return getObject().size(); }
}
