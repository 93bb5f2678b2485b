// Stand-in for the B4A runtime's AnimationWrapper: an Android view animation that raises
// <event>_animationend when it ends.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	private void init(final BA ba, String eventName, Animation a) {
		final String ev = eventName.toLowerCase(BA.cul) + "_animationend";
		a.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) { }
			public void onAnimationRepeat(Animation animation) { }
			public void onAnimationEnd(Animation animation) { ba.raiseEventFromUI(AnimationWrapper.this, ev); }
		});
		setObject(a);
	}

	/**
	 * This stub ignores the view argument and pivots on the centre of whichever view runs the
	 * animation, while B4A's method takes the centre from the view passed.
	 */
	public void InitializeRotateCenter(BA ba, String eventName, float from, float to, View view) {
		init(ba, eventName, new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
	}

	public void InitializeTranslate(BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
		init(ba, eventName, new TranslateAnimation(fromX, toX, fromY, toY));
	}

	public void setDuration(long ms) { getObject().setDuration(ms); }
	public void setRepeatCount(int c) { getObject().setRepeatCount(c); }
	public void Start(View view) { view.startAnimation(getObject()); }
	public void Stop(View view) { view.clearAnimation(); }
}
