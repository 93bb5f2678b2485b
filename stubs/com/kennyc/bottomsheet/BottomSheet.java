// Stand-in for the BottomSheet library's BottomSheet (an AAR, served as no jar): a dialog across the
// bottom of the window holding, top to bottom, an optional icon and title, a message, a custom view,
// the menu items (a list, or a grid after Builder.grid()) and the negative/neutral/positive buttons.
// The dialog's theme is the style given to the Builder (0: the default dialog theme); the sheet takes
// its background from the theme's android:colorBackground and its text colour from
// android:textColorPrimary. The listener hears onSheetShown; onSheetItemSelected when an item is
// picked; and onSheetDismissed(sheet, which) when it closes, which being DialogInterface.BUTTON_POSITIVE
// (-1), BUTTON_NEGATIVE (-2) or BUTTON_NEUTRAL (-3) for a button, ITEM_SELECTED (1) after an item, and
// CANCELLED (0) otherwise (back key, touch outside).
package com.kennyc.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BottomSheet extends Dialog {
	private static final int CANCELLED = 0, ITEM_SELECTED = 1;

	private final ScrollView layout;
	private int which = CANCELLED;

	public static class Builder {
		private final Context context;
		private final int style;
		private BottomSheetListener listener;
		private View view;
		private int viewRes;
		private String title, message, positive, neutral, negative;
		private Drawable icon;
		private int columnCount = 3;
		private boolean cancelable = true, grid;
		private final List<MenuItem> items = new ArrayList<MenuItem>();

		public Builder(Context context, int style) {
			this.context = context;
			this.style = style;
		}

		public Builder setListener(BottomSheetListener l) { listener = l; return this; }
		public Builder setView(View v) { view = v; viewRes = 0; return this; }
		public Builder setView(int layoutRes) { viewRes = layoutRes; view = null; return this; }
		public Builder setTitle(String t) { title = t; return this; }
		public Builder setMessage(String m) { message = m; return this; }
		public Builder setIcon(Drawable d) { icon = d; return this; }
		public Builder setPositiveButton(String text) { positive = text; return this; }
		public Builder setNeutralButton(String text) { neutral = text; return this; }
		public Builder setNegativeButton(String text) { negative = text; return this; }
		public Builder setColumnCount(int count) { columnCount = Math.max(1, count); return this; }
		public Builder setCancelable(boolean c) { cancelable = c; return this; }
		public Builder grid() { grid = true; return this; }

		/** The items of a menu resource (res/menu). */
		public Builder setSheet(int menuRes) {
			PopupMenu p = new PopupMenu(context, new View(context));
			p.inflate(menuRes);
			Menu m = p.getMenu();
			items.clear();
			for (int i = 0; i < m.size(); i++)
				items.add(m.getItem(i));
			return this;
		}

		public Builder setMenuItems(List<MenuItem> menuItems) {
			items.clear();
			if (menuItems != null)
				items.addAll(menuItems);
			return this;
		}

		public BottomSheet create() {
			return new BottomSheet(this);
		}
	}

	private BottomSheet(final Builder b) {
		super(b.context, b.style);
		final Context c = getContext();
		TypedArray a = c.obtainStyledAttributes(new int[] { android.R.attr.colorBackground, android.R.attr.textColorPrimary });
		int background = a.getColor(0, Color.WHITE), textColor = a.getColor(1, 0xDE000000);
		a.recycle();

		LinearLayout content = new LinearLayout(c);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setPadding(dip(16), dip(8), dip(16), dip(8));
		if (b.title != null || b.icon != null) {
			LinearLayout header = new LinearLayout(c);
			header.setGravity(Gravity.CENTER_VERTICAL);
			if (b.icon != null)
				header.addView(icon(b.icon), new LinearLayout.LayoutParams(dip(24), dip(24)));
			if (b.title != null)
				header.addView(text(b.title, 18, textColor),
						new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			content.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip(48)));
		}
		if (b.message != null)
			content.addView(text(b.message, 15, textColor),
					new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		View custom = b.view != null ? b.view : b.viewRes != 0 ? LayoutInflater.from(c).inflate(b.viewRes, content, false) : null;
		if (custom != null)
			content.addView(custom);
		if (!b.items.isEmpty()) {
			GridLayout grid = new GridLayout(c);
			grid.setColumnCount(b.grid ? b.columnCount : 1);
			for (final MenuItem item : b.items) {
				if (!item.isVisible())
					continue;
				LinearLayout cell = new LinearLayout(c);
				cell.setOrientation(b.grid ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
				cell.setGravity(b.grid ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
				cell.setMinimumHeight(dip(48));
				if (item.getIcon() != null) {
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dip(24), dip(24));
					lp.setMarginEnd(b.grid ? 0 : dip(24));
					cell.addView(icon(item.getIcon()), lp);
				}
				cell.addView(text(item.getTitle(), 16, textColor));
				cell.setEnabled(item.isEnabled());
				cell.setAlpha(item.isEnabled() ? 1f : 0.4f);
				cell.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (!item.isEnabled())
							return;
						which = ITEM_SELECTED;
						if (b.listener != null)
							b.listener.onSheetItemSelected(BottomSheet.this, item);
						dismiss();
					}
				});
				GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
						GridLayout.spec(GridLayout.UNDEFINED, 1f));
				lp.width = 0;
				grid.addView(cell, lp);
			}
			content.addView(grid,
					new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		if (b.positive != null || b.negative != null || b.neutral != null) {
			LinearLayout buttons = new LinearLayout(c);
			buttons.setGravity(Gravity.END);
			button(buttons, b.neutral, DialogInterface.BUTTON_NEUTRAL, textColor);
			button(buttons, b.negative, DialogInterface.BUTTON_NEGATIVE, textColor);
			button(buttons, b.positive, DialogInterface.BUTTON_POSITIVE, textColor);
			content.addView(buttons,
					new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		layout = new ScrollView(c);
		layout.addView(content);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layout);
		// The sheet is an ordinary dialog window pinned to the bottom at full width, with no drag
		// handling. In this stub it can't be swiped down to close, unlike the library's sheet;
		// only a button, an item, the back key or a touch outside closes it.
		Window w = getWindow();
		w.setBackgroundDrawable(new ColorDrawable(background));
		w.setGravity(Gravity.BOTTOM);
		w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		setCancelable(b.cancelable);
		setCanceledOnTouchOutside(b.cancelable);
		setOnShowListener(new DialogInterface.OnShowListener() {
			public void onShow(DialogInterface d) {
				if (b.listener != null)
					b.listener.onSheetShown(BottomSheet.this);
			}
		});
		setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				if (b.listener != null)
					b.listener.onSheetDismissed(BottomSheet.this, which);
			}
		});
	}

	/** The sheet's root view, holding all its views. */
	public ViewGroup getLayout() {
		return layout;
	}

	private int dip(int v) {
		return (int) (v * getContext().getResources().getDisplayMetrics().density + 0.5f);
	}

	private ImageView icon(Drawable d) {
		ImageView v = new ImageView(getContext());
		v.setImageDrawable(d);
		v.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return v;
	}

	private TextView text(CharSequence s, int sp, int color) {
		TextView t = new TextView(getContext());
		t.setText(s);
		t.setTextSize(sp);
		t.setTextColor(color);
		t.setPadding(dip(8), dip(8), dip(8), dip(8));
		return t;
	}

	private void button(LinearLayout row, String label, final int buttonWhich, int color) {
		if (label == null)
			return;
		Button btn = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
		btn.setText(label);
		btn.setTextColor(color);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				which = buttonWhich;
				dismiss();
			}
		});
		row.addView(btn);
	}
}
