/*
 * Shows a quantity-and-price sheet for one product over a dimmed activity and reports the chosen
 * purchase back to the caller. The constructor stores the product's unit price, type label and
 * image URL before it calls initView, because initView reads those stored values to fill the
 * views. Taps on the minus and plus controls keep number between 1 and 99 and recompute the total
 * from the unit price each time. The pay button hands the count and total to the listener
 * registered through setListener(OnStringChangeListener) and closes the sheet, which also restores
 * the activity's brightness.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.net.ImageManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.math.BigDecimal;
import java.util.Map;

public class Mall_OrderDetailPopup extends PopupWindow implements
		View.OnClickListener,RequestManager.RequestListener {

	private Activity mContext;
	private int type;
	private ImageView  mall_order_detail_popup_img;
	private TextView   mall_order_detail_popup_type;
	private TextView   mall_order_detail_popup_price;
	private TextView   mall_order_detail_popup_jiAn;
	private TextView   mall_order_detail_popup_add;
	private RelativeLayout  mall_order_detail_popup_close;
	private TextView   mall_order_detail_popup_number;
	private Button    mall_order_detail_popup_pay_go;
	
	/**
	 * Purchase count shown in mall_order_detail_popup_number; it starts at 1 and onClick keeps it
	 * within 1 to 99.
	 */
	private int number=1;
	/**
	 * Unit price; the constructor replaces this default, and every total is computed from it
	 * rather than from the previous total.
	 */
	private double price=100;
	private String paytype="";
	/**
	 * Total handed to the listener on pay; after each count change it is parsed back from the
	 * BigDecimal string.
	 */
	private double ProductTotalprice=0.0d;
	private String productImg="";
	

	@SuppressLint("InflateParams")
	public Mall_OrderDetailPopup(Activity context,int type,String paytype,double price,String productImg) {
		super();


		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View interalView = inflater.inflate(R.layout.mall_order_detail_popup_layout, null);
		mContext = context;
		this.type=type;
		setContentView(interalView);
		// Full-width sheet whose height follows its content; being focusable and outside-touchable
		// lets a tap outside or the back key close it.
		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		// Fully transparent background drawable; PopupWindow needs a background for outside-touch
		// dismissal on older platform versions, and this one adds no visible colour.
		ColorDrawable dw = new ColorDrawable(0x00000000);
		setBackgroundDrawable(dw);
		setAnimationStyle(R.style.popupAnimation);
		
		this.paytype=paytype;
		this.price=price;
		// With a count of 1 the total equals the unit price, so the two agree until the first plus
		// or minus tap.
		this.ProductTotalprice=price;
		this.productImg=productImg;
		
		initView(interalView);
		setListener();
	}

	private void setListener() {
		mall_order_detail_popup_close.setOnClickListener(this);
		mall_order_detail_popup_jiAn.setOnClickListener(this);
		mall_order_detail_popup_add.setOnClickListener(this);
		mall_order_detail_popup_pay_go.setOnClickListener(this);
	}

	private void initView(View interalView) {

		mall_order_detail_popup_img = (ImageView) interalView
				.findViewById(R.id.mall_order_detail_popup_img);
		mall_order_detail_popup_type = (TextView) interalView
				.findViewById(R.id.mall_order_detail_popup_type);
		mall_order_detail_popup_price = (TextView) interalView
				.findViewById(R.id.mall_order_detail_popup_price);
		mall_order_detail_popup_jiAn= (TextView) interalView
				.findViewById(R.id.mall_order_detail_popup_jiAn);
		mall_order_detail_popup_add = (TextView) interalView
				.findViewById(R.id.mall_order_detail_popup_add);
		mall_order_detail_popup_number= (TextView) interalView
				.findViewById(R.id.mall_order_detail_popup_number);
		mall_order_detail_popup_close= (RelativeLayout) interalView
				.findViewById(R.id.mall_order_detail_popup_close);
		mall_order_detail_popup_pay_go= (Button) interalView
				.findViewById(R.id.mall_order_detail_popup_pay_go);
		
		// The first price text uses double-to-string conversion, so a price of 100 shows as
		// "100.0", the same text the BigDecimal path gives for a count of 1.
		ImageManager.loadImage(productImg, mall_order_detail_popup_img);
		mall_order_detail_popup_type.setText(paytype);
		mall_order_detail_popup_number.setText(number+"");
		mall_order_detail_popup_price.setText(""+price);
		
	}

	@Override
	public void dismiss() {

		// Undoes the dimming from showAtLocation by setting the host window's alpha back to fully
		// opaque before the popup closes.
		WindowManager.LayoutParams params = mContext.getWindow()
				.getAttributes();
		params.alpha = 1.0f;
		mContext.getWindow().setAttributes(params);
		super.dismiss();
	}

	public void showAtLocation(View parent, int gravity, int x, int y) {

		WindowManager.LayoutParams params = mContext.getWindow()
				.getAttributes();
		// Dims the whole host activity window to half opacity while the sheet is visible; only
		// dismiss resets it.
		params.alpha = 0.5f;
		mContext.getWindow().setAttributes(params);
		super.showAtLocation(parent, gravity, x, y);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mall_order_detail_popup_close:
			this.dismiss();
			break;
		case R.id.mall_order_detail_popup_jiAn:
			// Lower bound: at a count of 1 a toast is shown and the count and total stay
			// unchanged.
			if(number==1){
				ViewUtils.showShortToast(R.string.min_count);
			}else{
				number--;
				// BigDecimal multiplication avoids binary rounding; a price of 0.1 and count 3
				// gives "0.3", where a double product would give 0.30000000000000004.
				String total=BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(number)).toPlainString();
				mall_order_detail_popup_number.setText(number+"");
				// The total is shown with the unit price's decimals. For example, price 100 and
				// number 3 display "300.0".
				mall_order_detail_popup_price.setText(total);
				ProductTotalprice=Double.parseDouble(total);
			}
			break;
		case R.id.mall_order_detail_popup_add:
			// Upper bound: going from 98 to 99 is allowed, and a tap at 99 only shows a toast.
			if(number==99){
				ViewUtils.showShortToast(R.string.max_count);
			}else{
				number++;
				String total=BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(number)).toPlainString();
				mall_order_detail_popup_number.setText(number+"");
				mall_order_detail_popup_price.setText(total);
				ProductTotalprice=Double.parseDouble(total);
			}
			break;
		case R.id.mall_order_detail_popup_pay_go:
			// Reports type 0, the current count and the last computed total; the listener has to
			// be registered through setListener before this button is tapped.
			mlistener.StringChange(0, number,ProductTotalprice);
			this.dismiss();
			break;
		default:
			break;
		}
	}


	@Override
	public void onRequest() {
		
	}

	@Override
	public void onSuccess(String response, Map<String, String> responseHeaders,
			String url, int actionId) {
		
	}

	@Override
	public void onFailure(String errorMsg, String url, int actionId) {
		
	}
	
	private OnStringChangeListener mlistener;
	public void setListener(OnStringChangeListener listener) {
		this.mlistener = listener;
	}

	public interface OnStringChangeListener {
		public void StringChange(int type, int number,double ProductTotalprice);
	}
	
	/**
	 * Maps screen width in pixels to a text size: widths up to 480 give 10, up to 540 give 12, and
	 * anything wider gives 14, so a 720-pixel-wide screen yields 14.
	 */
	public static int adjustFontSize(Context context){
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

}
