/*
 * Shows the "mine" tab: a looping, auto-scrolling image carousel above either a logged-out panel
 * or a logged-in panel with avatar, name, signature and fan/follow counts. The login state comes
 * from PersistentUtil.loadAccount in initView, again each time the fragment becomes visible, and
 * after a "login" event. A non-null account shows the logged-in panel and triggers LoadInfo. Both
 * requests go through RequestManager with this fragment as the callback, and onSuccess tells the
 * replies apart by action id: 102 for the carousel, 4001 for profile info. userId caches the
 * account id that the fans, follows and profile screens receive.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_PagerImg_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Main_InfoData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.about.Main_AboutActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_FansActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseFragment;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.ImagePagerAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity.Mall_HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.Person_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.message.Message_ManageActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.various_records.VariousRecordsActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CommUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.viewflow.CircleFlowIndicator;
import com.zentaro.project.ncwx.ningchenwenxue.view.viewflow.ViewFlow;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class Fragment_five extends BaseFragment {
    @Bind(R.id.fragment_five_viewflow)
    ViewFlow mViewFlow;
    @Bind(R.id.framelayout)
    AutoFrameLayout framelayout;
    @Bind(R.id.fragment_five_viewflowindic)
    CircleFlowIndicator mFlowIndicator;
    //登录后的界面控件
    @Bind(R.id.fragment_five_no_login_layout)
    AutoLinearLayout fragment_five_no_login_layout;//未登陆界面
    @Bind(R.id.fragment_five_login_layout)
    AutoLinearLayout fragment_five_login_layout;//登录后界面
    @Bind(R.id.fragment_five_login_img)
    CircleImageView fragment_five_login_img;
    @Bind(R.id.fragment_five_login_name)
    TextView fragment_five_login_name;
    @Bind(R.id.fragment_five_login_sign)
    TextView fragment_five_login_sign;
    @Bind(R.id.fragment_five_login_fansCount)
    TextView fragment_five_login_fansCount;
    @Bind(R.id.fragment_five_login_gzCount)
    TextView fragment_five_login_gzCount;

    /**
     * These two lists run in parallel: index i holds the image URL and the fiction id of carousel
     * item i, and they are handed together to ImagePagerAdapter.
     */
    private List<String> imageUrls;
    private List<String> bookList;
    /**
     * Stays null until an account has been seen, so intents built before then carry a null id.
     */
    private String userId;

    @Override
    protected int initLayout() {
        return R.layout.fragment_fragment_five;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // A non-null account is treated as logged in; loadAccount is simply called again to read
        // the id.
        if (PersistentUtil.loadAccount(mContext) != null) {
            userId = PersistentUtil.loadAccount(mContext).getUserid();
            fragment_five_no_login_layout.setVisibility(View.GONE);
            fragment_five_login_layout.setVisibility(View.VISIBLE);
            LoadInfo();
        } else {
            fragment_five_no_login_layout.setVisibility(View.VISIBLE);
            fragment_five_login_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (PersistentUtil.loadAccount(mContext) != null) {
                userId = PersistentUtil.loadAccount(mContext).getUserid();
                fragment_five_no_login_layout.setVisibility(View.GONE);
                fragment_five_login_layout.setVisibility(View.VISIBLE);
                LoadInfo();
            } else {
                fragment_five_no_login_layout.setVisibility(View.VISIBLE);
                fragment_five_login_layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();

        RequestParams request = new RequestParams();

        // Sent with empty params; action id 102 routes the reply to the carousel branch of
        // onSuccess.
        RequestManager.getInstance().getObject("api/home/CirFic", request, this, 102);
    }

    //加载信息
    private void LoadInfo() {
        RequestParams request = new RequestParams();
        // Precondition: there must be an account, or the getUserid call fails; every caller checks
        // loadAccount first. Appending "" turns the id into a String whatever its type.
        request.put("userId", PersistentUtil.loadAccount(mContext).getUserid() + "");
        RequestManager.getInstance().getObject("api/mine/home/info", request, this, 4001);
    }

    @Override
    public void onSuccess(String responseString, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(responseString, headers, url, actionId);

        switch (actionId) {
            case 102:

                Home_PagerImg_Data imageViewData = new Gson().fromJson(responseString, Home_PagerImg_Data.class);
                // On a non-200 status or a null result nothing changes, and the carousel keeps its
                // previous visibility.
                if (imageViewData.getStatusCode() == 200 && imageViewData.getResult() != null) {
                    if (imageViewData.getResult().size() > 0) {
                        framelayout.setVisibility(View.VISIBLE);
                        // New lists are made for every reply, so a repeated request replaces the
                        // items instead of appending to them.
                        imageUrls = new ArrayList<>();
                        bookList = new ArrayList<>();

                        for (int i = 0; i < imageViewData.getResult().size(); i++) {
                            String urlData = imageViewData.getResult().get(i).getFictionImage();
                            imageUrls.add(urlData);
                            bookList.add(imageViewData.getResult().get(i).getFictionId());
                        }
                        mViewFlow.setAdapter(new ImagePagerAdapter(getActivity(), imageUrls, bookList).setInfiniteLoop(true));
                        mViewFlow.setmSideBuffer(imageUrls.size()); // 实际图片张数，
                        // DEFAULT_NUM is static and so shared by every CircleFlowIndicator; it is
                        // set to the real count before requestLayout so the dot count matches,
                        // e.g. 4 images give 4 dots.
                        CircleFlowIndicator.DEFAULT_NUM = imageUrls.size();
                        mFlowIndicator.requestLayout();
                        mViewFlow.setFlowIndicator(mFlowIndicator);
                        mViewFlow.setTimeSpan(5500);
                        // Starts far from position zero at a multiple of the count, e.g. 4 images
                        // give 4000, which leaves the looping adapter room for backward swipes.
                        mViewFlow.setSelection(imageUrls.size() * 1000); // 设置初始位置
                        mViewFlow.startAutoFlowTimer(); // 启动自动播放
                    } else {
                        framelayout.setVisibility(View.GONE);
                    }
                }

                break;

            case 4001:
                // Hidden before the logged-out check, so the progress bar also goes away when the
                // reply is discarded.
                hideProgressBar();
                // If the user signed out while the request was in flight, the reply is dropped so
                // the logged-out panel is not filled with stale data.
                if (PersistentUtil.loadAccount(mContext) == null) {
                    break;
                }
                My_Main_InfoData my_main_infoData = new Gson().fromJson(responseString, My_Main_InfoData.class);
                if (my_main_infoData.getStatusCode() == 200 && my_main_infoData.getResult() != null) {
                    // Falls back to the empty-avatar image when the URL fails to load.
                    Glide.with(getActivity()).load(my_main_infoData.getResult().getUserImage()).error(R.mipmap.empty_touxiang).into(fragment_five_login_img);
                    // Appending "" turns each value into text; a null field shows as the text
                    // "null" rather than failing.
                    fragment_five_login_name.setText(my_main_infoData.getResult().getUserName() + "");
                    fragment_five_login_sign.setText(my_main_infoData.getResult().getUserSign() + "");
                    fragment_five_login_fansCount.setText(my_main_infoData.getResult().getUserFansCount() + "");
                    fragment_five_login_gzCount.setText(my_main_infoData.getResult().getUserAttentionCount() + "");
                }
                userId = PersistentUtil.loadAccount(mContext).getUserid();

                break;
        }

    }

    //页面跳转
    @OnClick(R.id.fragment_five_no_login_go_layout)
    void go_Login() {
        // The outcome of logging in does not come back as a result here; it arrives through the
        // "login" event handled by set1.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.fragment_five_login_go_layout)
    void Go_ChangeInfo() {
        Intent intent = new Intent(getActivity(), Author_InfoActivity.class);
        // The same id is sent under both keys.
        intent.putExtra("userId", userId);
        intent.putExtra("id", userId);
        startActivity(intent);
    }

    //粉丝
    @OnClick(R.id.fragment_five_fenshi)
    void Go_FenShi() {
        Intent intent = new Intent(getActivity(), Author_FansActivity.class);
        intent.putExtra("title", "我的粉丝");
        // Fans and follows open the same activity; type "1" selects fans here and "2" selects
        // follows in Go_GuanZhu.
        intent.putExtra("type", "1");
        intent.putExtra("id", userId);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    //关注
    @OnClick(R.id.fragment_five_guanzhu)
    void Go_GuanZhu() {
        Intent intent = new Intent(getActivity(), Author_FansActivity.class);
        intent.putExtra("title", "我的关注");
        intent.putExtra("type", "2");
        intent.putExtra("id", userId);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    //我的动态
    @OnClick(R.id.fragment_five_login_item_layout2)
    void Go_FriendDynamic() {
        // Shows a short toast and opens nothing.
        ViewUtils.showShortToast("正在开发中...");
    }

    //个人信息
    @OnClick(R.id.fragment_five_login_item_layout3)
    void Go_PersonInfo() {
        Intent intent = new Intent(getActivity(), Person_InfoActivity.class);
        startActivity(intent);
    }

    //会员卡
    @OnClick(R.id.fragment_five_login_item_layout4)
    void Go_card() {
        ViewUtils.showShortToast("正在开发中...");
    }

    //优友钱包
    @OnClick(R.id.fragment_five_login_item_layout5)
    void Go_UUBank() {
        ViewUtils.showShortToast("正在开发中...");
    }

    //零钱记录
    @OnClick(R.id.fragment_five_login_item_layout6)
    void Go_record() {
        ViewUtils.showShortToast("正在开发中...");
        Intent intent = new Intent(getActivity(), VariousRecordsActivity.class);
        startActivity(intent);
    }

    //我的打赏
    @OnClick(R.id.fragment_five_login_item_layout7)
    void Go_reward() {
        ViewUtils.showShortToast("正在开发中...");
    }

    //我的商城
    @OnClick(R.id.fragment_five_login_item_layout8)
    void Go_mall() {
        Intent intent = new Intent(getActivity(), Mall_HomeActivity.class);
        startActivity(intent);
    }

    //关于
    @OnClick(R.id.fragment_five_login_item_layout10)
    void Go_about() {
        Intent intent = new Intent(getActivity(), Main_AboutActivity.class);
        startActivity(intent);
    }

    //消息
    @OnClick(R.id.fragment_five_login_item_layout1)
    void Go_Message() {
        Intent intent = new Intent(getActivity(), Message_ManageActivity.class);
        startActivity(intent);
    }

    @Subscriber(tag = "login")
    void set1(String loginOk) {
        if ("ok".equals(loginOk)) {
            if (PersistentUtil.loadAccount(mContext) != null) {
                // Without a network it shows only a toast, so the logged-out panel stays visible
                // even though an account is saved; the next time the fragment becomes visible, the
                // panels switch again.
                if (CommUtils.isNetworkAvailable(mContext)) {
                    LoadInfo();
                    fragment_five_no_login_layout.setVisibility(View.GONE);
                    fragment_five_login_layout.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(mContext, "无网络连接", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    //退出
    @OnClick(R.id.fragment_five_login_item_layout9)
    void Login_Out() {
        // Sign-out needs confirmation: the negative button has an empty handler, so choosing it
        // just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());  //先得到构造器
        builder.setMessage("确定退出吗？"); //设置内容
        builder.setNegativeButton("取消！", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // After the stored account is cleared, the panels are switched here directly
                // instead of waiting for the next visibility check; the 4001 branch in onSuccess
                // also checks the account and drops late profile replies.
                PersistentUtil.loginOut(mContext);
                fragment_five_no_login_layout.setVisibility(View.VISIBLE);
                fragment_five_login_layout.setVisibility(View.GONE);
                ViewUtils.showShortToast("退出成功！");
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
