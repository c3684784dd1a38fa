// Stand-in for the mobile ads service (not rebuilt): a plain grey area.
package widgets;

import android.content.Context;
import android.view.View;

public final class BannerAdView extends View {

	public BannerAdView(Context context) {
		super(context);
		setBackgroundColor(0xFF424242);
	}
}
