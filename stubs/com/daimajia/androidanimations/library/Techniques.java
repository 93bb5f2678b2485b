// Stand-in for Techniques of the AndroidViewAnimations library (com.daimajia.androidanimations.library: Maven
// Central's 2.3 "jar" holds no classes and needs the support library): the animations the app names, each
// built from Android's property animators.
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public enum Techniques {
	/** Grows from 45% to full size while fading in. */
	ZoomIn {
		public Animator animatorFor(View target) {
			AnimatorSet set = new AnimatorSet();
			set.playTogether(ObjectAnimator.ofFloat(target, View.SCALE_X, 0.45f, 1f),
					ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.45f, 1f),
					ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f));
			return set;
		}
	};

	/**
	 * animatorFor is not in the library, whose Techniques give getAnimator(), a BaseViewAnimator
	 * played through YoYo.
	 */
	public abstract Animator animatorFor(View target);
}
