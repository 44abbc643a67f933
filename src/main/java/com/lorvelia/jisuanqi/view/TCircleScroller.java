/*
 * Drives a Scroller one frame at a time on a view's animation timeline and reports each step to a
 * callback. startAnimation starts the scroller and posts this runnable. run then advances the
 * scroller, passes the current position and the change since the last frame to executeAnimation,
 * and reposts itself until the scroll ends. At that point it calls finishAnimation once and resets
 * the last position.
 */
package com.lorvelia.jisuanqi.view;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

public class TCircleScroller implements Runnable {
	private boolean mIsFinish = true;
	private View mView;
	private Scroller mScroller;
	private int mLastX, mLastY;
	private AnimationCallBack mCallBack;

	public TCircleScroller(View view, Interpolator interpolator, AnimationCallBack callBack) {
		if (interpolator == null)
			interpolator = new LinearInterpolator();
		mView = view;
		mScroller = new Scroller(view.getContext(), interpolator);
		this.mCallBack = callBack;
	}

	public TCircleScroller(View view, AnimationCallBack callBack) {
		this(view, null, callBack);
	}
	
	/**
	 * startScroll takes a start point and a distance, not an end point, so x2 and y2 are offsets:
	 * (0,300,0,-300) moves y from 300 to 0.
	 */
	public void startAnimation(int x1,int y1,int x2,int y2,int duration){
		mScroller.startScroll(x1, y1, x2, y2, duration);
		ViewCompat.postOnAnimation(mView, this);
		this.mIsFinish = false;
	}

	public boolean isFinish() {
		return mIsFinish;
	}
	
	public void finish(){
		mScroller.forceFinished(true);
	}
	
	public void abortAnimation(){
		mScroller.abortAnimation();
	}

	@Override
	public void run() {
		if (mScroller.computeScrollOffset()) {
			int x = mScroller.getCurrX();
			int y = mScroller.getCurrY();
			// The first frame's offset is measured from zero, because mLastX and mLastY start at 0
			// and are set back to 0 when an animation ends.
			this.mCallBack
					.executeAnimation(mScroller, x, y, x - mLastX, y - mLastY);
			this.mLastX = x;
			this.mLastY = y;
			mView.postInvalidate();
			ViewCompat.postOnAnimation(mView, this);
		} else {
			this.mIsFinish = true;
			int x = mScroller.getCurrX();
			int y = mScroller.getCurrY();
			this.mCallBack.finishAnimation(mScroller, x, y, x - mLastX, y
					- mLastY);
			this.mLastX = 0;
			this.mLastY = 0;
			mView.postInvalidate();
		}
	}
	
	public void postRunnable(Runnable runnable){
		ViewCompat.postOnAnimation(mView, runnable);
	}

	public static interface AnimationCallBack {
		void executeAnimation(Scroller scroller, int curX, int curY, int offsetX, int offsetY);

		void finishAnimation(Scroller scroller, int curX, int curY, int offsetX,
				int offsetY);
	}
}
