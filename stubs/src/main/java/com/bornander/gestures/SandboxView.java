// Replacement of the gesture view, written for this app: it shows a bitmap that one finger drags
// and two fingers pinch-zoom about their midpoint.
package com.bornander.gestures;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

public class SandboxView extends View {
	private final Bitmap bitmap;
	private final Matrix matrix = new Matrix();
	private final PointF last = new PointF();
	private float lastDist;

	public SandboxView(Context context, Bitmap bitmap) {
		super(context);
		this.bitmap = bitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(bitmap, matrix, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		// Follows the fingers that stay down: the first one, or the midpoint of the first two.
		int up = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
		int first = up == 0 ? 1 : 0;
		int second = up == first + 1 ? first + 2 : first + 1;
		float x = event.getX(first), y = event.getY(first), dist = 0;
		if (second < event.getPointerCount()) {
			float dx = event.getX(second) - x, dy = event.getY(second) - y;
			dist = (float) Math.hypot(dx, dy);
			x += dx / 2;
			y += dy / 2;
		}
		if (action == MotionEvent.ACTION_MOVE) {
			matrix.postTranslate(x - last.x, y - last.y);
			if (dist > 0 && lastDist > 0) {
				matrix.postScale(dist / lastDist, dist / lastDist, x, y);
			}
			invalidate();
		}
		last.set(x, y);
		lastDist = dist;
		return true;
	}
}
