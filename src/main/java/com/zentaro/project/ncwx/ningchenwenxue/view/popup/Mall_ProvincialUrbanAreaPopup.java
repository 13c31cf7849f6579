/*
 * Shows a three-wheel province, city and county picker over a dimmed activity and returns the
 * chosen names and ids on confirm. Construction starts ProvinceInfoParserTask, whose result
 * arrives as message 256 on mHandler and fills the province wheel. Each wheel fill cascades into
 * the wheel below it, choosing a matching id or else the first entry. Selections reported through
 * onPicked update the six selection fields and rebuild only the wheels beneath the one that moved.
 * The confirm button passes those fields to the listener set with setListener, and dismiss
 * restores the activity's brightness.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.CityModel;
import com.zentaro.project.ncwx.ningchenwenxue.model.CountyModel;
import com.zentaro.project.ncwx.ningchenwenxue.model.PickerItem;
import com.zentaro.project.ncwx.ningchenwenxue.model.ProvinceModel;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ProvinceInfoParserTask;
import com.zentaro.project.ncwx.ningchenwenxue.view.PickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Mall_ProvincialUrbanAreaPopup extends PopupWindow implements
		View.OnClickListener,RequestManager.RequestListener,PickerView.OnPickedListener {

	private Activity mContext;
	/** 省级页请求码 **/
	private static final int REQUEST_CODE_PROVINCE = 1;
	/** 市级页请求码 **/
	private static final int REQUEST_CODE_CITY = 2;
	/** 县级页请求码 **/
	private static final int REQUEST_CODE_COUNTY = 3;
	/** 取消按钮 **/
	private Button cancelBtn;
	/** 确定按钮 **/
	private Button confirmBtn;
	/** 省级页滚轮 **/
	private PickerView provincePickerV;
	/** 市级页滚轮 **/
	private PickerView cityPickerV;
	/** 县级页滚轮 **/
	private PickerView countyPickerV;
	
	
	/**
	 * Current selection, kept as an id and a name per level; all six stay null until the parsed
	 * data arrives, and each cascade step overwrites them with the item it selects.
	 */
	private String mProvinceId;
	private String mProvince;
	private String mCityId;
	private String mCity;
	private String mCountyId;
	private String mCounty;
	
	/**
	 * Set after the first full fill of the province wheel; from then on initPickerViews skips the
	 * rebuild when the same province id is requested again.
	 */
	private boolean isProvinceInit = false;
	private List<ProvinceModel> mProvinceList = null;
	/**
	 * A Handler built without a looper argument binds to the thread that constructs the popup, so
	 * the parse result is applied on the thread that created the wheels.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// 省市县数据解析完成
			case 256:
				// The message object is the province list produced by the parser; the cast relies
				// on it being an ArrayList of ProvinceModel.
				mProvinceList = (ArrayList<ProvinceModel>)msg.obj;
				// Called with the current selection ids, which are null on the first message, so
				// every level falls back to its first entry.
				initPickerViews(mProvinceId, mCityId, mCountyId);
				break;
			default:
				break;
			}
		}
	};
	
	

	@SuppressLint("InflateParams")
	public Mall_ProvincialUrbanAreaPopup(Activity context) {
		super();


		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View interalView = inflater.inflate(R.layout.mall_provincial_urban_area_popup_layout, null);
		mContext = context;
		setContentView(interalView);
		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		ColorDrawable dw = new ColorDrawable(0x00000000);
		setBackgroundDrawable(dw);
		setAnimationStyle(R.style.popupAnimation);
		
		
		initView(interalView);
		
	}
	private void initView(View interalView) {
		
		// 获取控件
				cancelBtn = (Button) interalView.findViewById(R.id.btn_cancel);
				confirmBtn = (Button) interalView.findViewById(R.id.btn_confirm);
				provincePickerV = (PickerView) interalView
						.findViewById(R.id.picker_province);
				cityPickerV = (PickerView) interalView.findViewById(R.id.picker_city);
				countyPickerV = (PickerView) interalView
						.findViewById(R.id.picker_county);

				// 开启异步线程解析省市县数据
				new ProvinceInfoParserTask(mContext, mHandler).execute();

				
				// The parse task has already been started here; the wheels stay empty until
				// mHandler handles message 256.
				cancelBtn.setOnClickListener(this);
				confirmBtn.setOnClickListener(this);
				provincePickerV.setOnPickedListener(this);
				cityPickerV.setOnPickedListener(this);
				countyPickerV.setOnPickedListener(this);

				// Each wheel carries its own request code so onPicked can tell which level moved
				// and which model type its item has.
				provincePickerV.setRequestCode(REQUEST_CODE_PROVINCE);
				cityPickerV.setRequestCode(REQUEST_CODE_CITY);
				countyPickerV.setRequestCode(REQUEST_CODE_COUNTY);

				setTouchable(true);
				setFocusable(true);
		
	}
	
	/**
	 * 初始化省市县滚轮组件
	 */
	private void initPickerViews(String selectProId, String selectCityId,
			String selectCountyId) {
		// 如果省份已经初始化完成且之前的省份没变则不再初始化
		if (isProvinceInit && mProvinceId.equals(selectProId)) {
			// The isProvinceInit check comes first, so mProvinceId.equals is never reached while
			// that field is still null on the first fill.
			return;
		}

		// 省级滚轮初始化
		int selectedPos = -1;
		// The loop adds non-null provinces to the wheel and, on an id match, records that province
		// and cascades into the city wheel; with duplicate ids the last match wins because both
		// the position and the cascade are overwritten.
		int count = getProvinceCount();
		List<PickerItem> proItemList = new ArrayList<PickerItem>();
		for (int i = 0; i < count; i++) {
			ProvinceModel provinceModel = mProvinceList.get(i);
			if (null != provinceModel) {
				proItemList.add(provinceModel);
				if (provinceModel.id.equals(selectProId)) {
					selectedPos = i;
					mProvinceId = provinceModel.id;
					mProvince = provinceModel.name;
					initCityPickerView(provinceModel, selectCityId, selectCountyId);
				}
			}
		}
		// No match, for example a null or unknown id: index 0 is selected and its cities are built
		// with empty ids, so the first city and first county are chosen as well.
		if (-1 == selectedPos) {
			selectedPos = 0;
			ProvinceModel provinceModel = mProvinceList.get(0);
			if (null != provinceModel) {
				mProvinceId = provinceModel.id;
				mProvince = provinceModel.name;
			}
			initCityPickerView(provinceModel, "", "");
		}
		// Data is set after the cascade, so the city and county wheels are already filled when the
		// province wheel shows its selection.
		provincePickerV.setData(proItemList);
		provincePickerV.setSelected(selectedPos);

		isProvinceInit = true;
	}

	/**
	 * 初始化市级滚轮组件
	 */
	private void initCityPickerView(ProvinceModel provinceModel,
			String selectCityId, String selectCountyId) {
		if (null == provinceModel) {
			return;
		}

		int selectedPos = -1;
		int count = provinceModel.getCityCount();
		List<PickerItem> cityItemList = new ArrayList<PickerItem>();
		for (int i = 0; i < count; i++) {
			CityModel cityModel = provinceModel.getCity(i);
			if (null != cityModel) {
				cityItemList.add(cityModel);
				if (cityModel.id.equals(selectCityId)) {
					selectedPos = i;
					mCityId = cityModel.id;
					mCity = cityModel.name;
					initCountyPickerView(cityModel, selectCountyId);
				}
			}
		}
		// When the province has no city with the requested id, for example after switching
		// province, the first city is selected and its counties start from the first entry.
		if (-1 == selectedPos) {
			selectedPos = 0;
			CityModel cityModel = provinceModel.getCity(0);
			mCityId = cityModel.id;
			mCity = cityModel.name;
			initCountyPickerView(cityModel, "");
		}
		cityPickerV.setData(cityItemList);
		cityPickerV.setSelected(selectedPos);
	}

	/**
	 * 初始化县级滚轮组件
	 */
	private void initCountyPickerView(CityModel cityModel,
			String selectCountyId) {
		if (null == cityModel) {
			return;
		}

		int selectedPos = -1;
		int count = cityModel.getCountyCount();
		List<PickerItem> countyItemList = new ArrayList<PickerItem>();
		for (int i = 0; i < count; i++) {
			CountyModel countyModel = cityModel.getCounty(i);
			if (null != countyModel) {
				countyItemList.add(countyModel);
				if (countyModel.id.equals(selectCountyId)) {
					selectedPos = i;
					mCountyId = countyModel.id;
					mCounty = countyModel.name;
				}
			}
		}
		// Without a county id match, the city's first county becomes the selection.
		if (-1 == selectedPos) {
			selectedPos = 0;
			CountyModel countyModel = cityModel.getCounty(0);
			mCountyId = countyModel.id;
			mCounty = countyModel.name;
		}
		countyPickerV.setData(countyItemList);
		countyPickerV.setSelected(selectedPos);
	}

	/**
	 * 获取省级滚轮项的数量
	 */
	private int getProvinceCount() {
		// Treats a list that has not arrived yet as empty, so the province loop runs zero times.
		return null == mProvinceList ? 0 : mProvinceList.size();
	}

	@Override
	public void onPicked(int requestCode, PickerItem item) {
		// Each case casts the item to the model type given to that wheel and rebuilds only the
		// levels below it; a county pick changes no other wheel.
		switch (requestCode) {
		case REQUEST_CODE_PROVINCE:
			ProvinceModel provinceModel = (ProvinceModel) item;
			mProvinceId = provinceModel.id;
			mProvince = provinceModel.name;
			// The previous city and county ids are tried first in the new province; if they are
			// absent there, initCityPickerView falls back to the first entries.
			initCityPickerView(provinceModel, mCityId, mCountyId);
			break;
		case REQUEST_CODE_CITY:
			CityModel cityModel = (CityModel) item;
			mCityId = cityModel.id;
			mCity = cityModel.name;
			initCountyPickerView(cityModel, mCountyId);
			break;
		case REQUEST_CODE_COUNTY:
			CountyModel countyModel = (CountyModel) item;
			mCountyId = countyModel.id;
			mCounty = countyModel.name;
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_cancel:
			this.dismiss();
			break;
		case R.id.btn_confirm:
			
			// Sends type 0 with the current names and ids; before the parse result has been
			// handled, all six are still null.
			addressChangeListener.StringChange(0, mProvince, mProvinceId,mCity,mCityId,mCounty,mCountyId);
			this.dismiss();
			break;
		default:
			break;
		}
	}

	private OnaddressChangeListener   addressChangeListener;
	
	public void setListener(
			OnaddressChangeListener   listener) {
		this.addressChangeListener = listener;
	}
	public interface OnaddressChangeListener{
		void StringChange(int type,String Province,String ProvinceId,String mCity,String mCityId,String mCounty,String mCountyId);
	}
	
	public interface OnStringChangeListener {
		public void StringChange(int type);
	}

 /**
  * Restores full opacity of the host window that showAtLocation dimmed to 0.5, then closes the
  * popup.
  */
 @Override
	public void dismiss() {

		WindowManager.LayoutParams params = mContext.getWindow()
				.getAttributes();
		params.alpha = 1.0f;
		mContext.getWindow().setAttributes(params);
		super.dismiss();
	}

 @Override
	public void showAtLocation(View parent, int gravity, int x, int y) {

		WindowManager.LayoutParams params = mContext.getWindow()
				.getAttributes();
		params.alpha = 0.5f;
		mContext.getWindow().setAttributes(params);
		super.showAtLocation(parent, gravity, x, y);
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

/**
 * Width-based text size: up to 480 pixels gives 10, up to 540 gives 12, and wider screens give 14,
 * so a 1080-pixel width yields 14.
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
 
 

}
