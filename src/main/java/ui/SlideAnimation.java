/*
 * Animates the slider panel's height by writing it into the layout params on every frame and
 * requesting a new layout.
 */
package ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.bradalia.thanksgivingwallpapers.activities.ImageFullSliderActivity;

public final class SlideAnimation extends Animation {

	private final ImageFullSliderActivity activity;
	private final int startHeight;
	private final int endHeight;

	public SlideAnimation(ImageFullSliderActivity activity, int startHeight, int endHeight) {
		this.activity = activity;
		this.startHeight = startHeight;
		this.endHeight = endHeight;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// Interpolates linearly between the two heights. Going from 0 to 400, time 0.25 gives 100;
		// the int cast truncates, and time 1 lands exactly on endHeight.
		activity.slideView.getLayoutParams().height = startHeight + (int) ((endHeight - startHeight) * interpolatedTime);
		activity.slideView.requestLayout();
	}
}
