// Stand-in for the B4A library IconButton's wrapper (de.donmanfred, served by no registry): an IconButton that a
// layout file creates, raising <event>_click with the button as sender. Written from what the app calls.
package de.donmanfred;

import android.content.Context;

import com.phillipcalvin.iconbutton.IconButton;

import anywheresoftware.b4a.objects.TextViewWrapper;

public class IconButtonWrapper extends TextViewWrapper<IconButton> {
	@Override
	protected IconButton createView(Context context) {
		return new IconButton(context);
	}
}
