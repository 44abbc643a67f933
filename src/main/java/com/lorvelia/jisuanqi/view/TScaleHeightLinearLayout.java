/*
 * A LinearLayout that grows from zero to its natural height, or shrinks to zero, over 200 ms. show
 * sets a prepare state, so the next onMeasure learns the full height and starts the scroller. Each
 * frame stores the scroller's y in animHeight and requests layout, and onMeasure reports that
 * height while the animation runs. When the scroll ends, the view becomes GONE if its height
 * reached 0, and the state returns to ANIM_NONE.
 */
package com.lorvelia.jisuanqi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class TScaleHeightLinearLayout extends LinearLayout {
	public static final int ANIM_PREPARE_START = 0;
	public static final int ANIM_STARTED = 1;
	public static final int ANIM_NONE = 2;
	
	private int fromHeight;
	private int toHeight;
	private int animHeight;
	private int animState;
	TCircleScroller scroller = new TCircleScroller(this, new TCircleScroller.AnimationCallBack() {
		
		@Override
		public void executeAnimation(Scroller scroller, int curX, int curY, int offsetX,
				int offsetY) {
			animHeight = curY;
			requestLayout();
		}
		
		@Override
		public void finishAnimation(Scroller scroller, int curX, int curY, int offsetX,
				int offsetY) {
			if(curY == 0){
				setVisibility(View.GONE);
			}
			animState = ANIM_NONE;
			requestLayout();
		}
	});

	public TScaleHeightLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TScaleHeightLinearLayout(Context context) {
		super(context);
		init();
	}

	private void init() {
		this.animState = ANIM_NONE;
	}
	
	public void toggle(){
		if(getVisibility() == View.GONE)
			show(true);
		else
			hide(true);
	}
	
	public boolean isShow(){
		return getVisibility() != View.GONE;
	}

	public void show(boolean needAnim) {
		// Only a GONE view is shown, and not while an animation is running; INVISIBLE counts as
		// already shown.
		if(getVisibility() != View.VISIBLE && getVisibility() != View.INVISIBLE && animState != ANIM_STARTED){
			if(needAnim){
				animState = ANIM_PREPARE_START;
				fromHeight = 0;
				requestLayout();
			}else{
				this.animState = ANIM_NONE;
			}
			setVisibility(View.VISIBLE);
		}
	}

	public void hide(boolean needAnim) {
		if(getVisibility() != View.GONE && animState != ANIM_STARTED){
			if(needAnim){
				// With a measured height of 300, y scrolls from 300 by -300 down to 0, and
				// finishAnimation then sets the view to GONE.
				fromHeight = this.getMeasuredHeight();
				animState = ANIM_STARTED;
				scroller.startAnimation(0, fromHeight, 0, -fromHeight,200);
			}else{
				setVisibility(View.GONE);
				this.animState = ANIM_NONE;
			}
		}
	}

	public boolean isAnim() {
		return this.animState != ANIM_NONE;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (ANIM_STARTED == animState) {
			setMeasuredDimension(getMeasuredWidth(), animHeight);
		} else if (ANIM_PREPARE_START == animState) {
			// The full height is read from super.onMeasure before it is overridden, so fromHeight
			// 0 and toHeight 300 animate y from 0 up to 300.
			toHeight = getMeasuredHeight();
			setMeasuredDimension(getMeasuredWidth(), fromHeight);
			scroller.startAnimation(0, fromHeight, 0, toHeight - fromHeight,200);
			this.animState = ANIM_STARTED;
		}
	}
}
