/*
 * Runs the full-width control overlay of the reading screen, which has a top bar, a bottom bar and
 * a centre area. showAtLocation hides the text-size panel, resets its toggle and starts the enter
 * animations on both bars before showing the window. Taps on most controls become integer codes
 * passed to the OnStringChangeListener, which must be set before those controls are tapped; the
 * back control finishes the Activity instead. Tapping the centre area plays the exit animations
 * and posts a delayed message whose handler calls dismiss, which restores window opacity and
 * re-applies immersive fullscreen flags. SC_Sel and SC_UnSel let the host switch which favourite
 * icon is visible.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Book_ReadBottomPopup extends PopupWindow implements View.OnClickListener {

	private Activity mContext;// 上下文
	// 回调接口
	private OnStringChangeListener mlistener;// 回调接口对象

	private ImageView book_read_bottom_popup_four;
	private ImageView book_read_bottom_popup_three;
	private ImageView book_read_bottom_popup_three_sel;
	private ImageView book_read_bottom_popup_two;
	private ImageView book_read_bottom_popup_one;
	private LinearLayout book_read_back_tv;
	private TextView book_read_top_popup_yejian;
	private LinearLayout book_read_popup_top_layout;
	private LinearLayout book_read_popup_bottom_layout;
	/**
	 * Enter animations for the bottom bar and the top bar; animation3 and animation4 are the
	 * matching exit animations, and all four are loaded once in initView.
	 */
	Animation animation;
	Animation animation2;
	Animation animation3;
	Animation animation4;
	private LinearLayout book_read_top_popup_text_layout;
	private TextView book_read_top_popup_text;
	private RelativeLayout book_read_top_popup_ml_layout;
	private LinearLayout book_read_popup_center_layout;
	private TextView book_read_top_popup_text_add;
	private TextView book_read_top_popup_text_subtract;
	/**
	 * True while the text-size panel is hidden; the text button flips it, and showAtLocation sets
	 * it back to true.
	 */
	private boolean isFlag=true;
	
	@SuppressLint("InflateParams")
	public Book_ReadBottomPopup(Activity context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View interalView = inflater.inflate(R.layout.book_read_bottom_popup_layout,
				null);
		mContext = context;
		setContentView(interalView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		initView(interalView);
		setListener();
	}

	// 设置监听器
	private void setListener() {
		book_read_bottom_popup_one.setOnClickListener(this);
		book_read_bottom_popup_two.setOnClickListener(this);
		book_read_bottom_popup_three.setOnClickListener(this);
		book_read_bottom_popup_three_sel.setOnClickListener(this);
		book_read_bottom_popup_four.setOnClickListener(this);
		book_read_back_tv.setOnClickListener(this);
		book_read_top_popup_ml_layout.setOnClickListener(this);
		book_read_top_popup_text.setOnClickListener(this);
		book_read_popup_center_layout.setOnClickListener(this);
		book_read_top_popup_text_add.setOnClickListener(this);
		book_read_top_popup_text_subtract.setOnClickListener(this);
		book_read_top_popup_yejian.setOnClickListener(this);
	}

	/**
	 * 初始化控件
	 * 
	 * @param interalView
	 */
	private void initView(View interalView) {
		
		book_read_popup_top_layout=(LinearLayout) interalView.findViewById(R.id.book_read_popup_top_layout);
		book_read_bottom_popup_one=(ImageView) interalView.findViewById(R.id.book_read_bottom_popup_one);
		book_read_bottom_popup_two=(ImageView) interalView.findViewById(R.id.book_read_bottom_popup_two);
		book_read_bottom_popup_three=(ImageView) interalView.findViewById(R.id.book_read_bottom_popup_three);
		book_read_bottom_popup_three_sel=(ImageView) interalView.findViewById(R.id.book_read_bottom_popup_three_sel);
		book_read_bottom_popup_four=(ImageView) interalView.findViewById(R.id.book_read_bottom_popup_four);
		book_read_popup_bottom_layout=(LinearLayout) interalView.findViewById(R.id.book_read_popup_bottom_layout);
		book_read_back_tv=(LinearLayout) interalView.findViewById(R.id.book_read_back_tv);
		book_read_top_popup_ml_layout=(RelativeLayout) interalView.findViewById(R.id.book_read_top_popup_ml_layout);
		book_read_top_popup_yejian=(TextView) interalView.findViewById(R.id.book_read_top_popup_yejian);
		book_read_top_popup_text=(TextView) interalView.findViewById(R.id.book_read_top_popup_text);
		book_read_top_popup_text_layout=(LinearLayout) interalView.findViewById(R.id.book_read_top_popup_text_layout);
		book_read_popup_center_layout=(LinearLayout) interalView.findViewById(R.id.book_read_popup_center_layout);
		book_read_top_popup_text_subtract=(TextView) interalView.findViewById(R.id.book_read_top_popup_text_subtract);
		book_read_top_popup_text_add=(TextView) interalView.findViewById(R.id.book_read_top_popup_text_add);
		// Loaded once here, so showAtLocation and the close branch of onClick reuse the same
		// instances on each showing.
		animation=AnimationUtils.loadAnimation(mContext, R.anim.dialog_enter);//加载进入动画
		animation2=AnimationUtils.loadAnimation(mContext, R.anim.dialog_top_enter);//加载进入动画
		animation3=AnimationUtils.loadAnimation(mContext, R.anim.dialog_exit);//加载退出动画
		animation4=AnimationUtils.loadAnimation(mContext, R.anim.dialog_top_exit);//加载退出动画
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
		// Runs before super.dismiss, so the Activity window is back in immersive fullscreen by the
		// time the overlay goes away.
		hideSystemUI();
		super.dismiss();
	}

	// 沉浸式全屏
	private void hideSystemUI() {
		// The three LAYOUT flags lay content out as if the status and navigation bars were absent,
		// so it does not shift when they change; FULLSCREEN hides the status bar, and
		// IMMERSIVE_STICKY keeps the app interactive while that bar is hidden.
		int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		mContext.getWindow().getDecorView().setSystemUiVisibility(flags);
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		isFlag=true;
		// Each showing starts with the text-size panel closed, which matches the isFlag reset
		// above.
		book_read_top_popup_text_layout.setVisibility(View.GONE);
		book_read_popup_top_layout.startAnimation(animation2);// 开启动画
		book_read_popup_bottom_layout.startAnimation(animation);// 开启动画
		
		// The animations are started before the window is attached, so they play as it appears.
		super.showAtLocation(parent, gravity, x, y);
	}

	// 重写Onclick回调函数
	@Override
	public void onClick(View v) {
		// Codes 1 to 9 are the contract with the host's listener; the back control finishes the
		// Activity, and the centre and text controls are handled here, so none of these three
		// reaches the listener.
		switch (v.getId()) {
		case R.id.book_read_bottom_popup_one://上一章
			mlistener.StringChange(1);
			break;
		case R.id.book_read_bottom_popup_two://下一章
			mlistener.StringChange(2);
			break;
		case R.id.book_read_bottom_popup_three://收藏
			mlistener.StringChange(3);
			break;
		case R.id.book_read_bottom_popup_three_sel://取消收藏
			mlistener.StringChange(4);
			break;
		case R.id.book_read_bottom_popup_four://选集
			mlistener.StringChange(8);
			break;
		case R.id.book_read_back_tv://返回
			mContext.finish();
			break;
		case R.id.book_read_top_popup_ml_layout://目录
			mlistener.StringChange(5);
			break;
		case R.id.book_read_popup_center_layout://关闭
			// Hides the text-size panel at once, without animation, while the two bars animate
			// out.
			if(book_read_top_popup_text_layout.getVisibility()==View.VISIBLE){
				book_read_top_popup_text_layout.setVisibility(View.GONE);
			}
			book_read_popup_bottom_layout.startAnimation(animation3);//退出动画
			book_read_popup_top_layout.startAnimation(animation4);//退出动画
			// Dismissing is put off by 200 ms so the exit animations can run before the window is
			// removed; the handler below matches this 9001 code.
			handler.sendEmptyMessageDelayed(9001, 200);
			break;
		case R.id.book_read_top_popup_text:
			// Alternates the text-size panel between shown and hidden on successive taps.
			if(isFlag){
				isFlag=false;
				book_read_top_popup_text_layout.setVisibility(View.VISIBLE);
			}else{
				book_read_top_popup_text_layout.setVisibility(View.GONE);
				isFlag=true;
			}
			break;
		case R.id.book_read_top_popup_text_add://增加字体
			mlistener.StringChange(6);
			break;
		case R.id.book_read_top_popup_text_subtract://减小字体
			mlistener.StringChange(7);
			break;	
		case R.id.book_read_top_popup_yejian://夜间
			mlistener.StringChange(9);
			break;	
		
		default:
			break;
		}
	}

	/**
	 * Created with the no-argument constructor, so messages are handled on the Looper of the
	 * thread that built this popup.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Only the code posted by the centre-area close branch is handled; other codes are
			// ignored.
			case 9001:
				Book_ReadBottomPopup.this.dismiss();
				break;
			}
		}
	};
	
	/**
	 * Maps the screen width in pixels to 10, 12 or 14: widths up to 480 give 10, up to 540 give
	 * 12, and wider gives 14, so a 720-pixel screen gets 14.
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

	/**
	 * 从底部移入
	 */
	private void Bottom_In(LinearLayout linearLayout) {
		// Any running animation on the layout is cleared so the new one starts from its first
		// frame.
		if (linearLayout.getAnimation() != null) {
			linearLayout.clearAnimation();
		}
		Animation animation = AnimationUtils.loadAnimation(mContext,
				R.anim.popup_in);
		// A LayoutAnimationController applies popup_in to each child of the layout rather than to
		// the layout as a whole.
		LayoutAnimationController lac = new LayoutAnimationController(animation);
		linearLayout.setLayoutAnimation(lac);
		linearLayout.startLayoutAnimation();
		linearLayout.setLayoutAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation a) {
				a.cancel();
			}
		});
	}

	/**
	 * 从底部移出
	 */
	private void Bottom_Out(LinearLayout linearLayout) {
		// Same steps as Bottom_In, with the popup_out animation applied to each child instead.
		if (linearLayout.getAnimation() != null) {
			linearLayout.clearAnimation();
		}
		Animation animation = AnimationUtils.loadAnimation(mContext,
				R.anim.popup_out);
		LayoutAnimationController lac = new LayoutAnimationController(animation);
		linearLayout.setLayoutAnimation(lac);
		linearLayout.startLayoutAnimation();
		linearLayout.setLayoutAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation a) {
				a.cancel();
			}
		});
	}
	
	/**
	 * Called by the host when the book is a favourite, so the visible icon sends 4 on the next
	 * tap; SC_UnSel does the reverse and shows the icon that sends 3.
	 */
	public void SC_Sel(){// 收藏
		book_read_bottom_popup_three.setVisibility(View.GONE);
		book_read_bottom_popup_three_sel.setVisibility(View.VISIBLE);
	}
	
	public void SC_UnSel(){//取消收藏
		book_read_bottom_popup_three.setVisibility(View.VISIBLE);
		book_read_bottom_popup_three_sel.setVisibility(View.GONE);
	}
}
