// Stand-in for the B4A library AnimationComposer (de.donmanfred, served by no registry): plays one of the
// Techniques on a view after a delay, for a duration. Written from what the app calls; it raises no events
// (the app has no subs for them).
package de.donmanfred;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;

import anywheresoftware.b4a.BA;

public class AnimationComposerWrapper {
	private Techniques technique;
	private long delay, duration = 1000;

	public void Initialize(BA ba, String eventName, Techniques technique) {
		this.technique = technique;
	}

	public AnimationComposerWrapper delay(long ms) {
		delay = ms;
		return this;
	}

	public AnimationComposerWrapper duration(long ms) {
		duration = ms;
		return this;
	}

	public void playOn(View target) {
		Animator a = technique.animatorFor(target);
		a.setStartDelay(delay);
		a.setDuration(duration);
		a.start();
	}
}
