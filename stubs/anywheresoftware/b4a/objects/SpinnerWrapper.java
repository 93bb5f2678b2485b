// Stand-in for the B4A runtime's SpinnerWrapper: a drop-down list of texts raising
// <event>_itemclick(Position As Int, Value As Object) when the user picks a different item.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	/** The items, shown in the spinner's text colour. */
	static class Adapter extends ArrayAdapter<String> {
		int textColor = Color.BLACK;

		Adapter(Context context) {
			super(context, android.R.layout.simple_spinner_item);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		private View colour(View v) {
			if (v instanceof TextView)
				((TextView) v).setTextColor(textColor);
			return v;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return colour(super.getView(position, convertView, parent));
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return colour(super.getDropDownView(position, convertView, parent));
		}
	}

	@Override
	protected Spinner createView(Context context) {
		Spinner s = new Spinner(context);
		s.setAdapter(new Adapter(context));
		return s;
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (eventName.length() > 0 && ba.subExists(eventName + "_itemclick"))
			getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				int last = 0; // the selection Android reports on first layout is not a pick

				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					if (position == last)
						return;
					last = position;
					ba.raiseEvent(getObject(), eventName + "_itemclick", position, parent.getItemAtPosition(position));
				}

				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
	}

	private Adapter adapter() {
		return (Adapter) getObject().getAdapter();
	}

	public void Add(String item) {
		adapter().add(item);
	}

	public void AddAll(List items) {
		for (Object o : items.getObject())
			adapter().add(BA.ObjectToString(o));
	}

	public void setTextColor(int color) {
		adapter().textColor = color;
		adapter().notifyDataSetChanged();
	}
}
