package com.jaldenor.android.core;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.List;

/********************
 * Control Resizer class
 */
public class ControlResizer {
	
	private Activity mParentContext;
	/**
	 * Reference layout size in pixels for portrait. Scaling assumes controls were laid out for 480
	 * by 854, which gives a base ratio of 1.77.
	 */
	private int mBaseX = 480;
	private int mBaseY = 854;
	private double mBaseRatio;
	
	private int mDisplayX;
	private int mDisplayY;
	private double mDisplayRatio;
	
	/**
	 * The screen's short and long sides, whatever the rotation. They are refreshed on every resize
	 * call.
	 */
	private int mSmallestDimension;
	private int mLargestDimension;
	
	public ControlResizer(Activity parentContext)
	{
		this.mParentContext = parentContext;
	}
	
	/**********************
	 * Resize Control
	 * 
	 * This subroutine will resize a control if not flagged
	 * to keep original size. It takes the parent view to
	 * measure and to look up the control in.
	 */
	public void ResizeControl(View viewParent, ControlDefinition controlDef)
	{
		// Display size and both ratios are read again on each call, and GetNewW and GetNewH rely
		// on them. A rotation between calls is therefore picked up.
		mBaseRatio = GetRatio(mBaseY, mBaseX);
		
		WindowManager w = this.mParentContext.getWindowManager();
		Display d = w.getDefaultDisplay();
		mDisplayX = d.getWidth();
		mDisplayY = d.getHeight();
		
		// Work out the smallest and largest screen dimension
		if (mDisplayX < mDisplayY) {
			mSmallestDimension = mDisplayX;
			mLargestDimension = mDisplayY;
		} else {
			mSmallestDimension = mDisplayY;
			mLargestDimension = mDisplayX;
		}
		
		if (viewParent != null){
			// Plain ints used as measure specs carry mode UNSPECIFIED. Children therefore measure
			// to the size they want, not to the screen.
			viewParent.measure(mBaseX, mBaseY);
		}
		
		// This is Y over X of the raw display. A landscape screen gives a ratio under 1, which
		// never equals the base.
		mDisplayRatio = GetRatio(mDisplayY,mDisplayX);
		
		View view = viewParent.findViewById(controlDef.ControlID);
		// Only bother with resizing if the width has actually been
		// measured. If it is just 0, then its safe to skip.
			
		int ww = view.getMeasuredWidth();
		int hh = view.getMeasuredHeight();
			
		if (ww != 0)
		{
			// new Width and Height
			int newWW = GetNewW(ww);
			int newHH = GetNewH(hh);
			int paddingLL = GetNewW(view.getPaddingLeft());
			int paddingRR = GetNewW(view.getPaddingRight());
			int paddingTT = GetNewH(view.getPaddingTop());
			int paddingBB = GetNewH(view.getPaddingBottom());

			// only resize if not false
			if (!controlDef.IsSkipResize) {
                // TableRow and TableLayout both extend LinearLayout. They must be tested before
                // the LinearLayout branch, or they would take its margin path.
                if ((view.getParent() instanceof FrameLayout)) {
                        // Fresh params replace the old ones, so margins set in the layout are
                        // dropped in this branch.
                        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(
                                        newWW, newHH);
                        if (controlDef.IsInCenter) {
                                layout.gravity = Gravity.CENTER;
                        }
                        view.setLayoutParams(layout);
                        view.setPadding(paddingLL, paddingTT, paddingRR,
                                        paddingBB);
                } else if ((view.getParent() instanceof TableRow)) {
                        TableRow.LayoutParams oldLayout = (TableRow.LayoutParams) view
                                        .getLayoutParams();
                        int leftMargin = GetNewW(oldLayout.leftMargin);
                        // Worked example: with newWW 300 and a scaled right margin of 10, the
                        // right margin is 480 + 10 - 300 = 190.
                        int rightMargin = mBaseX
                                        + GetNewW(oldLayout.rightMargin) - newWW;
                        TableRow.LayoutParams layout = new TableRow.LayoutParams(
                                        newWW, newHH);
                        layout.setMargins(leftMargin, 0, rightMargin, 0);
                        view.setLayoutParams(layout);

                        view.setPadding(paddingLL, paddingTT, paddingRR,
                                        paddingBB);
                } else if ((view.getParent() instanceof TableLayout)) {
                        TableLayout.LayoutParams layout = new TableLayout.LayoutParams(
                                        newWW, newHH);
                        if (controlDef.IsInCenter) {
                                layout.gravity = Gravity.CENTER;
                        }
                        view.setLayoutParams(layout);

                        view.setPadding(paddingLL, paddingTT, paddingRR,
                                        paddingBB);

                } else if ((view.getParent() instanceof LinearLayout)) {
                        LinearLayout.LayoutParams oldLayout = (LinearLayout.LayoutParams) view
                                        .getLayoutParams();

                        int leftMargin = GetNewW(oldLayout.leftMargin);
                        int rightMargin = mBaseX
                                        + GetNewW(oldLayout.rightMargin) - newWW;

                        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
                                        newWW, newHH);

                        if (controlDef.IsInCenter) {
                                layout.gravity = Gravity.CENTER;
                        }
                        view.setLayoutParams(layout);

                        view.setPadding(paddingLL, paddingTT, paddingRR,
                                        paddingBB);
                } else if ((view.getParent() instanceof RelativeLayout)) {
                        // The new params carry no alignment rules or margins, and padding is not
                        // rescaled in this branch.
                        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
                                        newWW, newHH);

                        view.setLayoutParams(layout);
                }
			}
				
			// lets adjust the text for text views here, edit fields and buttons included
			boolean isTextView = (view instanceof TextView);
			boolean isParentButton = (view.getParent() instanceof Button);
			if (isTextView)
			{ 
				float textSize = ((TextView) view).getTextSize();
				if (mSmallestDimension >= 480) {
					float newTextSize = sizeText(view);
					((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
				} else {
					float newTextSize = GetNewT(textSize, ((TextView) view).getTypeface());
					((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
				}
			}
		}
	}

	
	/**********************
	 * Resize Controls
	 * 
	 * This subroutine will resize an entire form when
	 * provided with a list of control definitions,
	 * indicating which ones to resize, etc. This sub will
	 * walk through each and provide the proper attrubutes
	 * for width and height.
	 */
	public void ResizeControls(int parentCtlID, List<ControlDefinition> controlDefinitions)
	{
		mBaseRatio = GetRatio(mBaseY, mBaseX);
		
		WindowManager w = this.mParentContext.getWindowManager();
		Display d = w.getDefaultDisplay();
		mDisplayX = d.getWidth();
		mDisplayY = d.getHeight();
		
		// Work out the smallest and largest screen dimension
		if (mDisplayX < mDisplayY) {
			mSmallestDimension = mDisplayX;
			mLargestDimension = mDisplayY;
		} else {
			mSmallestDimension = mDisplayY;
			mLargestDimension = mDisplayX;
		}
		
		View viewParent = this.mParentContext.findViewById(parentCtlID);
		if (viewParent != null){
			viewParent.measure(mBaseX, mBaseY);
		}
		
		mDisplayRatio = GetRatio(mDisplayY,mDisplayX);
		
		// Each definition is looked up in the whole activity. parentCtlID only drives the measure
		// pass.
		for (int i = 0; i < controlDefinitions.size(); i++) {
			ControlDefinition controlDef = controlDefinitions.get(i);
			View view = this.mParentContext.findViewById(controlDef.ControlID);
			// Only bother with resizing if the width has actually been
			// measured. If it is just 0, then its safe to skip.
			
			int ww = view.getMeasuredWidth();
			int hh = view.getMeasuredHeight();
			
			if (ww != 0)
			{
				// new Width and Height
				int newWW = GetNewW(ww);
				int newHH = GetNewH(hh);
				int paddingLL = GetNewW(view.getPaddingLeft());
				int paddingRR = GetNewW(view.getPaddingRight());
				int paddingTT = GetNewH(view.getPaddingTop());
				int paddingBB = GetNewH(view.getPaddingBottom());

				// only resize if not false
				if (!controlDef.IsSkipResize) {
					if ((view.getParent() instanceof FrameLayout) ) {
						FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(newWW, newHH);
						if (controlDef.IsInCenter) {
							layout.gravity = Gravity.CENTER;
						}
						view.setLayoutParams(layout);
						view.setPadding(paddingLL, paddingTT, paddingRR, paddingBB);
					} else if ((view.getParent() instanceof TableRow) ) {
						TableRow.LayoutParams oldLayout = (TableRow.LayoutParams) view.getLayoutParams();
						int leftMargin = GetNewW(oldLayout.leftMargin);
						// Same margin rule as ResizeControl. The base width, not the screen width,
						// anchors the right margin.
						int rightMargin = mBaseX + GetNewW(oldLayout.rightMargin) - newWW;
						TableRow.LayoutParams layout = new TableRow.LayoutParams(newWW, newHH);
						layout.setMargins(leftMargin, 0, rightMargin, 0);
						view.setLayoutParams(layout);
						
						view.setPadding(paddingLL, paddingTT, paddingRR, paddingBB);
					} else if ((view.getParent() instanceof TableLayout) ) {
						TableLayout.LayoutParams layout = new TableLayout.LayoutParams(newWW, newHH);
						if (controlDef.IsInCenter) {
							layout.gravity = Gravity.CENTER;
						}
						view.setLayoutParams(layout);
						
						view.setPadding(paddingLL, paddingTT, paddingRR, paddingBB);
					 
					} else if ((view.getParent() instanceof LinearLayout) ) {
						LinearLayout.LayoutParams oldLayout = (LinearLayout.LayoutParams) view.getLayoutParams();
						int leftMargin = GetNewW(oldLayout.leftMargin);
						int rightMargin = mBaseX + GetNewW(oldLayout.rightMargin) - newWW;
						LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(newWW,newHH);
						
						if (controlDef.IsInCenter) {
							layout.gravity = Gravity.CENTER;
						}
						view.setLayoutParams(layout);
						
						view.setPadding(paddingLL, paddingTT, paddingRR, paddingBB);
					} else if ((view.getParent() instanceof RelativeLayout) ) {
						RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(newWW, newHH);
						
						view.setLayoutParams(layout);
					}
				}
				
				// The text size of text views is read but left unchanged here
				if (view instanceof TextView) {
					float textSize = ((TextView) view).getTextSize();
				}
				boolean isParentButton = (view.getParent() instanceof Button);
			}
		}
	}

	/*
	 * GetNewW
	 * 
	 * This sub will calculate the new width based on the screen
	 * and base values set up before hand in ResizeControl(s)
	 */
	public int GetNewW(int controlX)
	{
		// Before ResizeControl(s) has run, every field is 0. Both ratios are then equal, and any
		// input scales by 0 to 0.
		int resultCtlX = controlX;
		
		// Every branch scales by display height over 854, so width and height grow or shrink
		// together. Example for 320x480: its ratio of 1.50 is below 1.77, so 100 px becomes
		// floor(100 * 480/854) = 56.
		if ((mDisplayX < mBaseX) && (mBaseRatio > mDisplayRatio)) {
			resultCtlX = (int) Math.floor(resultCtlX * ((double) mDisplayY / mBaseY));
		} else if (mBaseRatio == mDisplayRatio) {
			resultCtlX = (int) Math.floor(resultCtlX * ((double) mDisplayY / mBaseY));
		} else if (mDisplayX == mBaseX) {
			if (mDisplayY < mBaseY) {
				resultCtlX = (int) Math.floor(resultCtlX * ((double) mDisplayY / mBaseY));
			}
		} else if ((mBaseRatio > mDisplayRatio) && (mDisplayX > mBaseX) && (mDisplayY > mBaseY)) {
			resultCtlX = (int) Math.floor(resultCtlX * ((double) mDisplayY / mBaseY));
		}
		
		return resultCtlX;
	}
	
	/**
	 * Mirrors GetNewW exactly, including the height-over-854 factor. A change to one should be
	 * made to the other as well.
	 */
	public int GetNewH(int controlY)
	{
		int resultCtlY = controlY;
		
		if ((mDisplayX < mBaseX) && (mBaseRatio > mDisplayRatio)) {
			resultCtlY = (int) Math.floor(resultCtlY * ((double) mDisplayY / mBaseY));
		} else if (mBaseRatio == mDisplayRatio) {
			resultCtlY = (int) Math.floor(resultCtlY * ((double) mDisplayY / mBaseY));
		} else if (mDisplayX == mBaseX) {
			if (mDisplayY < mBaseY) {
				resultCtlY = (int) Math.floor(resultCtlY * ((double) mDisplayY / mBaseY));
			}
		} else if ((mBaseRatio > mDisplayRatio) && (mDisplayX > mBaseX) && (mDisplayY > mBaseY)) {
			resultCtlY = (int) Math.floor(resultCtlY * ((double) mDisplayY / mBaseY));
		}
		
		return resultCtlY;
	}
	
	/**********************
	 * GetNewTxx
	 * 
	 * Returns the text size unchanged.
	 */
	public float GetNewTxx(float textSize, Typeface font, View view) {
		return textSize;
	}
	
	
	/**********************
	 * GetNewT
	 * 
	 * Returns the text size of buttons or text views unchanged
	 */
	public float GetNewT(float textSize, Typeface font) {
		float newTextSize = textSize;
		
		if (newTextSize > 0) {
			// Manage font size scaling here, if needed
		}
		
		return newTextSize;
	}
	
	/*
	 * sizeText
	 * 
	 * This sub will calculate a text size for a text view scaled to the screen
	 */
	public float sizeText(View inTextView) {

		
		// The view must be a TextView, or the cast throws. The result is in pixels and is meant
		// for COMPLEX_UNIT_PX.
		TextView t = (TextView) inTextView;
		
		final String theText = t.getText().toString( );
		
		 
		Display d = this.mParentContext.getWindowManager().getDefaultDisplay();
		float tempWidth = d.getWidth();
		float tempHeight = d.getHeight();
		
		float screenWidth;
		float screenHeight;
		// Use the smaller dimension as width and the larger as height
		if (tempWidth < tempHeight) {
			screenWidth = tempWidth;
			screenHeight = tempHeight;
		} else {
			screenWidth = tempHeight;
			screenHeight = tempWidth;
		}
	 
		// getTextSize gives pixels, so the scaled size is in pixels too.
		final float defaultTextSize = t.getTextSize();
		final float BaseHeightPx = 854;
		final float BaseWidthPx = 480;
		final float OneHundred = 100;
		final float DownsizerRatioSmall = .8f;
		final float DownsizerRatioLarge = .7f;
		
		float DownsizerRatio = DownsizerRatioSmall;
		
		// Only a short side above 1000 px switches to the stronger 0.7 reduction.
		if (screenWidth > 1000) {
			DownsizerRatio = DownsizerRatioLarge;
		}
		

		// Multiplying and dividing by 100 leaves the ratio as it is. Unlike GetRatio, it is not
		// truncated.
		float BaseWidthRatio = (((screenWidth / BaseWidthPx) * OneHundred) / OneHundred);
		float BaseHeightRatio = (((screenHeight / BaseHeightPx) * OneHundred) / OneHundred);

		float newTextSize = 0;

		// The larger ratio wins. Example for 720x1280: 720/480 = 1.5 beats 1280/854 ≈ 1.499, so 20
		// px becomes 20 * 1.5 * 0.8 = 24. For 1080x1920 the result is 20 * 2.25 * 0.7 = 31.5.
		if (BaseWidthRatio >= BaseHeightRatio) {
			newTextSize = defaultTextSize * BaseWidthRatio * DownsizerRatio;
		} else {
			newTextSize = defaultTextSize * BaseHeightRatio * DownsizerRatio;
		}

		return newTextSize;
		
	}
	
	public float calculateHeight(Paint.FontMetrics fm) {
		// Paint ascent is negative above the baseline, so its absolute value is added to descent.
		// For example, ascent -15 and descent 4 give 19.
		return Math.abs( fm.ascent ) + fm.descent;
	}

	
	/*
	 * GetRatio
	 * 
	 * This sub will calculate the screen ratio
	 */
	public double GetRatio(double y, double x)
	{
		// Example: 854/480 = 1.779, which becomes floor(177.9)/100 = 1.77. Truncation lets close
		// ratios such as 960/540 compare equal to the base.
		double res = y/x;
		// truncate to 2 digits
		res = Math.floor((res*100))/100;
		
		return res;
	}

}
