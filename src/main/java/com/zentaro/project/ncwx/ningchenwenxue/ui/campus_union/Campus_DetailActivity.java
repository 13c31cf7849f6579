/*
 * Shows one literary community: its profile, notice, member grid and featured works, with action
 * buttons that depend on the viewer. initView reads the community id from the intent and the user
 * id from the saved account. It also sets up the grid and list adapters. initData fetches the
 * details with action id 1605, and onSuccess routes each reply by its action id. The 1605 branch
 * stores campus_detail_data and role, fills the views and attaches the button listeners. The
 * apply, leave, dissolve and notice actions each send a POST whose reply comes back through the
 * same onSuccess. Item clicks, DisMiss, Go_Data and AddGongGao read the stored data or role, so
 * they depend on a successful 1605 reply first.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_Detail_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.ImageManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters.CampusBook_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters.Campus_PersonAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollGridView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

public class Campus_DetailActivity extends BaseActivity {
    @Bind(R.id.campus_detail_title_text)
    TextView campus_detail_title_text;
    @Bind(R.id.campus_detail_img)
    CircleImageView campus_detail_img;
    @Bind(R.id.campus_detail_bookName)
    TextView campus_detail_bookName;
    @Bind(R.id.campus_detail_xueX)
    TextView campus_detail_xueX;
    @Bind(R.id.campus_detail_sheT_wxxLayout)
    LinearLayout campus_detail_sheT_wxxLayout;
    @Bind(R.id.campus_detail_bookNumber)
    TextView campus_detail_bookNumber;
    @Bind(R.id.campus_detail_info)
    TextView campus_detail_info;
    @Bind(R.id.campus_detail_sheT_Number)
    TextView campus_detail_sheT_Number;
    @Bind(R.id.campus_detail_sheT_personNumber)
    TextView campus_detail_sheT_personNumber;
    @Bind(R.id.campus_detail_sheT_personGV)
    NoScrollGridView campus_detail_sheT_personGV;
    @Bind(R.id.campus_detail_lv)
    NoScrollListView campus_detail_lv;
    @Bind(R.id.campus_detail_Apply_for)
    TextView campus_detail_Apply_for;
    @Bind(R.id.campus_detail_Apply_for2)
    TextView campus_detail_Apply_for2;
    @Bind(R.id.campus_detail_Apply_for3)
    TextView campus_detail_Apply_for3;
    @Bind(R.id.campus_detail_Apply_for4)
    TextView campus_detail_Apply_for4;
    @Bind(R.id.campus_detail_Apply_for5)
    TextView campus_detail_Apply_for5;
    @Bind(R.id.campus_detail_Apply_for6)
    TextView campus_detail_Apply_for6;
    @Bind(R.id.campus_detail_sheT_message_go)
    LinearLayout campus_detail_sheT_message_go;
    @Bind(R.id.campus_detail_sheT_spot)
    TextView campus_detail_sheT_spot;
    @Bind(R.id.campus_detail_sheT_laba_layout)
    LinearLayout campus_detail_sheT_laba_layout;
    @Bind(R.id.campus_detail_gonggao_tv)
    TextView campus_detail_gonggao_tv;
    @Bind(R.id.campus_detail_wxsType)
    TextView campus_detail_wxsType;
    /**
     * Gets the featured works list through setData on each successful load. List positions index
     * into getExcellentFiction of the stored data.
     */
    CampusBook_ListAdapter campusBook_listAdapter;
    /**
     * Gets the member list through setData. Grid positions index into getUserItem of the stored
     * data.
     */
    Campus_PersonAdapter campus_personAdapter;
    /**
     * Null until the first reply with status 200 and a result arrives. It is replaced only by such
     * replies.
     */
    private Campus_Detail_Data campus_detail_data;
    /**
     * Community id from the launching intent. It is sent as "id" or "communityId" in every request
     * here and passed to each child screen.
     */
    private String id;
    /**
     * The saved account's user id, or the fixed all-zero string when no account is saved. The
     * apply button refreshes it at click time.
     */
    private String userId;
    /**
     * Starts at 0, so Go_Data opens the read-only info screen and AddGongGao does nothing until a
     * reply sets a role.
     */
    private int role = 0;
    /**
     * Compared in onActivityResult against both the request code and the result code.
     */
    private int RESULT_CODE = 1690;

    @Override
    protected int initLayout() {
        return R.layout.activity_campus__detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Picks the member grid's column count from screen density. For example, 240 dpi gives 4
        // columns and 480 dpi gives 5. At exactly 320 dpi neither branch runs, so the grid keeps
        // the count it already had.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int dpi = metric.densityDpi;
        if (dpi < 320) {
            campus_detail_sheT_personGV.setNumColumns(4);
        }
        if (dpi > 320) {
            campus_detail_sheT_personGV.setNumColumns(5);
        }
        //获取userid
        if (PersistentUtil.loadAccount(mContext) != null) {
            userId = PersistentUtil.loadAccount(mContext).getUserid();
        } else {
            userId = "00000000-0000-0000-0000-000000000000";
        }
        if (getIntent() != null) {
            // Read only when an intent is present. The "type" extra is compared with "2" to decide
            // whether to hide the type row.
            id = getIntent().getStringExtra("id");
            //type 为 2 时隐藏类型栏
            if (getIntent().getStringExtra("type").equals("2")) {
                campus_detail_sheT_wxxLayout.setVisibility(View.GONE);
            }
        }
        campusBook_listAdapter = new CampusBook_ListAdapter();
        campus_personAdapter = new Campus_PersonAdapter();
        campus_detail_sheT_personGV.setAdapter(campus_personAdapter);
        // A tapped member opens the author screen. The position indexes the same user list that
        // was handed to the adapter, so the tap maps to that member's userId.
        campus_detail_sheT_personGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Campus_DetailActivity.this, Author_InfoActivity.class);
                intent.putExtra("id", "" + campus_detail_data.getResult().getUserItem().get(position).getUserId());
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });

        campus_detail_lv.setAdapter(campusBook_listAdapter);
        // A tapped work opens the book screen with that work's fictionId, taken at the same
        // position in the excellent-fiction list that the adapter shows.
        campus_detail_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Campus_DetailActivity.this, Book_DetailActivity.class);
                intent.putExtra("id", "" + campus_detail_data.getResult().getExcellentFiction().get(position).getFictionId());
                startActivity(intent);
            }
        });
    }

    /**
     * Lets onResume tell its first call apart from later ones.
     */
    private boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume does nothing here. Every later resume, such as returning from apply,
        // edit or management screens, runs initData again so counts and buttons are refetched.
        if (isFirst) {
            isFirst = false;
        } else {
            initData();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("userId", userId);
        request.put("id", id);
        RequestManager.getInstance().getObject("api/Community/item/info", request, this, 1605);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1605:
                hideProgressBar();
                // The parsed object replaces the previous one only when the status is 200 with a
                // result. The item click handlers, DisMiss and Go_Data read from this field.
                Campus_Detail_Data parsed = new Gson().fromJson(response, Campus_Detail_Data.class);
                if (parsed.getStatusCode() == 200 && parsed.getResult() != null) {
                    campus_detail_data = parsed;
                    // Concatenating with "" turns the values into text, so a null name would show
                    // as "null" rather than failing.
                    campus_detail_title_text.setText("" + campus_detail_data.getResult().getCommunityName());
                    //社团名字
                    campus_detail_bookName.setText("" + campus_detail_data.getResult().getCommunityName());
                    //学校名字
                    campus_detail_xueX.setText(campus_detail_data.getResult().getSchoolName());
                    //可搜索编码
                    campus_detail_bookNumber.setText("" + campus_detail_data.getResult().getIndex());
                    //头像
                    ImageManager.loadImage(campus_detail_data.getResult().getImage(), campus_detail_img);
                    //简介
                    campus_detail_info.setText(campus_detail_data.getResult().getIntro());
                    //作品数量
                    campus_detail_sheT_Number.setText("(" + campus_detail_data.getResult().getFictionCount() + ")");
                    //成员数量
                    campus_detail_sheT_personNumber.setText("(" + campus_detail_data.getResult().getUserCount() + ")");
                    //Type
                    if (campus_detail_data.getResult().getType() == 1) {
                        campus_detail_wxsType.setText("网络文学社");
                    } else if (campus_detail_data.getResult().getType() == 2) {
                        campus_detail_wxsType.setText("实体文学社");
                    }
                    //公告
                    if (campus_detail_data.getResult().getGongGao().equals("")) {
                        // When the notice is empty, the placeholder text is shown. dialogShow
                        // copies this TextView's text, but starts the editor empty when the
                        // placeholder is shown.
                        campus_detail_gonggao_tv.setText("暂无公告");
                    } else {
                        campus_detail_gonggao_tv.setText(campus_detail_data.getResult().getGongGao());
                    }
                    //负责人 or 成员
                    if (campus_detail_data.getResult().getUserItem() != null) {
                        campus_personAdapter.setData(campus_detail_data.getResult().getUserItem());
                    }
                    if (campus_detail_data.getResult().getExcellentFiction() != null) {
                        campusBook_listAdapter.setData(campus_detail_data.getResult().getExcellentFiction());
                    }


                    //根据申请状态切换按钮
                    if (campus_detail_data.getResult().getUserStatus() == 1) {
                        campus_detail_Apply_for2.setVisibility(View.GONE);
                        campus_detail_Apply_for3.setVisibility(View.GONE);
                        campus_detail_Apply_for.setVisibility(View.VISIBLE);
                    } else if (campus_detail_data.getResult().getUserStatus() == 2) {
                        campus_detail_Apply_for2.setVisibility(View.VISIBLE);
                        campus_detail_Apply_for3.setVisibility(View.GONE);
                        campus_detail_Apply_for.setVisibility(View.GONE);
                    } else if (campus_detail_data.getResult().getUserStatus() == 3) {
                        campus_detail_Apply_for2.setVisibility(View.GONE);
                        campus_detail_Apply_for.setVisibility(View.GONE);
                        campus_detail_Apply_for3.setVisibility(View.GONE);
                    } else if (campus_detail_data.getResult().getUserStatus() == 4) {
                        campus_detail_Apply_for3.setVisibility(View.VISIBLE);
                        campus_detail_Apply_for2.setVisibility(View.GONE);
                        campus_detail_Apply_for.setVisibility(View.GONE);
                    } else if (campus_detail_data.getResult().getUserStatus() == 5) {
                        campus_detail_Apply_for6.setVisibility(View.VISIBLE);
                        campus_detail_Apply_for.setVisibility(View.GONE);
                        campus_detail_Apply_for2.setVisibility(View.GONE);
                        campus_detail_Apply_for3.setVisibility(View.GONE);
                    }
                    //申请
                    campus_detail_Apply_for.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PersistentUtil.loadAccount(mContext) != null) {
                                userId = PersistentUtil.loadAccount(mContext).getUserid();
                                Intent intent = new Intent(Campus_DetailActivity.this, Campus_ApplyActivity.class);
                                intent.putExtra("userId", userId);
                                intent.putExtra("id", id);
                                startActivity(intent);

                            } else {
                                Intent intent = new Intent(Campus_DetailActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                    //取消申请
                    campus_detail_Apply_for2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Cancellation_Apply_for();
                        }
                    });
                    //更新申请状态
                    campus_detail_Apply_for3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Change_Apply();
                        }
                    });
                    //根据角色设置权限
                    if (campus_detail_data.getResult().getRole() == 1) {
                        //会长
                        campus_detail_sheT_message_go.setVisibility(View.VISIBLE);
                        // Role 1 gets dissolve (Apply_for5), and roles 2 and 3 get leave
                        // (Apply_for4). Leaving (1611) and dissolving (4135) hide them again. Any
                        // role other than 0 to 3 leaves the role field unchanged.
                        role = campus_detail_data.getResult().getRole();
                        campus_detail_sheT_laba_layout.setEnabled(true);
                        campus_detail_Apply_for5.setVisibility(View.VISIBLE);
                        campus_detail_Apply_for4.setVisibility(View.GONE);
                    } else if (campus_detail_data.getResult().getRole() == 2) {
                        //副会长
                        campus_detail_sheT_message_go.setVisibility(View.VISIBLE);
                        campus_detail_Apply_for5.setVisibility(View.GONE);
                        role = campus_detail_data.getResult().getRole();
                        campus_detail_sheT_laba_layout.setEnabled(true);
                        campus_detail_Apply_for4.setVisibility(View.VISIBLE);
                    } else if (campus_detail_data.getResult().getRole() == 3) {
                        //成员
                        campus_detail_sheT_message_go.setVisibility(View.GONE);
                        campus_detail_Apply_for5.setVisibility(View.GONE);
                        role = campus_detail_data.getResult().getRole();
                        campus_detail_sheT_laba_layout.setEnabled(false);
                        campus_detail_Apply_for4.setVisibility(View.VISIBLE);
                    } else if (campus_detail_data.getResult().getRole() == 0) {
                        //游客
                        campus_detail_sheT_message_go.setVisibility(View.GONE);
                        campus_detail_Apply_for4.setVisibility(View.GONE);
                        campus_detail_Apply_for5.setVisibility(View.GONE);
                        role = campus_detail_data.getResult().getRole();
                        campus_detail_sheT_laba_layout.setEnabled(false);
                    }
                    //申请人消息红点
                    if (campus_detail_data.getResult().getApplyUserCount() == 0) {
                        campus_detail_sheT_spot.setVisibility(View.GONE);
                    } else {
                        campus_detail_sheT_spot.setVisibility(View.VISIBLE);
                    }
                    //离开
                    campus_detail_Apply_for4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(Campus_DetailActivity.this);
                            builder.setMessage("真的要离开了吗？");
                            builder.setNegativeButton("不走了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            builder.setPositiveButton("嗯...", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    SignOut();
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        }
                    });
                    //解散
                    campus_detail_Apply_for5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(Campus_DetailActivity.this);
                            builder.setMessage("真的要解散吗？");
                            builder.setNegativeButton("不要！", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            builder.setPositiveButton("嗯...", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    DisMiss();
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        }
                    });
                }
                break;
            // After the application is withdrawn, the cancel button gives way to the apply button.
            // On failure the buttons stay as they were.
            case 1607:
                hideProgressBar();
                Result_Data result_Data2 = new Gson().fromJson(response, Result_Data.class);
                if (result_Data2.getStatusCode() == 200) {
                    ViewUtils.showShortToast("取消成功！");
                    campus_detail_Apply_for2.setVisibility(View.GONE);
                    campus_detail_Apply_for.setVisibility(View.VISIBLE);
                } else {
                    ViewUtils.showShortToast("取消失败！");
                }
                break;
            // After the status update succeeds, both the update and cancel buttons are hidden and
            // the apply button shows.
            case 4134:
                hideProgressBar();
                Result_Data result_Data5 = new Gson().fromJson(response, Result_Data.class);
                if (result_Data5.getStatusCode() == 200) {
                    campus_detail_Apply_for3.setVisibility(View.GONE);
                    campus_detail_Apply_for2.setVisibility(View.GONE);
                    campus_detail_Apply_for.setVisibility(View.VISIBLE);
                } else {
                    ViewUtils.showShortToast("改变状态失败！");
                }
                break;
            // After the user leaves, the leave button is hidden and the apply button shows.
            // initData then refetches, so role, membership and counts come back from the server.
            case 1611:
                hideProgressBar();
                Result_Data result_Data4 = new Gson().fromJson(response, Result_Data.class);
                if (result_Data4.getStatusCode() == 200) {
                    campus_detail_Apply_for3.setVisibility(View.GONE);
                    campus_detail_Apply_for2.setVisibility(View.GONE);
                    campus_detail_Apply_for.setVisibility(View.VISIBLE);
                    campus_detail_Apply_for4.setVisibility(View.GONE);
                    initData();
                } else {
                    ViewUtils.showShortToast("退出社团失败！");
                }
                break;
            // After the community is dissolved, Apply_for6 replaces the dissolve button. No
            // refetch follows.
            case 4135:
                hideProgressBar();
                Result_Data result_Da = new Gson().fromJson(response, Result_Data.class);
                if (result_Da.getStatusCode() == 200) {
                    campus_detail_Apply_for6.setVisibility(View.VISIBLE);
                    campus_detail_Apply_for5.setVisibility(View.GONE);
                } else {
                    ViewUtils.showShortToast("退出社团失败！");
                }
                break;
            // The notice TextView was already set when OK was tapped, so this case only shows a
            // toast.
            case 4136:
                hideProgressBar();
                Result_Data result_Data6 = new Gson().fromJson(response, Result_Data.class);
                if (result_Data6.getStatusCode() == 200) {
                    ViewUtils.showShortToast("保存公告成功！");
                } else {
                    ViewUtils.showShortToast("保存公告失败！");
                }
                break;
        }

    }

    /**
     * Refetches in two cases: when both the request and result codes equal 1690, or when the
     * request code is 1234, whatever the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_CODE && resultCode == RESULT_CODE) {
            initData();
        }
        if (requestCode == 1234) {
            initData();
        }
    }

    //取消申请
    private void Cancellation_Apply_for() {
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("userId", userId);
        request.put("communityId", id);
        RequestManager.getInstance().postObject("api/community/item/user/apply/remove", request, this, 1607);
    }

    //更新申请状态
    private void Change_Apply() {
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("userId", userId);
        request.put("communityId", id);
        RequestManager.getInstance().postObject("api/community/item/user/apply/update", request, this, 4134);
    }

    //解散
    private void DisMiss() {
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("userId", userId);
        request.put("communityId", id);
        request.put("CommunityName", campus_detail_data.getResult().getCommunityName());
        RequestManager.getInstance().postObject("api/community/remove", request, this, 4135);
    }

    //退出社团
    private void SignOut() {
        RequestParams request = new RequestParams();
        //OptionId 是登录者Id
        request.put("optionId", PersistentUtil.loadAccount(mContext).getUserid());
        request.put("userId", userId);
        request.put("communityId", id);
        RequestManager.getInstance().postObject("api/community/item/user/remove", request, this, 1611);
    }

    //所有人员
    @OnClick(R.id.campus_detail_sheT_person_go)
    void Go_sheT_Person() {
        Intent intent = new Intent(this, Campus_AttentionActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    //所有作品
    @OnClick(R.id.campus_detail_sheT_number_go)
    void Go_sheT() {
        Intent intent = new Intent(this, Campus_OpusActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    //会长、副会长 入口
    @OnClick(R.id.campus_detail_sheT_message_go)
    void Go_sheT_Message() {
        //管理申请
        Intent intent = new Intent(this, Campus_MessageManagementActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    //资料编辑
    @OnClick(R.id.campus_detail_right_layout)
    void Go_Data() {
        if (role != 0 && role != 3) {
            //会长修改资料
            if (role == 1) {
                Intent intent = new Intent(this, Campus_EditInfoActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
            //副会长修改资料
            else if (role == 2) {
                Intent intent = new Intent(this, Campus_EditInfoTwoActivity.class);
                intent.putExtra("id", campus_detail_data.getResult().getId());
                startActivity(intent);
            }
        } else {
            //普通用户查看资料
            Intent intent = new Intent(this, Campus_InfoActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }

    //添加公告
    @OnClick(R.id.campus_detail_sheT_laba_layout)
    void AddGongGao() {
        if (role == 1 || role == 2) {
            dialogShow();
        }
    }

    /**
     * The editor starts with the current notice, or empty when the placeholder is showing.
     */
    private void dialogShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.campus_detail_gonggao_layout, null);
        final EditText et_gonggao = (EditText) v.findViewById(R.id.et_gonggao);
        et_gonggao.setText("暂无公告".equals(campus_detail_gonggao_tv.getText().toString()) ? "" : campus_detail_gonggao_tv.getText().toString());
        Button btn_gonggao_ok = (Button) v.findViewById(R.id.btn_gonggao_ok);
        Button btn_gonggao_cancel = (Button) v.findViewById(R.id.btn_gonggao_cancel);
        final Dialog dialog = builder.create();
        dialog.show();
        // The custom layout replaces the shown dialog's content, so its own OK and cancel buttons
        // handle the dialog.
        dialog.getWindow().setContentView(v);
        // An AlertDialog built without an input view keeps FLAG_ALT_FOCUSABLE_IM set, which blocks
        // the soft keyboard. Clearing it lets the EditText receive typing.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        btn_gonggao_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new text is shown at once and then sent. An empty entry shows as blank until
                // the next load turns an empty notice into the placeholder.
                String gonggao = et_gonggao.getText().toString();
                campus_detail_gonggao_tv.setText(gonggao);
                saveGongGao(gonggao);
                dialog.dismiss();
            }
        });
        btn_gonggao_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    //保存公告
    private void saveGongGao(String gonggao) {
        RequestParams request = new RequestParams();
        request.put("communityId", id);
        request.put("GongGao", gonggao);
        RequestManager.getInstance().postObject("api/community/GongGao", request, this, 4136);
    }

    //返回
    @OnClick(R.id.campus_detail_back_tv)
    void Back() {
        finish();
    }

}
