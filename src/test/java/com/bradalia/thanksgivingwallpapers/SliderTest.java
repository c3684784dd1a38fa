/*
 * Robolectric tests that drive the slider activity from end to end. They cover launching from the
 * launcher and opening at a chosen category and page. They also cover swiping, liking, toggling
 * the panel, going back, and saving, setting and sharing the current image. The helpers build the
 * launch Intent the slider expects, let asynchronous Glide loads finish, and tell stored images
 * apart by the red value of their first pixel.
 */
package com.bradalia.thanksgivingwallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore.Images.Media;
import android.view.*;
import android.widget.*;
import com.bradalia.thanksgivingwallpapers.activities.*;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SliderTest {

	static ImageFullSliderActivity open(int category, int position) {
		Bundle data = new Bundle();
		data.putInt("category", category);
		data.putInt("selectedPositionImage", position);
		return Robolectric.buildActivity(ImageFullSliderActivity.class, new Intent().putExtra("data", data)).setup().get();
	}

	/**
	 * Alternates real sleeps, which let Glide's background threads make progress, with idling the
	 * paused main looper so their results get delivered. Thirty rounds of 20 ms give about 0.6 s
	 * of wall time.
	 */
	static void settle() throws Exception {
		for (int i = 0; i < 30; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
	}

	static int red(Uri uri) throws Exception {
		// Shifting right by 16 and masking with 255 keeps the red byte of the ARGB pixel at (0,0).
		return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)).getPixel(0, 0) >> 16 & 255;
	}

	static int handedOn(ImageFullSliderActivity slider, String action) throws Exception {
		settle();
		// The slider starts a chooser, so the real Intent is its EXTRA_INTENT. The receiver must
		// get the same URI as both data and stream.
		Intent intent = shadowOf(slider).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(action, intent.getAction());
		assertEquals(intent.getData(), intent.getParcelableExtra(Intent.EXTRA_STREAM));
		return red(intent.getData());
	}

	@Test
	public void launcherOpensFirstImageOfFirstCategory() {
		ImageFullSliderActivity slider = Robolectric.buildActivity(ImageFullSliderActivity.class,
				shadowOf(Robolectric.setupActivity(MainActivity.class)).getNextStartedActivity()).setup().get();
		String screen = "Category: " + slider.categoryName.getText() + ", pages: " + slider.pagerAdapter.getItemCount()
				+ ", current: " + (slider.viewPager.getCurrentItem() + 1) + ", liked: " + slider.likeButton.isChecked();
		System.out.println(screen);
		// The launcher's forwarded Intent opens category 0 at its first page with nothing liked.
		assertEquals("Category: Autumn Leaves, pages: 3, current: 1, liked: false", screen);
	}

	@Test
	public void opensAtPositionSwipesLikesTogglesPanelAndGoesBack() throws Exception {
		ImageFullSliderActivity slider = open(1, 1);
		settle();
		assertNotNull(((ImageView) ((ViewGroup) slider.viewPager.getChildAt(0)).getChildAt(0)).getDrawable());
		assertEquals("Harvest", slider.categoryName.getText().toString());
		assertEquals(1, slider.viewPager.getCurrentItem());
		slider.likeButton.performClick();
		// A fresh activity on the same image shows the like, so it was stored and not only checked
		// on screen.
		assertTrue(open(1, 1).likeButton.isChecked());
		slider.viewPager.setCurrentItem(0);
		// Swiping to another image shows that image's own like state.
		assertFalse(slider.likeButton.isChecked());
		slider.viewPager.setCurrentItem(1);
		slider.likeButton.performClick();
		// A second click on the same image removes the stored like.
		assertFalse(open(1, 1).likeButton.isChecked());
		slider.upArrow.performClick();
		settle();
		// The first click opens the panel from height 0, and the second closes it back to 0.
		assertTrue(slider.slideView.getHeight() > 0);
		slider.upArrow.performClick();
		settle();
		assertEquals(0, slider.slideView.getHeight());
		slider.backArrow.performClick();
		assertTrue(slider.isFinishing());
	}

	@Test
	public void saveSetAsAndShareTakeTheCurrentImage() throws Exception {
		ImageFullSliderActivity slider = open(0, 1);
		slider.saveButton.performClick();
		settle();
		slider.viewPager.setCurrentItem(0);
		slider.saveButton.performClick();
		settle();
		// The first save, made on page 1, went through the GIF path, whose ContentValues carry
		// image/gif.
		assertEquals("image/gif", shadowOf(slider.getContentResolver()).getInsertStatements().get(0).getContentValues().get(Media.MIME_TYPE));
		// Rows 1 and 2 are the two saves in order. The delta of 8 allows for encoding drift, since
		// pages differ in their first pixel's red value.
		assertEquals(0xC0, red(Uri.parse(Media.EXTERNAL_CONTENT_URI + "/1")), 8);
		assertEquals(0xE6, red(Uri.parse(Media.EXTERNAL_CONTENT_URI + "/2")), 8);
		slider.setWallpaperButton.performClick();
		// Set-as and share must use whichever page is current when clicked, so each result matches
		// the red value of the image then on screen.
		assertEquals(0xE6, handedOn(slider, Intent.ACTION_ATTACH_DATA), 8);
		slider.viewPager.setCurrentItem(1);
		slider.shareButton.performClick();
		assertEquals(0xC0, handedOn(slider, Intent.ACTION_SEND), 8);
	}
}
