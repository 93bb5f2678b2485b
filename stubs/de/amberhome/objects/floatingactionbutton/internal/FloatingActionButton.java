// Stand-in for the view of the B4A library FloatingActionButton (de.amberhome.objects.floatingactionbutton,
// served by no registry): a round image button with an elevation.
package de.amberhome.objects.floatingactionbutton.internal;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageButton;
import android.widget.ImageView;

public class FloatingActionButton extends ImageButton {
	private final GradientDrawable circle = new GradientDrawable();

	public FloatingActionButton(Context context) {
		super(context);
		circle.setShape(GradientDrawable.OVAL);
		circle.setColor(0xFFFF4081);
		setBackground(circle);
		setScaleType(ImageView.ScaleType.CENTER);
		setElevation(6 * context.getResources().getDisplayMetrics().density);
	}

	public void setColor(int color) {
		circle.setColor(color);
	}
}
