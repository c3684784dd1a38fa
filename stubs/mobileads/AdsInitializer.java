// Stand-in for the mobile ads service (not rebuilt): starts nothing.
package mobileads;

import android.content.Context;

public final class AdsInitializer {

	public static AdsInitializer getInstance() {
		return new AdsInitializer();
	}

	public void initialize(Context context, Object listener) {
	}
}
