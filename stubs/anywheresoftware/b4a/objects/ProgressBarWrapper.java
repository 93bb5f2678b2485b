// Stand-in for the B4A runtime's ProgressBarWrapper: a horizontal progress bar from 0 to 100.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ProgressBar;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
	@Override
	protected ProgressBar createView(Context context) {
		ProgressBar p = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		p.setMax(100);
		return p;
	}

	public void setProgress(int value) { getObject().setProgress(value); }
	public int getProgress() { return getObject().getProgress(); }
}
