/*
 * A time picker popup with three wheels: a date (30 entries starting today), an hour and a
 * quarter-hour minute. Wheel listeners rebuild the hour and minute lists according to whether
 * today is chosen. changeDate and changeTime then copy the chosen entries into the select fields.
 * The positive button builds mCalendar from those fields and reports the result to
 * OnTimeChangeListener, sending either "现在" for the now entry or a future time. Showing the popup
 * dims the host window and dismiss restores it.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CommUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.wheel.DateObject;
import com.zentaro.project.ncwx.ningchenwenxue.view.wheel.ListWheelAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

/** 设置上升动画的时间选择布局 */
@SuppressLint("ViewConstructor")
public class TimeSelectPopup extends PopupWindow implements View.OnClickListener {
	private WheelView mDateWheel;
	private WheelView mHourWheel;
	private WheelView mMinuteWheel;
	private Button mPositiveButton;
	private Button mNegativeButton;
	private OnTimeChangeListener mOnTimeChangeListener;
	/**
	 * These lists back the wheel adapters; changeDate and changeTime index them by each wheel's
	 * current item, so a list and its adapter must be replaced together.
	 */
	private ArrayList<DateObject> mDateList;
	private ArrayList<DateObject> mHourList;
	private ArrayList<DateObject> mMinuteList;
	/**
	 * Scratch reference reused by every loop that builds list entries.
	 */
	private DateObject dateObject;
	private Activity mContext;
	/**
	 * The select fields hold the pending choice; the month is zero-based like Calendar.MONTH, and
	 * all start at the current date and time in initView.
	 */
	private int selectYear;
	private int selectMonth;
	private int selectDay;
	private int selectHour;
	private int selectMinute;
	/**
	 * Written by the wheel listeners, then fully overwritten from the select fields when the
	 * positive button is pressed.
	 */
	private Calendar mCalendar;

	public TimeSelectPopup(final Activity context) {
		super(context);
		// 加载视图
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.popup_wheel_time, null);
		mContext = context;
		mCalendar = Calendar.getInstance();
		setContentView(view);// 加载视图
		setWidth(LayoutParams.MATCH_PARENT);
		// 设置高度
		setHeight(LayoutParams.WRAP_CONTENT);
		// 设置外部可以点击
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		// 设置PopupWindow进出动画
		setAnimationStyle(R.style.popupAnimation);
		setBackgroundDrawable(context.getResources().getDrawable(
				android.R.color.transparent));
		// Order matters: the views must be found before adjustView sets their text size, and the
		// wheels need their adapters before the listeners can read items.
		initView(view);
		adjustView(context);
		initDate(context);
		initTime(context);
		setListener();
	}

	/** 初始化view */
	private void initView(View view) {
		selectYear = Calendar.getInstance().get(Calendar.YEAR);
		selectMonth = Calendar.getInstance().get(Calendar.MONTH);
		selectDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		selectMinute = Calendar.getInstance().get(Calendar.MINUTE);
		selectHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		mDateWheel = (WheelView) view.findViewById(R.id.date_wheelview);
		mHourWheel = (WheelView) view.findViewById(R.id.hour_wheelview);
		mMinuteWheel = (WheelView) view.findViewById(R.id.minute_wheelview);
		mPositiveButton = (Button) view.findViewById(R.id.positive_button);
		mNegativeButton = (Button) view.findViewById(R.id.negative_button);
	}

	/** 初始化日期 */
	private void initDate(Context context) {
		int year = Calendar.getInstance().get(Calendar.YEAR);
		int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
		int dateOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

		mDateList = new ArrayList<DateObject>();
		for (int i = 0; i < 30; i++) {
			// Every entry gets today's year and month, with day and weekday passed as today's
			// values plus i.
			dateObject = new DateObject(year, month, dateOfMonth + i, week + i);
			mDateList.add(dateObject);
		}
		mDateWheel.setAdapter(new ListWheelAdapter(mDateList, 13));
		mDateWheel.setVisibleItems(3);
		mDateWheel.setCyclic(false);
		mDateWheel.setOnWheelChangedListener(onDataWheelListener);
	}

	/** 初始化时间 */
	private void initTime(Context context) {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		int minutes = Calendar.getInstance().get(Calendar.MINUTE);
		mHourList = new ArrayList<DateObject>();
		mMinuteList = new ArrayList<DateObject>();
		// From minute 45 on, the current hour has no quarter slot left, so the hour list starts one
		// hour later.
		if (minutes >= 45) {
			hour++;
		}
		// Index -1 puts an extra first entry (hour - 1) ahead of the real hours, and that first
		// wheel item acts as "now". For example, at 14:20 the hours run 13 to 23 (11 entries), and
		// at 14:50 hour is bumped to 15, so they run 14 to 23.
		for (int i = -1; i < 24 - hour; i++) {
			dateObject = new DateObject(hour + i, i, true);
			mHourList.add(dateObject);
		}
		mHourWheel.setAdapter(new ListWheelAdapter(mHourList, 8));
		mHourWheel.setVisibleItems(3);
		mHourWheel.setCyclic(false);
		mHourWheel.setOnWheelChangedListener(onHourWheelListener);
		for (int i = 0; i < 4; i++) {
			// Keeps only quarters that come strictly after the current minute. From 45 on it keeps
			// all four, because the hour has already moved on. For example, at 14:20 the slots are
			// 30 and 45.
			if (i * 15 > minutes || minutes >= 45) {
				dateObject = new DateObject(-1, i * 15, false);
				mMinuteList.add(dateObject);
			}
		}
		mMinuteWheel.setAdapter(new ListWheelAdapter(mMinuteList, 4));
		mMinuteWheel.setVisibleItems(3);
		mMinuteWheel.setCyclic(false);
		mMinuteWheel.setOnWheelChangedListener(onMinuteWheelListener);
		// Hidden at start because the hour wheel begins on item 0, the "now" entry, which needs no
		// minute.
		mMinuteWheel.setVisibility(View.INVISIBLE);

	}

	private void setListener() {
		mDateWheel.setOnWheelChangedListener(onDataWheelListener);
		mHourWheel.setOnWheelChangedListener(onHourWheelListener);
		mMinuteWheel.setOnWheelChangedListener(onMinuteWheelListener);
		// The buttons share onClick, which tells them apart by view id.
		mPositiveButton.setOnClickListener(TimeSelectPopup.this);
		mNegativeButton.setOnClickListener(TimeSelectPopup.this);
	}

	/** 适配布局大小 */
	private void adjustView(Context context) {
		// Applies the width-based size to all three wheels before their adapters are created.
		int textSize = adjustFontSize(context);
		mDateWheel.TEXT_SIZE = textSize;
		mHourWheel.TEXT_SIZE = textSize;
		mMinuteWheel.TEXT_SIZE = textSize;
	}

	private final WheelView.OnWheelChangedListener onDataWheelListener = new WheelView.OnWheelChangedListener() {

		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// Today (item 0) rebuilds the short hour list just as initTime does and hides the
			// minute wheel if the hour wheel is on "now". Any later date gets all hours 0 to 23
			// and all four quarters, with the minute wheel shown.
			mCalendar.set(Calendar.DATE, newValue);
			changeDate();

			if (mDateWheel.getCurrentItem() == 0) {
				int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
				int minutes = Calendar.getInstance().get(Calendar.MINUTE);
				if (minutes >= 45) {
					hour++;
				}
				mHourList.clear();
				for (int i = -1; i < 24 - hour; i++) {
					dateObject = new DateObject(hour + i, i, true);
					mHourList.add(dateObject);
				}
				mHourWheel.setAdapter(new ListWheelAdapter(mHourList, 8));
				if (mHourWheel.getCurrentItem() == 0) {
					mMinuteWheel.setVisibility(View.INVISIBLE);
				}
			} else {
				mHourList.clear();
				for (int i = 0; i < 24; i++) {
					dateObject = new DateObject(i, i, true);
					mHourList.add(dateObject);
				}
				mHourWheel.setAdapter(new ListWheelAdapter(mHourList, 8));
				mMinuteList.clear();
				mMinuteWheel.setVisibility(View.VISIBLE);
				for (int i = 0; i < 4; i++) {
					dateObject = new DateObject(-1, i * 15, false);
					mMinuteList.add(dateObject);
				}
				mMinuteWheel.setAdapter(new ListWheelAdapter(mMinuteList, 4));
			}
			// Going back to item 0 keeps the hour index inside the rebuilt list, which for today
			// can be shorter than 24.
			mHourWheel.setCurrentItem(0);
			changeTime();
		}
	};
	private final WheelView.OnWheelChangedListener onHourWheelListener = new WheelView.OnWheelChangedListener() {

		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// On today, item 0 is "now": the minute wheel is hidden and selectMinute takes the
			// live minute. Item 1 is the first real hour, whose quarters are filtered as in
			// initTime. Later items and other days offer all four quarters.
			mCalendar.set(Calendar.HOUR_OF_DAY, newValue);
			changeTime();
			if (mDateWheel.getCurrentItem() == 0) {
				if (mHourWheel.getCurrentItem() == 0) {
					mMinuteWheel.setVisibility(View.INVISIBLE);
					selectMinute = Calendar.getInstance().get(Calendar.MINUTE);
				} else if (mHourWheel.getCurrentItem() == 1) {
					mMinuteWheel.setVisibility(View.VISIBLE);
					mMinuteList.clear();
					int minutes = Calendar.getInstance().get(Calendar.MINUTE);
					for (int i = 0; i < 4; i++) {
						if (i * 15 > minutes || minutes >= 45) {
							dateObject = new DateObject(-1, i * 15, false);
							mMinuteList.add(dateObject);
						}
					}
					mMinuteWheel.setAdapter(new ListWheelAdapter(mMinuteList,
							4));
				} else {
					mMinuteWheel.setVisibility(View.VISIBLE);
					mMinuteList.clear();
					for (int i = 0; i < 4; i++) {
						dateObject = new DateObject(-1, i * 15, false);
						mMinuteList.add(dateObject);
					}
					mMinuteWheel.setAdapter(new ListWheelAdapter(mMinuteList,
							4));
				}
			} else {
				mMinuteWheel.setVisibility(View.VISIBLE);
				mMinuteList.clear();
				for (int i = 0; i < 4; i++) {
					dateObject = new DateObject(-1, i * 15, false);
					mMinuteList.add(dateObject);
				}
				mMinuteWheel.setAdapter(new ListWheelAdapter(mMinuteList, 4));
			}
			// Called again after the minute list is rebuilt, so selectMinute is read from the new
			// list.
			changeTime();
		}
	};
	private final WheelView.OnWheelChangedListener onMinuteWheelListener = new WheelView.OnWheelChangedListener() {

		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			mCalendar.set(Calendar.MINUTE, newValue);
			changeTime();
		}
	};

	private void changeDate() {
		selectYear = mDateList.get(mDateWheel.getCurrentItem()).getYear();
		// Takes back the +1 that initDate added, giving a zero-based month for Calendar.set.
		selectMonth = mDateList.get(mDateWheel.getCurrentItem()).getMonth() - 1;
		selectDay = mDateList.get(mDateWheel.getCurrentItem()).getDay();
	}

	private void changeTime() {
		selectHour = mHourList.get(mHourWheel.getCurrentItem()).getHour();
		// The minute list can be shorter than the wheel index after a rebuild. In that case the
		// previous selectMinute is kept.
		if (mMinuteList.size() > mMinuteWheel.getCurrentItem()) {
			selectMinute = mMinuteList.get(mMinuteWheel.getCurrentItem())
					.getMinute();
		}
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		// Each show overload dims the host window to half opacity before showing the popup.
		WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
		lp.alpha = 0.5f;
		mContext.getWindow().setAttributes(lp);
		super.showAsDropDown(anchor, xoff, yoff);
		// 设置背景透明度为50%
	}

	@Override
	public void showAsDropDown(View anchor) {
		WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
		lp.alpha = 0.5f;
		mContext.getWindow().setAttributes(lp);
		super.showAsDropDown(anchor);
		// 设置背景透明度为50%
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
		lp.alpha = 0.5f;
		mContext.getWindow().setAttributes(lp);
		super.showAtLocation(parent, gravity, x, y);
		// 设置背景透明度为50%
	}

	@Override
	public void dismiss() {
		// Resets the host window to full opacity on every close, including after confirm or
		// cancel.
		WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
		lp.alpha = 1f;
		mContext.getWindow().setAttributes(lp);
		super.dismiss();
	}

	// @press: 适应平台屏幕大小
	public static int adjustFontSize(Context context) {
		// Steps the wheel text size by screen width in pixels: up to 240 gives 18, up to 320 gives
		// 20, up to 480 gives 24, up to 540 gives 36, up to 800 gives 40, and wider gives 55; for
		// example 1080 px returns 55.
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int width_pixels = metrics.widthPixels;
		if (width_pixels <= 240) {
			return 18;
		} else if (width_pixels <= 320) {// WVGA
			return 20;
		} else if (width_pixels <= 480) {// WVGA
			return 24;
		} else if (width_pixels <= 540) {// QHD
			return 36;
		} else if (width_pixels <= 800) {// WVGA
			return 40;
		} else {
			return 55;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.positive_button:
			// Seconds are fixed at 0. A hidden minute wheel means "now" was chosen, so the current
			// time is reported with "现在". Otherwise the callback runs only if the chosen time is
			// later than the current time; an earlier time shows a toast and sends nothing. The
			// popup closes in every case, and a listener must be set before this runs.
			mCalendar.set(selectYear, selectMonth, selectDay, selectHour,
					selectMinute, 0);
			if (mMinuteWheel.getVisibility() == View.INVISIBLE) {
				String strDate = CommUtils.getMillisSecsDate(
						CommUtils.getCurrentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
				mOnTimeChangeListener.onTimeChange(strDate, selectHour, "现在");
			} else {
				if ((mCalendar.getTimeInMillis()) > (CommUtils.getCurrentTimeMillis())) {
					String strDate = CommUtils.getMillisSecsDate(mCalendar
							.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
					mOnTimeChangeListener.onTimeChange(strDate, selectHour,
							CommUtils.getFormatTime(mCalendar.getTimeInMillis()));
				} else {
					ViewUtils.showShortToast("不能选择过去的时间");
				}
			}
			this.dismiss();
			break;
		case R.id.negative_button:
			this.dismiss();
			break;
		}
	}

	/** 设置时间改变监听 */
	public void setOnTimeChangeListener(
			OnTimeChangeListener onTimeChangeListener) {
		// Must be called before the positive button is used, because onClick calls this listener
		// directly.
		this.mOnTimeChangeListener = onTimeChangeListener;
	}

	/** 时间改变监听 */
	public interface OnTimeChangeListener {
		/**
		 * 时间改变
		 * 
		 * @param strDate
		 *            完整时间字符串
		 * @param hour
		 *            小时
		 * @param shortTime
		 *            显示用时间
		 */
		void onTimeChange(String strDate, int hour, String shortTime);
	}

}
