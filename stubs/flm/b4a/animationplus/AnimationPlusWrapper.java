// Stand-in for the B4A library AnimationPlus (flm.b4a.animationplus, served by no registry): an Android view
// animation (translate or alpha) that raises <event>_animationend (no parameters) when it ends. Written from
// what the app calls.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
	private void init(final BA ba, String eventName, Animation a) {
		final String event = eventName.toLowerCase(BA.cul) + "_animationend";
		a.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) { }
			public void onAnimationRepeat(Animation animation) { }
			public void onAnimationEnd(Animation animation) { ba.raiseEventFromUI(AnimationPlusWrapper.this, event); }
		});
		setObject(a);
	}

	/** Moves the view from (fromX, fromY) to (toX, toY), in pixels relative to its place. */
	public void InitializeTranslate(BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
		init(ba, eventName, new TranslateAnimation(fromX, toX, fromY, toY));
	}

	public void InitializeAlpha(BA ba, String eventName, float from, float to) {
		init(ba, eventName, new AlphaAnimation(from, to));
	}

	public void setDuration(long ms) { getObject().setDuration(ms); }
	public void Start(View view) { view.startAnimation(getObject()); }
}
