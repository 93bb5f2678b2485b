/*
 * Wraps a BottomSheet.Builder so B4A code can set up and show a bottom sheet and receive its
 * callbacks as B4A events. Initialize must run first. It stores the BA, the lower-cased event
 * prefix and the builder, and every Set method, Grid and Show then use that builder. The listener
 * it installs turns the shown, item-selected and dismissed callbacks into subs named
 * prefix_onsheetshown, prefix_onsheetitemselected and prefix_onsheetdismissed, and it logs a
 * NOTFOUND line when a sub is absent. Show creates the sheet from the builder and then applies the
 * shared static typeface to every TextView in its layout.
 */
package com.kennyc.bottomsheet;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.kennyc.bottomsheet.menu.BottomSheetMenuItem;

import java.lang.reflect.Field;
import java.util.List;

@BA.Author("Sample Author")
@BA.ShortName("BottomSheetPro")
@BA.Version(1.23f)
@BA.ActivityObject
public class SheetProw {



    /**
     * Created in Initialize. Every setter, Grid and Show dereference it, so calling any of them
     * before Initialize throws a NullPointerException.
     */
    private BottomSheet.Builder builder;
    private BottomSheetMenuItem sheetItem;
    private BA mBa;
    private String mEventName;

    /**
     * Style resource ids are looked up by name in the app package when the class loads, for use as
     * Initialize's style argument. getIdentifier returns 0 when no style of that name exists.
     */
    public static int BottomSheet_Custom = BA.applicationContext.getResources().getIdentifier("BottomSheet.Custom", "style", BA.packageName);
    public static int BottomSheet_Dark = BA.applicationContext.getResources().getIdentifier("BottomSheet.Dark", "style", BA.packageName);


    /**
     * The style is passed straight to the builder as its theme. The prefix is lower-cased once
     * here, so "Sheet1" and "sheet1" both lead to subs such as sheet1_onsheetshown.
     */
    public void Initialize(BA ba, String EventName,  @StyleRes int style) {
        mEventName = EventName.toLowerCase(BA.cul);
        mBa = ba;
        builder = new BottomSheet.Builder(mBa.context, style);
        builder.setListener(new BottomSheetListener() {
            @Override
            public void onSheetShown(BottomSheet bottomSheet) {
                // The sub is checked before it is raised, so a missing handler leads only to the
                // NOTFOUND log line.
                if (mBa.subExists(mEventName + "_onsheetshown")) {
                    BA.Log("lib:Raising.. " + mEventName + "_onsheetshown()");
                    // The shown event carries no arguments, only the sub name built from the
                    // prefix.
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onsheetshown", true, null);
                } else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_onsheetshown()");
                }
            }
            @Override
            public void onSheetItemSelected(BottomSheet bottomSheet, MenuItem item) {
                if (mBa.subExists(mEventName + "_onsheetitemselected")) {
                    BA.Log("lib:Raising.. " + mEventName + "_onsheetitemselected()");
                    // Only the item's title is passed, so a handler tells items apart by their
                    // title text and not by their id.
                    mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onsheetitemselected", true, new Object[]{item.getTitle()});
                } else {
                    BA.Log("lib: NOTFOUND '" + mEventName + "_onsheetitemselected()");
                }
            }
            @Override
            public void onSheetDismissed(BottomSheet bottomSheet, int which) {
                // The three buttons are passed to the handler as "Positive", "Negative" and "Neutral".
                // Any other value raises no event at all.
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        if (mBa.subExists(mEventName + "_onsheetdismissed")) {
                            BA.Log("lib:Raising.. " + mEventName + "_onsheetdismissed()");
                            mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onsheetdismissed", true, new Object[]{"Positive"});
                        } else {
                        BA.Log("lib: NOTFOUND '" + mEventName + "_onsheetdismissed()");
                    }
                    break;
                    case DialogInterface.BUTTON_NEGATIVE:
                    if (mBa.subExists(mEventName + "_onsheetdismissed")) {
                        BA.Log("lib:Raising.. " + mEventName + "_onsheetdismissed()");
                        mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onsheetdismissed", true, new Object[]{"Negative"});
                    } else {
                        BA.Log("lib: NOTFOUND '" + mEventName + "_onsheetdismissed()");
                    }
                    break;
                    case DialogInterface.BUTTON_NEUTRAL:
                        if (mBa.subExists(mEventName + "_onsheetdismissed")) {
                            BA.Log("lib:Raising.. " + mEventName + "_onsheetdismissed()");
                            mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onsheetdismissed", true, new Object[]{"Neutral"});
                        } else {
                        BA.Log("lib: NOTFOUND '" + mEventName + "_onsheetdismissed()");
                    }
                    break;


                }
            }
        });
    }

    /////////////////change the typeface of the bottom sheet////////////

    @BA.Hide
    public static Typeface font = Typeface.DEFAULT;

    /**
     * Writes the static font field through reflection, so one typeface is shared by every
     * SheetProw instance and takes effect at the next Show. A reflection failure is printed, and
     * the previous typeface stays in place.
     */
    public void SetTypeface(Typeface newTypeface) {
        try {
            Field myField = SheetProw.class.getDeclaredField("font");
            myField.setAccessible(true);
            myField.set(null, newTypeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the view tree depth first. Each TextView child gets the shared font, and each
     * ViewGroup child is descended into, so labels nested inside rows or grid cells are reached
     * too. Buttons are TextView subclasses, so they are restyled as well.
     */
    @BA.Hide
    public void setFont(ViewGroup group) {
        int count = group.getChildCount();
        View view;
        for (int i = 0; i < count; i++) {
            view = group.getChildAt(i);
            if (view instanceof TextView)
                ((TextView) view).setTypeface(font);
            if (view instanceof ViewGroup)
                setFont((ViewGroup) view);
        }
    }

    /**
     * Each call creates a new BottomSheet from the builder, so settings made since the last Show
     * apply. The typeface is applied after show(), on the layout returned by getLayout, which is
     * cast to ViewGroup.
     */
    public void Show() {
        BottomSheet listSheet = builder.create();
        listSheet.show();
        setFont((ViewGroup) listSheet.getLayout());
    }

    ////////////////// Properties/////////////////////

    ////////////////SetView////////////////

    public void SetView(View view) {
        builder.setView(view);
    }

    ///////////SetView2///////////

    public void SetView2(@LayoutRes int view) {
        // This is the layout-resource form of SetView. Both forms hand the content straight to the
        // builder.
        builder.setView(view);
    }
    //////////////SetTitle/////////////////

    public void SetTitle(String title) {
        builder.setTitle(title);
    }
    ////////////SetSheet//////////////////

    public void SetSheet(@MenuRes int sheetItems) {
        // The sheet's items come from a menu resource id here, or from a list through
        // SetMenuItems.
        builder.setSheet(sheetItems);
    }
    ///////////////SetPositiveButton//////////

    public void SetPositiveButton(String positiveButton) {
        builder.setPositiveButton(positiveButton);
    }
    //////////////SetNeutralButton//////////////

    public void SetNeutralButton(String neutralButton) {
        builder.setNeutralButton(neutralButton);
    }
    ///////////SetNegativeButton/////////////////

    public void SetNegativeButton(String negativeButton) {
        builder.setNegativeButton(negativeButton);
    }
    ///////////////SetMessage/////////////////

    public void SetMessage(String message) {
        builder.setMessage(message);
    }
    ////////////SetIcon//////////////////

    public void SetIcon(Drawable icon) {
        builder.setIcon(icon);
    }
    //////////////SetColumnCount////////////////

    public void SetColumnCount(int columnCount) {
        // Sets how many columns the sheet uses, which matters together with Grid.
        builder.setColumnCount(columnCount);
    }
    ///////////SetCancelable//////////////

    public void SetCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
    }
    ////////////Grid//////////////////////

    public void Grid() {
        builder.grid();
    }
    ///////////SetMenuItems///////////////

    public void SetMenuItems(@Nullable List<MenuItem> menuItems) {
        // Null is accepted, as the annotation marks, and is passed unchanged to the builder.
        builder.setMenuItems(menuItems);
    }
    //////////SheetMenuItem/////////////

    public BottomSheetMenuItem SheetMenuItem(BA ba, int id, CharSequence title, Drawable icon) {
        // The item is created on the context stored by Initialize, so Initialize must have run.
        // The new item is also kept in sheetItem.
        return sheetItem = new BottomSheetMenuItem(mBa.context, id, title, icon);
    }

}
