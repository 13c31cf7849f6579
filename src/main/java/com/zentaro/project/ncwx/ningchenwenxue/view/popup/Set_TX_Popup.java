/*
 * A popup with four text options slides in at full width and dims the host activity's window to
 * half opacity while shown. The second option starts taking a photo and the third starts choosing
 * from the gallery, both through a shared ImageChooseUtils given the host activity. Every option
 * then closes the popup, and closing restores full opacity. The constructor inflates the layout
 * and sets up the window, then finds the option views and only after that attaches this class as
 * their click handler.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ImageChooseUtils;

/** 设置上升动画的布局 */
public class Set_TX_Popup extends PopupWindow implements View.OnClickListener {
	private OnStringChangeListener mlistener;
	/**
	 * Host activity whose window alpha is lowered on show and reset on dismiss; it is also the
	 * argument for both picker calls.
	 */
	private Activity mContext;
	private TextView textOne, textTwo, textThree,textFour;
	/**
	 * Static, so a single ImageChooseUtils is shared by every instance of this popup.
	 */
	private static ImageChooseUtils mImageChooseUtils=new ImageChooseUtils();
	
	// 用来标识请求照相功能的activity
	private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
	// 用来标识请求gallery的activity
	private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
	// 用来标识请求裁剪图片后的activity
	private static final int PHOTO_REQUEST_CUT = 3;// 结果
	private static final String PHOTO_FILE_NAME = "temp_photo.jpg";

	@SuppressLint("InflateParams")
	public Set_TX_Popup(final Activity context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View interalView = inflater.inflate(R.layout.set_tx_layout, null);
		mContext = context;
		setContentView(interalView);// 加载视图
		// 设置宽度
		setWidth(LayoutParams.MATCH_PARENT);
		// 设置高度
		setHeight(LayoutParams.WRAP_CONTENT);
		// 设置外部可以点击
		setFocusable(true);
		setTouchable(true);
		// Together with the focusable flag and the fully transparent background drawable set
		// below, this lets a tap outside the popup close it.
		setOutsideTouchable(true);
		ColorDrawable dw = new ColorDrawable(0x00000000);
		setBackgroundDrawable(dw);// 设置背景
		setAnimationStyle(R.style.popupAnimation);// 设置PopupWindow进出动画
		// initView must run before setListener, because setListener calls methods on the views
		// that initView looks up.
		initView(interalView);
		setListener();
	}

	/** 为布局添加监听 */
	private void setListener() {
		textOne.setOnClickListener(this);
		textTwo.setOnClickListener(this);
		textThree.setOnClickListener(this);
		textFour.setOnClickListener(this);
	}

	private void initView(View interalView) {
		textOne = (TextView) interalView.findViewById(R.id.set_Tx_one);
		textTwo = (TextView) interalView.findViewById(R.id.set_Tx_two);
		textThree = (TextView) interalView.findViewById(R.id.set_Tx_three);
		textFour = (TextView) interalView.findViewById(R.id.set_Tx_four);
	}

	// 回调函数 接口函数
	public interface OnStringChangeListener {
		void StringChange(int first,int second,int third);
	}

	public void setListener(OnStringChangeListener listener) {
		this.mlistener = listener;
	}

	@Override
	public void dismiss() {
		// Puts the host window back to full opacity before closing, undoing the 0.5 alpha set in
		// showAtLocation.
		WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
		lp.alpha = 1f;
		mContext.getWindow().setAttributes(lp);
		super.dismiss();
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
		// Only this overload dims the host window; the dim is applied before the popup is shown.
		lp.alpha = 0.5f;
		mContext.getWindow().setAttributes(lp);
		super.showAtLocation(parent, gravity, x, y);
		// 设置背景透明度为50%
	}

	@Override
	public void onClick(View v) {
		// The picker calls get the host activity and the popup closes right after starting them;
		// the first and fourth options only close it.
		switch (v.getId()) {
		case R.id.set_Tx_one:
			dismiss();
			break;
		case R.id.set_Tx_two:// 拍照
			mImageChooseUtils.doTakePhoto(mContext);
			dismiss();
			break;
		case R.id.set_Tx_three:// 相册
			mImageChooseUtils.doGalleryPhoto(mContext);
			dismiss();
			break;
		case R.id.set_Tx_four:
			dismiss();
			break;
		}
	}
	// @press: 适应平台屏幕大小
	public static int adjustFontSize(Context context) {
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
	private boolean hasSdcard() { //判断是否有SD卡
		// True only for the MEDIA_MOUNTED state, so storage that is mounted read-only or absent
		// gives false.
		String status = Environment.getExternalStorageState();
		if (status.equals(android.os.Environment.MEDIA_MOUNTED)) {
			return true;
		} else
			return false;
	}
}
