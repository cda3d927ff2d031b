/*
 * Moves and scales the sticker view by rewriting its image matrix: one finger drags it, and once a
 * second finger lands the gesture scales it about the two fingers' midpoint.
 */
package com.calnora.changer.nestle;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.widget.ImageView;

/** The sticker on the photo: one finger drags it, two fingers pinch-scale it, through its image matrix. */
public class TouchImageView extends ImageView {
	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	float startX, startY, startDistance, midX, midY;
	boolean pinching;

	public TouchImageView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			savedMatrix.set(getImageMatrix());
			startX = event.getX();
			startY = event.getY();
			pinching = false;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			savedMatrix.set(getImageMatrix());
			startDistance = distance(event);
			midX = (event.getX(0) + event.getX(1)) / 2;
			midY = (event.getY(0) + event.getY(1)) / 2;
			pinching = true;
			break;
		// pinching stays true here, so a move with one finger left only restores savedMatrix; a
		// new ACTION_DOWN starts dragging again.
		case MotionEvent.ACTION_POINTER_UP:
			savedMatrix.set(getImageMatrix());
			break;
		case MotionEvent.ACTION_MOVE:
			// Every move starts from the matrix saved at the last finger change, so offsets never
			// add up. For example, down at (10, 10) and a move to (30, 10) shift the sticker by
			// 20.
			matrix.set(savedMatrix);
			if (pinching && event.getPointerCount() > 1) {
				// Fingers 100 pixels apart at the start and 150 now give a scale of 1.5.
				float scale = distance(event) / startDistance;
				matrix.postScale(scale, scale, midX, midY);
			} else if (!pinching) {
				matrix.postTranslate(event.getX() - startX, event.getY() - startY);
			}
			setImageMatrix(matrix);
			break;
		}
		return true;
	}

	private float distance(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}
}
