// Stand-in for the BottomSheet library's BottomSheetMenuItem (an AAR, served as no jar): a plain menu
// item (id, title, icon, enabled and visible state) for BottomSheet.Builder.setMenuItems.
package com.kennyc.bottomsheet.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class BottomSheetMenuItem implements MenuItem {
	private final Context context;
	private final int id;
	private CharSequence title, titleCondensed;
	private Drawable icon;
	private Intent intent;
	private char numeric, alphabetic;
	private boolean checkable, checked, visible = true, enabled = true;

	public BottomSheetMenuItem(Context context, int id, CharSequence title, Drawable icon) {
		this.context = context;
		this.id = id;
		this.title = title;
		this.icon = icon;
	}

	public int getItemId() { return id; }
	public int getGroupId() { return 0; }
	public int getOrder() { return 0; }
	public MenuItem setTitle(CharSequence t) { title = t; return this; }
	public MenuItem setTitle(int res) { return setTitle(context.getText(res)); }
	public CharSequence getTitle() { return title; }
	public MenuItem setTitleCondensed(CharSequence t) { titleCondensed = t; return this; }
	public CharSequence getTitleCondensed() { return titleCondensed != null ? titleCondensed : title; }
	public MenuItem setIcon(Drawable d) { icon = d; return this; }
	public MenuItem setIcon(int res) { return setIcon(res == 0 ? null : context.getDrawable(res)); }
	public Drawable getIcon() { return icon; }
	public MenuItem setIntent(Intent i) { intent = i; return this; }
	public Intent getIntent() { return intent; }
	public MenuItem setShortcut(char n, char a) { numeric = n; alphabetic = a; return this; }
	public MenuItem setNumericShortcut(char n) { numeric = n; return this; }
	public char getNumericShortcut() { return numeric; }
	public MenuItem setAlphabeticShortcut(char a) { alphabetic = a; return this; }
	public char getAlphabeticShortcut() { return alphabetic; }
	public MenuItem setCheckable(boolean c) { checkable = c; return this; }
	public boolean isCheckable() { return checkable; }
	public MenuItem setChecked(boolean c) { checked = c; return this; }
	public boolean isChecked() { return checked; }
	public MenuItem setVisible(boolean v) { visible = v; return this; }
	public boolean isVisible() { return visible; }
	public MenuItem setEnabled(boolean e) { enabled = e; return this; }
	public boolean isEnabled() { return enabled; }
	public boolean hasSubMenu() { return false; }
	public SubMenu getSubMenu() { return null; }
	/**
	 * The listener is dropped, so clicking the item never calls it, unlike the MenuItem contract,
	 * which calls it on a click. In this stub only BottomSheetListener.onSheetItemSelected hears
	 * picks.
	 */
	public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener l) { return this; }
	public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
	public void setShowAsAction(int action) { }
	public MenuItem setShowAsActionFlags(int action) { return this; }
	/**
	 * Action views are ignored here and getActionView always gives null, whereas the MenuItem
	 * contract returns the view that was set.
	 */
	public MenuItem setActionView(View view) { return this; }
	public MenuItem setActionView(int res) { return this; }
	public View getActionView() { return null; }
	public MenuItem setActionProvider(ActionProvider p) { return this; }
	public ActionProvider getActionProvider() { return null; }
	public boolean expandActionView() { return false; }
	public boolean collapseActionView() { return false; }
	public boolean isActionViewExpanded() { return false; }
	public MenuItem setOnActionExpandListener(OnActionExpandListener l) { return this; }
}
