// Stand-in for the like-button library (not served): a check box.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A plain CheckBox here, unlike the library's button, which draws its own icon and animation.
 */
public class LikeButton extends CheckBox {

	public LikeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnLikeListener(OnLikeListener listener) {
		setOnClickListener(view -> {
			if (isChecked()) {
				listener.liked(this);
			} else {
				listener.unLiked(this);
			}
		});
	}

	public void setLiked(boolean liked) {
		setChecked(liked);
	}
}
