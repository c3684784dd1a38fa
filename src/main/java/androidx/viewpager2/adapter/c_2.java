package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.bradalia.thanksgivingwallpapers.activities.ImageFullSliderActivity;

public final class c_2 extends ViewPager2.OnPageChangeCallback {

	private final ImageFullSliderActivity activity;

	public c_2(int kind, ImageFullSliderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.selectedPosition = position;
		activity.currentImage = activity.pagerAdapter.items.get(position).image;
		activity.updateHeader();
	}
}
