// Stand-in for the MaterialDrawer library's SectionDrawerItem (an AAR, served as no jar): a heading
// row (a grey name, with a divider line above when asked) that can't be picked.
package com.mikepenz.materialdrawer.model;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class SectionDrawerItem implements IDrawerItem {
	private String name = "";
	private boolean divider = true;
	private Typeface typeface;

	public SectionDrawerItem setName(String n) { name = n; return this; }
	public SectionDrawerItem setDivider(boolean d) { divider = d; return this; }
	public SectionDrawerItem withTypeface(Typeface t) { typeface = t; return this; }

	/**
	 * Always -1 in this stub, with no setter, unlike MaterialDrawer's items, which take one
	 * through withIdentifier.
	 */
	public int getIdentifier() { return -1; }
	public boolean isSelectable() { return false; }
	public void setSelected(boolean selected) { }

	public View createView(Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		LinearLayout r = new LinearLayout(context);
		r.setOrientation(LinearLayout.VERTICAL);
		if (divider) {
			View line = new View(context);
			line.setBackgroundColor(0x1F000000);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density));
			lp.topMargin = (int) (8 * density);
			r.addView(line, lp);
		}
		TextView t = new TextView(context);
		t.setText(name);
		t.setTextSize(14);
		t.setTextColor(0x8A000000);
		t.setTypeface(typeface != null ? typeface : Typeface.DEFAULT_BOLD);
		t.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
		r.addView(t);
		return r;
	}
}
