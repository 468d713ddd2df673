/*
 * Stateless helper that greys a view by giving it a hardware layer whose paint carries a colour
 * filter.
 */
package com.jaldenor.android.core;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

public class GraphicsHelper {

	/**
	 * Greys out a view. The filter is set on the view's layer, so it also covers a background
	 * that is set after this call.
	 */
	public void setBlackAndWhite(ImageView iv)
	{
		ColorMatrix matrix = new ColorMatrix();
		// Saturation 0 maps every colour to its grey level; a value of 1 would leave the colours
		// unchanged.
		matrix.setSaturation(0);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		iv.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
	}
}
