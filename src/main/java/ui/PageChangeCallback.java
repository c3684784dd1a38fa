/*
 * Keeps the slider's selected position and current image in step with the visible page, then
 * refreshes the header.
 */
package ui;

import androidx.viewpager2.widget.ViewPager2;

import com.bradalia.thanksgivingwallpapers.activities.ImageFullSliderActivity;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {

	private final ImageFullSliderActivity activity;

	public PageChangeCallback(ImageFullSliderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.selectedPosition = position;
		activity.currentImage = activity.pagerAdapter.items.get(position).image;
		// Runs after both fields are set, so updateHeader sees the new page's values.
		activity.updateHeader();
	}
}
