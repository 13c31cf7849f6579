/*
 * Drives a two-panel screen: two radio buttons swap between the panel under rl_fragment_four_one
 * and the one under rl_fragment_four_two. Each panel is refilled with zero values and an empty
 * adapter when a stored account exists; otherwise it is zeroed and a no-data view is shown. On the
 * first panel, btn_gua_ksgj starts a 185-second AdvancedCountdownTimer together with a background
 * thread that steps mRoundProgressBar2 once per second. When the timer finishes, or btn_gua_mfjs
 * cancels it, guajiFinish runs, and guaDaiLingQu later restores the idle buttons. The progress
 * thread and the UI methods share mCurrentProgress under a lock on the fragment, and integral
 * builds a rule dialog that highlights the row whose range string equals UURange.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.dialog.WaKuangRuleDialog;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseFragment;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.Fragment_Four_GuaJi_ListViewAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.Fragment_Four_WaKuang_GridView_LeftAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.Fragment_Four_WaKuang_GridView_RightAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.AdvancedCountdownTimer;
import com.zentaro.project.ncwx.ningchenwenxue.utils.DateUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.LoopPicture;
import com.zentaro.project.ncwx.ningchenwenxue.view.MyGridView;
import com.zentaro.project.ncwx.ningchenwenxue.view.RoundProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * initView reads bound fields straight away, so the views must already be bound when it runs.
 */
public class Fragment_Four extends BaseFragment {

    @Bind(R.id.fragment_four_rb_one)
    RadioButton fragment_four_rb_one;
    @Bind(R.id.fragment_four_rb_two)
    RadioButton fragment_four_rb_two;
    @Bind(R.id.tv_fragment_four_cangku)
    TextView tv_fragment_four_cangku;
    @Bind(R.id.rl_fragment_four_one)
    View rl_fragment_four_one;
    @Bind(R.id.tv_gua_dengji)
    TextView tv_gua_dengji;
    @Bind(R.id.tv_gua_huoli)
    TextView tv_gua_huoli;
    @Bind(R.id.tv_gua_time)
    TextView tv_gua_time;
    @Bind(R.id.ll_gua_mfjs)
    LinearLayout ll_gua_mfjs;
    @Bind(R.id.tv_gua_mfjs_time)
    TextView tv_gua_mfjs_time;
    @Bind(R.id.btn_gua_mfjs)
    Button btn_gua_mfjs;
    @Bind(R.id.tv_gua_uu)
    TextView tv_gua_uu;
    @Bind(R.id.tv_gua_zuanshi)
    TextView tv_gua_zuanshi;
    @Bind(R.id.tv_gua_bangdingUU)
    TextView tv_gua_bangdingUU;
    @Bind(R.id.tv_gua_money)
    TextView tv_gua_money;
    @Bind(R.id.tv_gua_foodstuff)
    TextView tv_gua_foodstuff;
    @Bind(R.id.tv_gua_gold)
    TextView tv_gua_gold;
    @Bind(R.id.lv_gua)
    ListView lv_gua;
    @Bind(R.id.ll_fgfour_no_data)
    LinearLayout ll_fgfour_no_data;
    @Bind(R.id.btn_gua_ksgj)
    Button btn_gua_ksgj;
    @Bind(R.id.btn_gua_lqhl)
    Button btn_gua_lqhl;
    @Bind(R.id.iv_gua_img1)
    ImageView iv_gua_img1;
    @Bind(R.id.iv_gua_img2)
    ImageView iv_gua_img2;
    @Bind(R.id.iv_gua_img3)
    LoopPicture iv_gua_img3;
    /**
     * Set by startAdvancedCountdownTimer. btn_gua_mfjs and onDestroyView cancel it and set it to
     * null. A countdown that ends on its own leaves the reference in place.
     */
    private AdvancedCountdownTimer countdownTimer;

    @Bind(R.id.roundProgressBar2)
    RoundProgressBar mRoundProgressBar2;


    private Fragment_Four_GuaJi_ListViewAdapter guaJi_listViewAdapter;
    /**
     * Backing list for lv_gua's adapter. initGuaData clears it and wraps it in a new adapter, so
     * the list shows no rows.
     */
    private List<Map<String, String>> guajiList = new ArrayList<Map<String, String>>();
    /**
     * Serves as both the progress bar maximum and the countdown length in seconds (185 s becomes
     * 185000 ms). One progress step per second therefore keeps the bar roughly in step with the
     * timer.
     */
    private int mTotalProgress =185;
    /**
     * Shared with ProgressRunable threads; every read and write takes the lock on this fragment.
     * Any value above mTotalProgress makes a running thread exit at its next check.
     */
    private int mCurrentProgress = 0;
    /**
     * onActivityResult compares this against the result code, not the request code.
     */
    private static final int GO_LOGIN_CODE = 889;

    // 挖矿
    @Bind(R.id.rl_fragment_four_two)
    View rl_fragment_four_two;
    @Bind(R.id.tv_kuang_dengji)
    TextView tv_kuang_dengji;
    @Bind(R.id.tv_kuang_huoli)
    TextView tv_kuang_huoli;
    @Bind(R.id.tv_kuang_time)
    TextView tv_kuang_time;
    @Bind(R.id.ll_kuang_mfjs)
    LinearLayout ll_kuang_mfjs;
    @Bind(R.id.tv_kuang_mfjs_time)
    TextView tv_kuang_mfjs_time;
    @Bind(R.id.btn_kuang_mfjs)
    Button btn_kuang_mfjs;
    @Bind(R.id.tv_kuang_uu)
    TextView tv_kuang_uu;
    @Bind(R.id.tv_kuang_zuanshi)
    TextView tv_kuang_zuanshi;
    @Bind(R.id.tv_kuang_bangdingUU)
    TextView tv_kuang_bangdingUU;
    @Bind(R.id.tv_kuang_money)
    TextView tv_kuang_money;
    @Bind(R.id.tv_kuang_foodstuff)
    TextView tv_kuang_foodstuff;
    @Bind(R.id.tv_kuang_gold)
    TextView tv_kuang_gold;
    @Bind(R.id.gv_kuang_left)
    MyGridView gv_kuang_left;
    @Bind(R.id.gv_kuang_right)
    MyGridView gv_kuang_right;
    @Bind(R.id.tv_kuang_zjhddhl)
    TextView tv_kuang_zjhddhl;
    @Bind(R.id.tv_kuang_gongji)
    TextView tv_kuang_gongji;
    @Bind(R.id.tv_kuang_fangyu)
    TextView tv_kuang_fangyu;

    @Bind(R.id.ll_fgfour10)
    LinearLayout ll_fgfour10;
    @Bind(R.id.ll_fgfour11)
    LinearLayout ll_fgfour11;
    @Bind(R.id.ll_fgfour12)
    LinearLayout ll_fgfour12;
    @Bind(R.id.ll_fgfour_kuang_no_data)
    LinearLayout ll_fgfour_kuang_no_data;
    @Bind(R.id.lv_kuang_zjhddhl)
    ListView lv_kuang_zjhddhl;
    @Bind(R.id.lv_kuang_gongji)
    ListView lv_kuang_gongji;
    @Bind(R.id.lv_kuang_fangyu)
    ListView lv_kuang_fangyu;

    private Fragment_Four_WaKuang_GridView_LeftAdapter waKuang_gridViewLeftAdapter;
    private Fragment_Four_WaKuang_GridView_RightAdapter waKuang_gridViewRightAdapter;
    AnimationSet animationSetLeft;
    AnimationSet animationSetRight;
    /**
     * Fixed range string that integral compares, in order, against the resources uu_range1 to
     * uu_range10 to choose the row to highlight.
     */
    private String UURange="5000-9999";

    private List<Map<String, String>> waKuangLeftList = new ArrayList<Map<String, String>>();
    private List<Map<String, String>> waKuangRightList = new ArrayList<Map<String, String>>();
    /**
     * Main-thread handler used only to delay the first rule dialog. onDestroyView empties its
     * queue.
     */
    private final Handler handler = new Handler();


    @Override
    protected int initLayout() {
        return R.layout.fragment_fragment__four;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        if (PersistentUtil.loadAccount(mContext) != null){
            initGuaData();
        }else {
            initNoLogin();
        }
        btn_gua_ksgj.setVisibility(View.VISIBLE);
        iv_gua_img3.setOpen(true);
        btn_gua_ksgj.setEnabled(false);
        if (handler != null){
            // The dialog runs 1000 ms later on the main thread. If the view is destroyed first,
            // onDestroyView removes this callback, so the dialog is never built for a torn-down
            // view.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    integral(true);
                }
            },1000);
        }
        ViewUtils.showShortToast("正在开发中...");
    }

    //显示规则对话框并高亮当前UU范围
    private void integral(boolean flog) {
        LayoutInflater inflater = getLayoutInflater(null);
        View ruleView = inflater.inflate(
                R.layout.wakuang_rule_dialog, null);
        RelativeLayout rl_rile_back = (RelativeLayout) ruleView.findViewById(R.id.rl_rile_back);
        //挂机获得UU范围1
        TextView tv_rule_data1_1 = (TextView) ruleView.findViewById(R.id.tv_rule_data1_1);
        TextView tv_rule_data1_2 = (TextView) ruleView.findViewById(R.id.tv_rule_data1_2);
        TextView tv_rule_data1_3 = (TextView) ruleView.findViewById(R.id.tv_rule_data1_3);
        ImageView iv_rule1_1 = (ImageView) ruleView.findViewById(R.id.iv_rule1_1);
        ImageView iv_rule1_2 = (ImageView) ruleView.findViewById(R.id.iv_rule1_2);
        //挂机获得UU范围2
        TextView tv_rule_data2_1 = (TextView) ruleView.findViewById(R.id.tv_rule_data2_1);
        TextView tv_rule_data2_2 = (TextView) ruleView.findViewById(R.id.tv_rule_data2_2);
        TextView tv_rule_data2_3 = (TextView) ruleView.findViewById(R.id.tv_rule_data2_3);
        ImageView iv_rule2_1 = (ImageView) ruleView.findViewById(R.id.iv_rule2_1);
        ImageView iv_rule2_2 = (ImageView) ruleView.findViewById(R.id.iv_rule2_2);
        //挂机获得UU范围3
        TextView tv_rule_data3_1 = (TextView) ruleView.findViewById(R.id.tv_rule_data3_1);
        TextView tv_rule_data3_2 = (TextView) ruleView.findViewById(R.id.tv_rule_data3_2);
        TextView tv_rule_data3_3 = (TextView) ruleView.findViewById(R.id.tv_rule_data3_3);
        ImageView iv_rule3_1 = (ImageView) ruleView.findViewById(R.id.iv_rule3_1);
        ImageView iv_rule3_2 = (ImageView) ruleView.findViewById(R.id.iv_rule3_2);
        //挂机获得UU范围4
        TextView tv_rule_data4_1 = (TextView) ruleView.findViewById(R.id.tv_rule_data4_1);
        TextView tv_rule_data4_2 = (TextView) ruleView.findViewById(R.id.tv_rule_data4_2);
        TextView tv_rule_data4_3 = (TextView) ruleView.findViewById(R.id.tv_rule_data4_3);
        ImageView iv_rule4_1 = (ImageView) ruleView.findViewById(R.id.iv_rule4_1);
        ImageView iv_rule4_2 = (ImageView) ruleView.findViewById(R.id.iv_rule4_2);
        //挂机获得UU范围5
        TextView tv_rule_data5_1 = (TextView) ruleView.findViewById(R.id.tv_rule_data5_1);
        TextView tv_rule_data5_2 = (TextView) ruleView.findViewById(R.id.tv_rule_data5_2);
        TextView tv_rule_data5_3 = (TextView) ruleView.findViewById(R.id.tv_rule_data5_3);
        ImageView iv_rule5_1 = (ImageView) ruleView.findViewById(R.id.iv_rule5_1);
        ImageView iv_rule5_2 = (ImageView) ruleView.findViewById(R.id.iv_rule5_2);
        //挂机获得UU范围6
        TextView tv_rule_data6_1 = (TextView) ruleView.findViewById(R.id.tv_rule_data6_1);
        TextView tv_rule_data6_2 = (TextView) ruleView.findViewById(R.id.tv_rule_data6_2);
        TextView tv_rule_data6_3 = (TextView) ruleView.findViewById(R.id.tv_rule_data6_3);
        ImageView iv_rule6_1 = (ImageView) ruleView.findViewById(R.id.iv_rule6_1);
        ImageView iv_rule6_2 = (ImageView) ruleView.findViewById(R.id.iv_rule6_2);
        //挂机获得UU范围7
        TextView tv_rule_data7_1 = (TextView) ruleView.findViewById(R.id.tv_rule_data7_1);
        TextView tv_rule_data7_2 = (TextView) ruleView.findViewById(R.id.tv_rule_data7_2);
        TextView tv_rule_data7_3 = (TextView) ruleView.findViewById(R.id.tv_rule_data7_3);
        ImageView iv_rule7_1 = (ImageView) ruleView.findViewById(R.id.iv_rule7_1);
        ImageView iv_rule7_2 = (ImageView) ruleView.findViewById(R.id.iv_rule7_2);
        //挂机获得UU范围8
        TextView tv_rule_data8_1 = (TextView) ruleView.findViewById(R.id.tv_rule_data8_1);
        TextView tv_rule_data8_2 = (TextView) ruleView.findViewById(R.id.tv_rule_data8_2);
        TextView tv_rule_data8_3 = (TextView) ruleView.findViewById(R.id.tv_rule_data8_3);
        ImageView iv_rule8_1 = (ImageView) ruleView.findViewById(R.id.iv_rule8_1);
        ImageView iv_rule8_2 = (ImageView) ruleView.findViewById(R.id.iv_rule8_2);
        //挂机获得UU范围9
        TextView tv_rule_data9_1 = (TextView) ruleView.findViewById(R.id.tv_rule_data9_1);
        TextView tv_rule_data9_2 = (TextView) ruleView.findViewById(R.id.tv_rule_data9_2);
        TextView tv_rule_data9_3 = (TextView) ruleView.findViewById(R.id.tv_rule_data9_3);
        ImageView iv_rule9_1 = (ImageView) ruleView.findViewById(R.id.iv_rule9_1);
        ImageView iv_rule9_2 = (ImageView) ruleView.findViewById(R.id.iv_rule9_2);
        //挂机获得UU范围10
        TextView tv_rule_data10_1 = (TextView) ruleView.findViewById(R.id.tv_rule_data10_1);
        TextView tv_rule_data10_2 = (TextView) ruleView.findViewById(R.id.tv_rule_data10_2);
        TextView tv_rule_data10_3 = (TextView) ruleView.findViewById(R.id.tv_rule_data10_3);
        ImageView iv_rule10_1 = (ImageView) ruleView.findViewById(R.id.iv_rule10_1);
        ImageView iv_rule10_2 = (ImageView) ruleView.findViewById(R.id.iv_rule10_2);

        // The chain stops at the first resource equal to UURange, so at most one row is
        // highlighted. If none matches, the dialog opens with no row marked.
        if(UURange.equals(getString(R.string.uu_range1))) //挂机获得UU范围1
        {
            colorChange(tv_rule_data1_1,tv_rule_data1_2,tv_rule_data1_3,iv_rule1_1,iv_rule1_2);
        }else if(UURange.equals(getString(R.string.uu_range2))) //挂机获得UU范围2
        {
            colorChange(tv_rule_data2_1,tv_rule_data2_2,tv_rule_data2_3,iv_rule2_1,iv_rule2_2);
        }else if(UURange.equals(getString(R.string.uu_range3))) //挂机获得UU范围3
        {
            colorChange(tv_rule_data3_1,tv_rule_data3_2,tv_rule_data3_3,iv_rule3_1,iv_rule3_2);
        }else if(UURange.equals(getString(R.string.uu_range4))) //挂机获得UU范围4
        {
            colorChange(tv_rule_data4_1,tv_rule_data4_2,tv_rule_data4_3,iv_rule4_1,iv_rule4_2);
        }else if(UURange.equals(getString(R.string.uu_range5))) //挂机获得UU范围5
        {
            colorChange(tv_rule_data5_1,tv_rule_data5_2,tv_rule_data5_3,iv_rule5_1,iv_rule5_2);
        }else if(UURange.equals(getString(R.string.uu_range6))) //挂机获得UU范围6
        {
            colorChange(tv_rule_data6_1,tv_rule_data6_2,tv_rule_data6_3,iv_rule6_1,iv_rule6_2);
        }else if(UURange.equals(getString(R.string.uu_range7))) //挂机获得UU范围7
        {
            colorChange(tv_rule_data7_1,tv_rule_data7_2,tv_rule_data7_3,iv_rule7_1,iv_rule7_2);
        }else if(UURange.equals(getString(R.string.uu_range8))) //挂机获得UU范围8
        {
            colorChange(tv_rule_data8_1,tv_rule_data8_2,tv_rule_data8_3,iv_rule8_1,iv_rule8_2);
        }else if(UURange.equals(getString(R.string.uu_range9))) //挂机获得UU范围9
        {
            colorChange(tv_rule_data9_1,tv_rule_data9_2,tv_rule_data9_3,iv_rule9_1,iv_rule9_2);
        }else if(UURange.equals(getString(R.string.uu_range10))) //挂机获得UU范围10
        {
            colorChange(tv_rule_data10_1,tv_rule_data10_2,tv_rule_data10_3,iv_rule10_1,iv_rule10_2);
        }

        // The dialog can be closed by touching outside it or by tapping rl_rile_back. That view's
        // listener is attached right after showDialog.
        final WaKuangRuleDialog dialog = new WaKuangRuleDialog(getActivity(),  R.style.WakuangRuleDialog,flog);
        dialog.setContentView(ruleView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.showDialog(0,0);
        rl_rile_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Marks one rule row. Its three cells get the #2abe9b background and white text, and both side
     * images are shown and animated. The loaded animations are kept in animationSetLeft and
     * animationSetRight and replaced on each call. The cast requires the left_anim and right_anim
     * resources to have a set as their root.
     */
    private void colorChange(TextView tv1,TextView tv2,TextView tv3,ImageView img_left,ImageView img_rigth)
    {
        tv1.setBackgroundColor(Color.parseColor("#2abe9b"));
        tv2.setBackgroundColor(Color.parseColor("#2abe9b"));
        tv3.setBackgroundColor(Color.parseColor("#2abe9b"));
        tv1.setTextColor(Color.parseColor("#FFFFFF"));
        tv2.setTextColor(Color.parseColor("#FFFFFF"));
        tv3.setTextColor(Color.parseColor("#FFFFFF"));
        img_left.setVisibility(View.VISIBLE);
        img_rigth.setVisibility(View.VISIBLE);

        animationSetLeft = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.left_anim);
        img_left.startAnimation(animationSetLeft);
        animationSetRight = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.right_anim);
        img_rigth.startAnimation(animationSetRight);

    }

    /**
     * Resets every first-panel counter to "0" and rebinds lv_gua to a new adapter over the
     * just-cleared guajiList. It does not change the lv_gua and ll_fgfour_no_data visibility that
     * initNoLogin sets.
     */
    private void initGuaData() {
        guajiList.clear();

        tv_gua_dengji.setText("0");
        tv_gua_huoli.setText("0");
        tv_gua_time.setText("0");
        tv_gua_uu.setText("0");
        tv_gua_zuanshi.setText("0");
        tv_gua_bangdingUU.setText("0");
        tv_gua_money.setText("0");
        tv_gua_foodstuff.setText("0");
        tv_gua_gold.setText("0");
        guaJi_listViewAdapter = new Fragment_Four_GuaJi_ListViewAdapter(getActivity(),guajiList);
        lv_gua.setAdapter(guaJi_listViewAdapter);
    }

  /**
   * Second-panel counterpart of initGuaData. It zeroes the texts and gives both grids new adapters
   * over their freshly cleared lists.
   */
  private void initWaData() {

      waKuangLeftList.clear();
      waKuangRightList.clear();

      tv_kuang_dengji.setText("0");
      tv_kuang_huoli.setText("0");
      tv_kuang_time.setText("0");
      tv_kuang_uu.setText("0");
      tv_kuang_zuanshi.setText("0");
      tv_kuang_bangdingUU.setText("0");
      tv_kuang_money.setText("0");
      tv_kuang_foodstuff.setText("0");
      tv_kuang_gold.setText("0");

      waKuang_gridViewLeftAdapter = new Fragment_Four_WaKuang_GridView_LeftAdapter(getActivity(),waKuangLeftList);
      gv_kuang_left.setAdapter(waKuang_gridViewLeftAdapter);
      waKuang_gridViewRightAdapter = new Fragment_Four_WaKuang_GridView_RightAdapter(getActivity(),waKuangRightList);
      gv_kuang_right.setAdapter(waKuang_gridViewRightAdapter);

  }
    /**
     * Receives false when this button loses its check; in that case only the toast shows. With
     * true it shows the first panel, hides the second, and reloads the first panel from the
     * account state.
     */
    @OnCheckedChanged(R.id.fragment_four_rb_one)
    void RB_One(boolean isClicked) {
        if (isClicked) {
            rl_fragment_four_one.setVisibility(View.VISIBLE);
            rl_fragment_four_two.setVisibility(View.GONE);
            if (PersistentUtil.loadAccount(mContext) != null){
                initGuaData();
            }else {
                initNoLogin();
            }
        }
        ViewUtils.showShortToast("正在开发中...");
    }

    /**
     * Mirror of RB_One. It shows the second panel and, when an account is stored, resets it
     * through initWaData.
     */
    @OnCheckedChanged(R.id.fragment_four_rb_two)
    void RB_Two(boolean isClicked) {
        if (isClicked) {
            rl_fragment_four_one.setVisibility(View.GONE);
            rl_fragment_four_two.setVisibility(View.VISIBLE);
            if (PersistentUtil.loadAccount(mContext) != null){
                initWaData();
            }else {
                initNoLogin();
            }
        }
        ViewUtils.showShortToast("正在开发中...");
    }

    /**
     * Starts a run. It hides both action buttons and shows the timer text, the first image and the
     * bar. It then resets the shared counter and starts one progress thread plus the countdown.
     */
    @OnClick(R.id.btn_gua_ksgj)
    void btn_gua_ksgj() {
        btn_gua_ksgj.setVisibility(View.INVISIBLE);
        btn_gua_lqhl.setVisibility(View.INVISIBLE);
        tv_gua_time.setVisibility(View.VISIBLE);
        iv_gua_img1.setVisibility(View.VISIBLE);
        iv_gua_img2.setVisibility(View.INVISIBLE);
        mRoundProgressBar2.setVisibility(View.VISIBLE);
        mRoundProgressBar2.setMTotalProgress(mTotalProgress);
        // The reset happens before the thread starts, so the thread counts up from 1. It pushes 1,
        // 2, … 186 and stops once the counter passes 185.
        synchronized (this) {
            mCurrentProgress =0;
        }
        new Thread(new ProgressRunable()).start();
        startAdvancedCountdownTimer(mTotalProgress);
    }
    /**
     * Takes seconds and builds a timer of time*1000 ms with a 1000 ms tick. For the 185 passed in,
     * that is 185000 ms.
     */
    private void startAdvancedCountdownTimer(long time) {
        countdownTimer = new AdvancedCountdownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished, int percent) {
               tv_gua_time.setText(DateUtils.getDateFormatByLong(millisUntilFinished));
                // Integer division turns the remaining milliseconds into whole seconds. From
                // 180999 ms down (180 s), the plain timer text is hidden and ll_gua_mfjs is shown,
                // which is roughly 5 seconds into the 185.
                if (millisUntilFinished /1000 <= 180){
                    tv_gua_time.setVisibility(View.INVISIBLE);
                    ll_gua_mfjs.setVisibility(View.VISIBLE);
                }
                // tv_gua_mfjs_time is updated on every tick, even before ll_gua_mfjs becomes
                // visible.
                tv_gua_mfjs_time.setText(DateUtils.getDateFormatByLong(millisUntilFinished));
            }

            @Override
            public void onFinish() {
               guajiFinish();
            }
        };
        countdownTimer.start();
    }

    /**
     * 挂机结束
     */
    private void guajiFinish() {
        // Shared end state for a countdown that finishes on its own and for btn_gua_mfjs. It shows
        // the collect button and the second image, sets both time texts to 00:00:00, and hides the
        // timer views and the bar.
        btn_gua_lqhl.setVisibility(View.VISIBLE);
        btn_gua_ksgj.setVisibility(View.INVISIBLE);
        iv_gua_img1.setVisibility(View.INVISIBLE);
        iv_gua_img2.setVisibility(View.VISIBLE);
        tv_gua_mfjs_time.setText("00:00:00");
        tv_gua_time.setText("00:00:00");
        tv_gua_time.setVisibility(View.INVISIBLE);
        ll_gua_mfjs.setVisibility(View.INVISIBLE);
        mRoundProgressBar2.setVisibility(View.INVISIBLE);
        // Setting the counter to mTotalProgress and starting one more thread pushes the bar to 186
        // once. That thread exits at its next check, one second later. Any earlier thread still
        // looping also meets the exit test there.
        synchronized (this) {
            mCurrentProgress =mTotalProgress;
        }
        new Thread(new ProgressRunable()).start();
    }
    @OnClick(R.id.btn_gua_lqhl)
    void guaDaiLingQu() {
        iv_gua_img1.setVisibility(View.VISIBLE);
        iv_gua_img2.setVisibility(View.INVISIBLE);
        btn_gua_lqhl.setVisibility(View.INVISIBLE);
        btn_gua_ksgj.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_gua_mfjs)
    void btn_gua_mfjs() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        guajiFinish();
    }
    @OnClick(R.id.iv_kuang_img)
    void KuangDaojishi() {

    }
    @OnClick(R.id.ll_gua_guize)
    void GuaGuaze() {
        integral(false);
    }

    @OnClick(R.id.ll_kuang_guize)
    void KuangGuaze() {
    }

    @OnClick(R.id.tv_fragment_four_cangku)
    void CangKu() {

    }
    @OnClick(R.id.tv_kuang_zjhddhl)
    void Kuang_Zjhddhl() {
        ll_fgfour10.setVisibility(View.VISIBLE);
        ll_fgfour11.setVisibility(View.GONE);
        ll_fgfour12.setVisibility(View.GONE);
        tv_kuang_zjhddhl.setBackgroundResource(R.drawable.main_tv_f5f5f5);
        tv_kuang_gongji.setBackgroundResource(R.drawable.main_tv_black_bg);
        tv_kuang_fangyu.setBackgroundResource(R.drawable.main_tv_black_bg);
    }
    @OnClick(R.id.tv_kuang_gongji)
    void Kuang_GongJi() {
        ll_fgfour10.setVisibility(View.GONE);
        ll_fgfour11.setVisibility(View.VISIBLE);
        ll_fgfour12.setVisibility(View.GONE);
        tv_kuang_zjhddhl.setBackgroundResource(R.drawable.main_tv_black_bg);
        tv_kuang_gongji.setBackgroundResource(R.drawable.main_tv_f5f5f5);
        tv_kuang_fangyu.setBackgroundResource(R.drawable.main_tv_black_bg);
    }
    @OnClick(R.id.tv_kuang_fangyu)
    void Kuang_FangYu() {
        ll_fgfour10.setVisibility(View.GONE);
        ll_fgfour11.setVisibility(View.GONE);
        ll_fgfour12.setVisibility(View.VISIBLE);
        tv_kuang_zjhddhl.setBackgroundResource(R.drawable.main_tv_black_bg);
        tv_kuang_gongji.setBackgroundResource(R.drawable.main_tv_black_bg);
        tv_kuang_fangyu.setBackgroundResource(R.drawable.main_tv_f5f5f5);
    }
    /**
     * Counts mCurrentProgress up once per second and pushes each value to the bar. The check and
     * increment run under the fragment lock, while setProgress runs outside it.
     */
    class ProgressRunable implements Runnable {
        @Override
        public void run() {
            while (true) {
                int progress;
                RoundProgressBar bar;
                synchronized (Fragment_Four.this) {
                    // The exit test comes before the increment, so the last value pushed is
                    // mTotalProgress + 1. Raising the counter above mTotalProgress from elsewhere
                    // stops the loop within one sleep.
                    if (mCurrentProgress > mTotalProgress) {
                        break;
                    }
                    progress = ++mCurrentProgress;
                    // The bar reference is read under the same lock as the counter.
                    bar = mRoundProgressBar2;
                }
                bar.setProgress(progress);
                try {
                    // The one-second pause sets the pace that matches the 1000 ms countdown tick.
                    // An interrupt is printed and the loop continues.
                    Thread.sleep(1 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Zeroes both panels at once, whichever is shown, and writes the times as 00:00:00. On the
     * first panel it also swaps lv_gua for the no-data layout. The second panel's grids and lists
     * are left as they are.
     */
    private void initNoLogin() {
        tv_gua_dengji.setText("0");
        tv_gua_huoli.setText("0");
        tv_gua_time.setText("00:00:00");
        tv_gua_uu.setText("0");
        tv_gua_zuanshi.setText("0");
        tv_gua_bangdingUU.setText("0");
        tv_gua_money.setText("0");
        tv_gua_foodstuff.setText("0");
        tv_gua_gold.setText("0");
        lv_gua.setVisibility(View.GONE);
        ll_fgfour_no_data.setVisibility(View.VISIBLE);

        tv_kuang_dengji.setText("0");
        tv_kuang_huoli.setText("0");
        tv_kuang_time.setText("00:00:00");
        tv_kuang_uu.setText("0");
        tv_kuang_zuanshi.setText("0");
        tv_kuang_bangdingUU.setText("0");
        tv_kuang_money.setText("0");
        tv_kuang_foodstuff.setText("0");
        tv_kuang_gold.setText("0");

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == GO_LOGIN_CODE) {
            if (fragment_four_rb_one.isChecked()) {
                RB_One(true);
            } else if (fragment_four_rb_two.isChecked()) {
                RB_Two(true);
            }
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            if (PersistentUtil.loadAccount(mContext) != null){
                initGuaData();
            }else {
                initNoLogin();
            }
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        synchronized (this) {
            mCurrentProgress = mTotalProgress + 1;
        }
        super.onDestroyView();
    }
}
