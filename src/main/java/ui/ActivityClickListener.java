package ui;

import android.view.View;
import android.view.animation.Animation;

import com.bradalia.thanksgivingwallpapers.activities.ImageFullSliderActivity;

public final class ActivityClickListener implements View.OnClickListener {

	private final ImageFullSliderActivity activity;
	private final int action;

	public ActivityClickListener(ImageFullSliderActivity activity, int action) {
		this.activity = activity;
		this.action = action;
	}

	@Override
	public void onClick(View view) {
		if (action == 0 && activity.slideView.getLayoutParams().height == 0) {
			activity.slideView.measure(0, 0);
			Animation animation = new SlideAnimation(activity, 0, activity.slideView.getMeasuredHeight());
			animation.setDuration(500L);
			activity.slideView.startAnimation(animation);
			ImageFullSliderActivity.rotateArrow(activity.upArrow, true);
		} else if (action == 0) {
			activity.animateSlideView();
		} else if (action == 1) {
			activity.finish();
		} else if (action == 3) {
			activity.saveImage();
		}
	}
}
