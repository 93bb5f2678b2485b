// Stand-in for the B4A runtime's ListViewWrapper: a list of single-line rows raising
// <event>_itemclick(Position As Int, Value As Object) (the value is the row's text). Each row copies
// the look and place of SingleLineLayout.Label and is SingleLineLayout.ItemHeight high. The rows and
// that layout live in the ListView's adapter, so any wrapper over the same ListView sees them.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {

	/** The row template: the label's colour, size, font, gravity and place, and the row height. */
	public static class SingleLineLayout {
		public LabelWrapper Label;
		private int itemHeight;

		SingleLineLayout(Context context) {
			Label = new LabelWrapper();
			TextView t = new TextView(context);
			t.setTextSize(18);
			t.setTextColor(Color.WHITE);
			t.setGravity(Gravity.CENTER_VERTICAL);
			t.setSingleLine(true);
			Label.setObject(t);
			Label.SetLayout(Common.DipToCurrent(5), 0, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			itemHeight = Common.DipToCurrent(50);
		}

		public void setItemHeight(int height) { itemHeight = height; }
		public int getItemHeight() { return itemHeight; }
	}

	static class Adapter extends BaseAdapter {
		final ArrayList<CharSequence> items = new ArrayList<CharSequence>();
		final SingleLineLayout single;

		Adapter(Context context) {
			single = new SingleLineLayout(context);
		}

		public int getCount() { return items.size(); }
		public Object getItem(int position) { return items.get(position); }
		public long getItemId(int position) { return position; }

		public View getView(int position, View convertView, ViewGroup parent) {
			Context c = parent.getContext();
			TextView template = single.Label.getObject();
			BALayout row = new BALayout(c);
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, single.itemHeight));
			TextView t = new TextView(c);
			t.setTextColor(template.getTextColors());
			t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
			t.setTypeface(template.getTypeface());
			t.setGravity(template.getGravity());
			t.setSingleLine(true);
			t.setText(items.get(position));
			int h = single.Label.getHeight();
			row.addView(t, new BALayout.LayoutParams(single.Label.getLeft(), single.Label.getTop(),
					single.Label.getWidth() > 0 ? single.Label.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
					h > 0 ? h : single.itemHeight));
			return row;
		}
	}

	@Override
	protected ListView createView(Context context) {
		ListView l = new ListView(context);
		l.setAdapter(new Adapter(context));
		return l;
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (eventName.length() > 0 && ba.subExists(eventName + "_itemclick"))
			getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ba.raiseEvent(parent, eventName + "_itemclick", position, parent.getItemAtPosition(position));
				}
			});
	}

	private Adapter adapter() {
		return (Adapter) getObject().getAdapter();
	}

	public SingleLineLayout getSingleLineLayout() {
		return adapter().single;
	}

	/**
	 * Only single-line rows exist in this stub, while B4A's ListView also has AddSingleLine2 with
	 * a separate return value, and two-line and bitmap rows with their own layouts.
	 */
	public void AddSingleLine(CharSequence text) {
		adapter().items.add(text);
		adapter().notifyDataSetChanged();
	}

	public void Clear() {
		adapter().items.clear();
		adapter().notifyDataSetChanged();
	}
}
