// Stand-in for the B4A runtime's CSBuilder: builds a styled text (a SpannableStringBuilder). Each
// style call opens a span that covers the text appended until it is closed with Pop or PopAll.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayDeque;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayDeque<Object[]> open = new ArrayDeque<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}

	private CSBuilder push(Object span) {
		open.push(new Object[] { span, getObject().length() });
		return this;
	}

	/**
	 * Only these four styles exist in this stub, while B4A's CSBuilder also has others such as
	 * Size, Underline, Strikethrough, BackgroundColor, Image and Clickable.
	 */
	public CSBuilder Color(int color) { return push(new ForegroundColorSpan(color)); }
	public CSBuilder Typeface(Typeface typeface) { return push(new TypefaceSpan(typeface)); }
	public CSBuilder Bold() { return push(new StyleSpan(Typeface.BOLD)); }
	public CSBuilder Alignment(Layout.Alignment alignment) { return push(new AlignmentSpan.Standard(alignment)); }

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	/** Closes the last opened style. */
	public CSBuilder Pop() {
		Object[] o = open.pop();
		int start = (Integer) o[1];
		if (getObject().length() > start)
			getObject().setSpan(o[0], start, getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public CSBuilder PopAll() {
		while (!open.isEmpty())
			Pop();
		return this;
	}
}
