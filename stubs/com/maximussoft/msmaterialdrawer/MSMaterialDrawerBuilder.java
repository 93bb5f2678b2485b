// Stand-in for the B4A library MSMaterialDrawer's MSMaterialDrawerBuilder (served by no registry): a
// side drawer that slides in over the activity. Its getObject() is the MaterialDrawer DrawerBuilder
// that holds the items (smdraweritem adds them through it).
//
// Use, from an activity module:
//   MSMaterialDrawerBuilder b = new MSMaterialDrawerBuilder();
//   b.Initialize(mostCurrent.activityBA, "drawer");  // events go to this module's subs
//   b.setGravity(Gravity.RIGHT);                     // optional: Gravity.LEFT (default) or RIGHT
//   ... add items (smdraweritem._initialize(ba, b), then its _add...draweritem subs) ...
//   b.Build();                                       // puts the (closed) drawer over the activity
//   b.OpenDrawer(); b.CloseDrawer(); b.getDrawerOpen()
// The drawer is a white panel (80% of the activity's width, at most 320dip) over a dimmed backdrop;
// touching the backdrop closes it. Rows are rebuilt from the items on every OpenDrawer.
// Picking an enabled item closes the drawer, marks the item selected and raises
//   <event>_itemclick(Position As Int, Identifier As Int)
// Position is the item's index among all items added (sections count), Identifier the one set on it.
package com.maximussoft.msmaterialdrawer;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.List;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class MSMaterialDrawerBuilder extends AbsObjectWrapper<DrawerBuilder> {
	private BA ba;
	private String eventName;
	private int gravity = Gravity.LEFT;
	private FrameLayout backdrop;
	private ScrollView panel;
	private LinearLayout rows;
	private boolean open;

	public MSMaterialDrawerBuilder() {
		setObject(new DrawerBuilder());
	}

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** Gravity.LEFT or Gravity.RIGHT: the side the drawer slides in from. */
	public void setGravity(int gravity) {
		this.gravity = gravity == Gravity.RIGHT || gravity == Gravity.END ? Gravity.RIGHT : Gravity.LEFT;
	}

	public void Build() {
		BA a = ba.getActivityBA();
		BALayout root = a.vg;
		backdrop = new FrameLayout(a.context);
		backdrop.setBackgroundColor(0x99000000);
		backdrop.setVisibility(View.GONE);
		backdrop.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CloseDrawer();
			}
		});
		panel = new ScrollView(a.context);
		panel.setBackgroundColor(Color.WHITE);
		panel.setElevation(16 * a.context.getResources().getDisplayMetrics().density);
		panel.setClickable(true); // touches on the panel don't reach the backdrop
		rows = new LinearLayout(a.context);
		rows.setOrientation(LinearLayout.VERTICAL);
		panel.addView(rows);
		backdrop.addView(panel, new FrameLayout.LayoutParams(0, FrameLayout.LayoutParams.MATCH_PARENT, gravity));
		root.addView(backdrop,
				new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void OpenDrawer() {
		View root = (View) backdrop.getParent();
		float density = root.getResources().getDisplayMetrics().density;
		int width = Math.min((int) (root.getWidth() * 0.8f), (int) (320 * density));
		panel.getLayoutParams().width = width > 0 ? width : (int) (280 * density);
		panel.requestLayout();
		fill();
		backdrop.bringToFront();
		backdrop.setVisibility(View.VISIBLE);
		open = true;
		panel.setTranslationX(gravity == Gravity.RIGHT ? panel.getLayoutParams().width : -panel.getLayoutParams().width);
		panel.animate().translationX(0).setDuration(250).start();
	}

	public void CloseDrawer() {
		if (!open)
			return;
		open = false;
		float to = gravity == Gravity.RIGHT ? panel.getWidth() : -panel.getWidth();
		panel.animate().translationX(to).setDuration(250).withEndAction(new Runnable() {
			public void run() {
				if (!open)
					backdrop.setVisibility(View.GONE);
			}
		}).start();
	}

	public boolean getDrawerOpen() {
		return open;
	}

	private void fill() {
		rows.removeAllViews();
		final List<IDrawerItem> items = getObject().getDrawerItems();
		for (int i = 0; i < items.size(); i++) {
			final IDrawerItem item = items.get(i);
			final int position = i;
			View row = item.createView(rows.getContext());
			if (item.isSelectable())
				row.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						for (IDrawerItem other : items)
							other.setSelected(other == item);
						CloseDrawer();
						ba.raiseEvent(item, eventName + "_itemclick", position, item.getIdentifier());
					}
				});
			rows.addView(row);
		}
	}
}
