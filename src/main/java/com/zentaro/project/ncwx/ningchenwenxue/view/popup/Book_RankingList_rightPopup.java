/*
 * Shows a small drop-down menu of three rows beside an anchor view and reports which row was
 * tapped. The constructor inflates the layout, finds the rows and makes this popup their click
 * handler. showAsDropDown dims the owning Activity's window to half opacity, and dismiss restores
 * full opacity. A tap passes 1, 2 or 3 to the OnStringChangeListener, which must be set through
 * setListener before any row is tapped, because onClick calls it directly.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Book_RankingList_rightPopup extends PopupWindow implements View.OnClickListener {

	private Activity mContext;
	// 回调接口
	private OnStringChangeListener mlistener;
	private LinearLayout textOne;
	private LinearLayout textTwo;
	private LinearLayout textThree;
	
	@SuppressLint("InflateParams")
	public Book_RankingList_rightPopup(Activity context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View interalView = inflater.inflate(
				R.layout.book_ranking_list_right_popup, null);
		mContext = context;
		setContentView(interalView);
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// Colour int 0 is fully transparent, so only the inflated layout's own background shows.
		ColorDrawable dw = new ColorDrawable(0);
		this.setBackgroundDrawable(dw);
		// initView must run before setListener, because setListener uses the row fields that
		// initView fills.
		initView(interalView);
		setListener();
	}
	
	// 设置监听器
	private void setListener() {
		 textOne.setOnClickListener(this);
		 textTwo.setOnClickListener(this);
		 textThree.setOnClickListener(this);
	}
	
	/**
	 * 初始化控件
	 * 
	 * @param interalView
	 */
	private void initView(View interalView) {

		textOne = (LinearLayout) interalView
				.findViewById(R.id.book_rankingList_right_popup_one);
		textTwo = (LinearLayout) interalView
				.findViewById(R.id.book_rankingList_right_popup_two);
		textThree = (LinearLayout) interalView
				.findViewById(R.id.book_rankingList_right_popup_three);

	}

	// 暴露出去对外的回调接口
	public void setListener(OnStringChangeListener listener) {
		this.mlistener = listener;
	}

	@Override
	public void dismiss() {
		WindowManager.LayoutParams params = mContext.getWindow()
				.getAttributes();
		params.alpha = 1f;
		mContext.getWindow().setAttributes(params);
		super.dismiss();
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		WindowManager.LayoutParams params = mContext.getWindow()
				.getAttributes();
		params.alpha = 0.5f;
		mContext.getWindow().setAttributes(params);
		// The caller's xoff is ignored and the offset comes from the screen width instead: a
		// 720-pixel-wide screen falls in the <=800 band and shifts the menu 40 pixels left.
		super.showAsDropDown(anchor, adjustFontSize(mContext), yoff);
	}
	
	 // 重写Onclick回调函数
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.book_rankingList_right_popup_one:
				mlistener.StringChange(1);
				break;
			case R.id.book_rankingList_right_popup_two:
				mlistener.StringChange(2);
				break;
			case R.id.book_rankingList_right_popup_three:
				mlistener.StringChange(3);
				break;
			default:
				break;
			}
		}
	 
	 /**
	  * Picks a negative horizontal offset from the screen width in pixels: widths up to 320 give
	  * -10, up to 540 give -20, and anything wider gives -40.
	  */
	 public static int adjustFontSize(Context context) {

			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			int screenWidth = dm.widthPixels;
			if (screenWidth <= 240) {
				return -10;
			} else if (screenWidth <= 320) {
				return -10;
			} else if (screenWidth <= 480) {
				return -20;
			} else if (screenWidth <= 540) {
				return -20;
			} else if (screenWidth <= 800) {
				return -40;
			} else {
				return -40;
			}
		}
	 
	 // 回调接口
		public interface OnStringChangeListener {
			public void StringChange(int option);
		}
}
