// Stand-in for the MaterialDrawer library's PrimaryDrawerItem (an AAR, served as no jar): a row with
// an icon (the selected icon while selected), a name with an optional description under it, and a
// badge at the end. A disabled row is dimmed and can't be picked.
package com.mikepenz.materialdrawer.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class PrimaryDrawerItem implements IDrawerItem {
	private String name = "", description = "", badge = "";
	private Drawable icon, selectedIcon;
	private boolean enabled = true, selected;
	private int identifier;
	private Typeface typeface;
	private View row;
	private ImageView iconView;

	public PrimaryDrawerItem setName(String n) { name = n; return this; }
	public PrimaryDrawerItem setDescription(String d) { description = d; return this; }
	public PrimaryDrawerItem setIcon(Drawable d) { icon = d; return this; }
	public PrimaryDrawerItem withSelectedIcon(Drawable d) { selectedIcon = d; return this; }
	public PrimaryDrawerItem setBadge(String b) { badge = b; return this; }
	public PrimaryDrawerItem setEnabled(boolean e) { enabled = e; return this; }
	public PrimaryDrawerItem setIdentifier(int id) { identifier = id; return this; }
	public PrimaryDrawerItem withTypeface(Typeface t) { typeface = t; return this; }

	public int getIdentifier() { return identifier; }
	/**
	 * In this stub, selectable follows enabled; in the library, selectability is a separate flag
	 * (withSelectable), apart from enabled.
	 */
	public boolean isSelectable() { return enabled; }

	/** The name's text size in sp (secondary rows are smaller). */
	protected float nameSize() {
		return 16;
	}

	public View createView(Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		LinearLayout r = new LinearLayout(context);
		r.setGravity(Gravity.CENTER_VERTICAL);
		r.setMinimumHeight((int) (48 * density));
		r.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
		iconView = new ImageView(context);
		LinearLayout.LayoutParams ip = new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density));
		ip.setMarginEnd((int) (32 * density));
		r.addView(iconView, ip);
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(LinearLayout.VERTICAL);
		texts.addView(text(context, name, nameSize(), 0xDE000000));
		if (description != null && description.length() > 0)
			texts.addView(text(context, description, 12, 0x8A000000));
		r.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		if (badge != null && badge.length() > 0) {
			TextView b = text(context, badge, 12, Color.WHITE);
			GradientDrawable bg = new GradientDrawable();
			bg.setColor(0xFF757575);
			bg.setCornerRadius(12 * density);
			b.setBackground(bg);
			b.setPadding((int) (8 * density), (int) (2 * density), (int) (8 * density), (int) (2 * density));
			r.addView(b);
		}
		r.setAlpha(enabled ? 1f : 0.4f);
		row = r;
		show();
		return r;
	}

	public void setSelected(boolean s) {
		selected = s;
		show();
	}

	private void show() {
		if (row == null)
			return;
		iconView.setImageDrawable(selected && selectedIcon != null ? selectedIcon : icon);
		iconView.setVisibility(icon == null && selectedIcon == null ? View.GONE : View.VISIBLE);
		row.setBackgroundColor(selected ? 0x1F000000 : Color.TRANSPARENT);
	}

	private TextView text(Context context, String s, float sp, int color) {
		TextView t = new TextView(context);
		t.setText(s);
		t.setTextSize(sp);
		t.setTextColor(color);
		t.setSingleLine(true);
		if (typeface != null)
			t.setTypeface(typeface);
		return t;
	}
}
