/*
 * Launcher that forwards straight to the slider. It packs category 0 and the slider's default
 * position into a Bundle under the extra "data", then finishes so Back does not return here.
 */
package com.bradalia.thanksgivingwallpapers.activities;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

public final class MainActivity extends BaseActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = new Bundle();
		bundle.putInt("category", 0);
		bundle.putInt("selectedPositionImage", ImageFullSliderActivity.DEFAULT_POSITION);
		startActivity(new Intent(this, ImageFullSliderActivity.class).putExtra("data", bundle));
		finish();
	}
}
