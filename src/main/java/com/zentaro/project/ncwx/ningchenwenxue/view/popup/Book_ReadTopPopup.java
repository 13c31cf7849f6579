/*
 * Shows a full-width bar at the top of the reading screen with a back control, a catalogue control
 * and a text button. The constructor inflates the layout, sets a transparent background and the
 * popupAnimation_top style, then looks up the controls before making this popup their click
 * handler. Clicks are handled here directly: the catalogue control starts BookCatalogActivity,
 * back finishes the host Activity, and the text button toggles a panel using isFlag. dismiss
 * resets the host window to full opacity.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.BookCatalogActivity;

public class Book_ReadTopPopup extends PopupWindow implements View.OnClickListener {

	private Activity mContext;
	// 回调接口
	private OnStringChangeListener mlistener;
	private LinearLayout book_read_back_tv;
	private LinearLayout book_read_top_popup_text_layout;
	private TextView book_read_top_popup_text;
	private RelativeLayout book_read_top_popup_ml_layout;
	/**
	 * True while the text panel is hidden; each tap on the text button flips it along with the
	 * panel's visibility.
	 */
	private boolean isFlag=true;
	
	@SuppressLint("InflateParams")
	public Book_ReadTopPopup(Activity context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View interalView = inflater.inflate(R.layout.book_read_top_popup_layout,
				null);
		mContext = context;
		setContentView(interalView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0);
		this.setBackgroundDrawable(dw);
		// The window animations from this style play when the popup is shown and when it is
		// dismissed.
		this.setAnimationStyle(R.style.popupAnimation_top);
		initView(interalView);
		setListener();
	}

	// 设置监听器
	private void setListener() {
		book_read_back_tv.setOnClickListener(this);
		 book_read_top_popup_ml_layout.setOnClickListener(this);
		 book_read_top_popup_text.setOnClickListener(this);
	}

	/**
	 * 初始化控件
	 * 
	 * @param interalView
	 */
	private void initView(View interalView) {

		book_read_back_tv=(LinearLayout) interalView.findViewById(R.id.book_read_back_tv);
		book_read_top_popup_ml_layout=(RelativeLayout) interalView.findViewById(R.id.book_read_top_popup_ml_layout);
		book_read_top_popup_text=(TextView) interalView.findViewById(R.id.book_read_top_popup_text);	
		book_read_top_popup_text_layout=(LinearLayout) interalView.findViewById(R.id.book_read_top_popup_text_layout);	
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

	// 重写Onclick回调函数
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.book_read_top_popup_ml_layout://目录
			 // The catalogue is started from the host Activity, and this branch does not dismiss
			 // the popup.
			 Intent intent = new Intent(mContext, BookCatalogActivity.class);
             mContext.startActivity(intent);
			break;
		case R.id.book_read_top_popup_text:
			if(isFlag){
				isFlag=false;
				book_read_top_popup_text_layout.setVisibility(View.VISIBLE);
			}else{
				book_read_top_popup_text_layout.setVisibility(View.GONE);
				isFlag=true;
			}
			
			break;
		case R.id.book_read_back_tv://返回
			mContext.finish();
			break;	

		default:
			break;
		}
	}

	/**
	 * Returns 10 for widths up to 480 pixels, 12 for widths up to 540, and 14 beyond that; an
	 * 800-pixel-wide screen falls in the <=800 band and gets 14.
	 */
	public static int adjustFontSize(Context context) {

		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		if (screenWidth <= 240) {
			return 10;
		} else if (screenWidth <= 320) {
			return 10;
		} else if (screenWidth <= 480) {
			return 10;
		} else if (screenWidth <= 540) {
			return 12;
		} else if (screenWidth <= 800) {
			return 14;
		} else {
			return 14;
		}
	}

	// 回调接口
	public interface OnStringChangeListener {
		public void StringChange(int option);
	}
}
