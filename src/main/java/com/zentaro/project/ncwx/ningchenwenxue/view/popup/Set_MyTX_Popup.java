/*
 * Shows a four-option sheet over a dimmed activity for choosing where a new picture comes from.
 * Each option dismisses the sheet, and that dismissal restores the activity's brightness. The
 * second option first starts camera capture through the shared ImageChooseUtils instance, and the
 * third starts gallery selection through its static method; both pass the host activity. The first
 * and fourth options only close the sheet.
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
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ImageChooseUtils;

public class Set_MyTX_Popup extends PopupWindow  implements
View.OnClickListener{

	private TextView  textOne;
	private TextView  textTwo;
	private TextView  textThree;
	private TextView  textFour;
	
	private Activity mContext;
	
	
	/**
	 * 加载图片使用的变量
	 */
	/**
	 * 用来标识请求照相功能的activity
	 */
	private static final int PHOTO_REQUEST_CAMERA = 1;
	/**
	 * 用来标识请求gallery的activity
	 */
	private static final int PHOTO_REQUEST_GALLERY = 2;
	/**
	 * 用来标识请求裁剪图片后的activity
	 */
	private static final int PHOTO_REQUEST_CUT = 3;
	/**
	 * 剪裁后保存到本地的部分图片名称
	 */
	private static final String PHOTO_FILE_NAME = "temp_photo.jpg";

	/**
	 * A single ImageChooseUtils held in a static field, so every instance of this popup uses the
	 * same object for camera capture.
	 */
	private static ImageChooseUtils mImageChooseUtils = new ImageChooseUtils();
	
	@SuppressLint("InflateParams")
	public Set_MyTX_Popup(Activity context) {
		super();


		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View interalView = inflater.inflate(R.layout.set_mytx_layout, null);
		mContext = context;
		setContentView(interalView);
		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		// Transparent background; PopupWindow needs one for outside-touch dismissal on older
		// platform versions, and this adds no visible colour.
		ColorDrawable dw = new ColorDrawable(0x00000000);
		setBackgroundDrawable(dw);
		setAnimationStyle(R.style.popupAnimation);
		
		initView(interalView);
		setListener();
	}

	private void setListener() {
		textOne.setOnClickListener(this);
		textTwo.setOnClickListener(this);
		textThree.setOnClickListener(this);
		textFour.setOnClickListener(this);
	}

	private void initView(View interalView) {
		// The four options are looked up by id in the inflated layout; setListener runs right
		// after this and attaches a click handler to each.
		textOne = (TextView) interalView.findViewById(R.id.set_Tx_one);
		textTwo = (TextView) interalView.findViewById(R.id.set_Tx_two);
		textThree = (TextView) interalView.findViewById(R.id.set_Tx_three);
		textFour = (TextView) interalView.findViewById(R.id.set_Tx_four);
		
		
	}


	
	private OnStringChangeListener mlistener;
	public void setListener(OnStringChangeListener listener) {
		this.mlistener = listener;
	}

	/**
	 * Callback carrying a type, a position and a code; an implementation is stored through
	 * setListener.
	 */
	public interface OnStringChangeListener {
		public void StringChange(int type, int rightPos, int code);
		
	}
	
	

	@Override
	public void dismiss() {

		WindowManager.LayoutParams params = mContext.getWindow()
				.getAttributes();
		// Resets the host window alpha that showAtLocation lowered, so the activity is no longer
		// dimmed once the sheet closes.
		params.alpha = 1.0f;
		mContext.getWindow().setAttributes(params);
		super.dismiss();
	}

	public void showAtLocation(View parent, int gravity, int x, int y) {

		WindowManager.LayoutParams params = mContext.getWindow()
				.getAttributes();
		// Halves the host window's opacity while the sheet is shown; the reset happens in dismiss.
		params.alpha = 0.5f;
		mContext.getWindow().setAttributes(params);
		super.showAtLocation(parent, gravity, x, y);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.set_Tx_one:
			this.dismiss();
			break;
		case R.id.set_Tx_two:
			// Capture is started with the host activity before the sheet closes; dismissing
			// afterwards also undoes the dimming.
			mImageChooseUtils.doTakePhoto(mContext);
			this.dismiss();
			break;
		case R.id.set_Tx_three:
			ImageChooseUtils.doGalleryPhoto(mContext);
			this.dismiss();
			break;
		case R.id.set_Tx_four:
			this.dismiss();
			break;
		default:
			break;
		}
	}

	/**
	 * Text size from screen width: 10 up to 480 pixels, 12 up to 540, otherwise 14; a 540-pixel
	 * width gives 12.
	 */
	public  static int adjustFontSize(Context context){
	    DisplayMetrics metrics=context.getResources().getDisplayMetrics();
	    int px = metrics.widthPixels;
	    if( px <= 240 ) {
	       return 10;
	    } else if( px <= 320 ) {
	       return 10;
	    } else if( px <=480 ) {
	       return 10;
	    } else if( px <=540  ) {
	       return 12;
	    } else if( px <=800  ) {
	       return 14;
	    }
	    else {
	        return 14;
	    }
	  }
	
	/**
	 * 判断sdcard是否被挂载
	 */
	private boolean hasSdcard() {
		// True only when external storage is mounted with read and write access; a read-only mount
		// reports a different state and yields false.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}
}
