/*
 * A full-width popup with two text buttons: tapping one sends type 1 to the registered
 * OnStringChangeListener and tapping the other sends type 2. The popup stays open after a tap, so
 * each tap sends one callback. The constructor inflates the layout, finds the two views and then
 * attaches the click handler, in that order. dismiss resets the host activity's window to full
 * opacity.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/** 设置上升动画的布局 */
public class WriteBook_TopTextSizePopup extends PopupWindow implements View.OnClickListener {
	private OnStringChangeListener mlistener;
	private Activity mContext;
	private TextView write_book_text_size_add, write_book_text_size_reduction;
	private boolean isFlag=true;
	@SuppressLint("InflateParams") public WriteBook_TopTextSizePopup(final Activity context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View interalView = inflater.inflate(R.layout.write_book_text_size_top_popup, null);
		mContext = context;
		setContentView(interalView);// 加载视图
		setWidth(LayoutParams.MATCH_PARENT);// 设置宽度
		setHeight(LayoutParams.WRAP_CONTENT);// 设置高度
		setFocusable(true);// 设置可获得焦点
		ColorDrawable dw = new ColorDrawable(0x00000000);
		setBackgroundDrawable(dw);// 设置背景
		initView(interalView);
		// Runs after initView, because it uses the views that initView finds.
		setListener();
	}

	/** 为布局添加监听 */
	private void setListener() {
		write_book_text_size_add.setOnClickListener(this);
		write_book_text_size_reduction.setOnClickListener(this);
	}

	private void initView(View interalView) {
		write_book_text_size_add = (TextView) interalView.findViewById(R.id.write_book_text_size_add);
		write_book_text_size_reduction = (TextView) interalView.findViewById(R.id.write_book_text_size_reduction);
	}

	// 回调函数 接口函数
	public interface OnStringChangeListener {
		/**
		 * The type value is 1 to add and 2 to reduce.
		 */
		void StringChange(int type);//1:加 2:减
	}

	public void setListener(OnStringChangeListener listener) {
		this.mlistener = listener;
	}
	@Override
	public void dismiss() {
		// Sets alpha to 1 whatever it was before, then closes.
		WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
		lp.alpha = 1f;
		mContext.getWindow().setAttributes(lp);
		super.dismiss();
	}

	@Override
	public void onClick(View v) {
		// Neither case dismisses, and both call mlistener directly, so
		// setListener(OnStringChangeListener) must be called before the first tap.
		switch (v.getId()) {
		case R.id.write_book_text_size_add:
				mlistener.StringChange(1);
			break;
		case R.id.write_book_text_size_reduction://减少字号
				mlistener.StringChange(2);
			break;
		default:
			break;
		}
	}
	// @press: 适应平台屏幕大小
	public static int adjustFontSize(Context context) {
		// Uses the same width bands as Set_TX_Popup: 10 up to 480 px, 12 up to 540, and 14 above
		// that.
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int width_pixels = metrics.widthPixels;

		if (width_pixels > 240) {// WVGA and so on
			if (width_pixels > 320) {// WVGA
				if (width_pixels > 480) {// WVGA
					if (width_pixels <= 540) {// QHD
						return 12;
					} else if (width_pixels <= 800) {// WVGA
						return 14;
					} else {
						return 14;
					}
				} else
					return 10;
			} else
				return 10;
		} else {
			return 10;
		}
	}
}
