// Stand-in for IconButton (com.phillipcalvin.iconbutton, an Android view library not on the class path): a button
// whose icon (a compound drawable) is drawn beside its text. The app only uses it as a plain button.
package com.phillipcalvin.iconbutton;

import android.content.Context;
import android.widget.Button;

public class IconButton extends Button {
	/**
	 * Here it draws as a plain Button; the library's IconButton keeps its icon beside its centred
	 * text.
	 */
	public IconButton(Context context) {
		super(context);
	}
}
