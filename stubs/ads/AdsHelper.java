// Stand-in for the mobile ads service (not rebuilt): loads no ads.
package ads;

import android.app.Activity;
import android.content.Context;

import widgets.BannerAdView;

public final class AdsHelper {

	public static void attachBanner(Activity activity, BannerAdView bannerAdView) {
	}

	public static void initialize(Activity activity, Context context) {
	}
}
