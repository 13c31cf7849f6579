/*
 * Shows book rankings as a list fragment in one frame, chosen by two inputs: a radio group that
 * picks one of five rankings and a popup that picks the period (周榜 week, 月榜 month, 总榜 overall).
 * initView reads the "type" intent extra and builds the popup. The first onResume adds the
 * starting fragment and checks the matching button, and only then installs the radio listener. The
 * radio listener and loadPopupData both swap in Fragment_RankingList.newInstance(ranking, period).
 * They share mPosition as the ranking and the title label's text as the period, where 周榜, 月榜 and
 * 总榜 map to "1", "2" and "3".
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.ranking;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity2;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Book_RankingList_rightPopup;

/**
 * 排行榜界面
 *
 */

public class RankingListActivity extends BaseActivity2 {

    @Bind(R.id.rankingList_title_right_LinearLayout)
    LinearLayout rankingList_title_right_LinearLayout;
    @Bind(R.id.rankingList_title_right_text)
    TextView rankingList_title_right_text;
    @Bind(R.id.rankingList_group)
    RadioGroup rankingList_group;
    /**********以上为控件************/

    private String type;
    /**
     * Selected ranking, 1 to 5, matching the radio buttons. It becomes the first newInstance
     * argument as a string, so 3 turns into "3".
     */
    private int mPosition = 1;
    /**
     * Makes onResume's setup run only once. Without it, every return to the foreground would add
     * another fragment and reinstall the listener.
     */
    private boolean firstFlag = true;
    /**
     * Read by Go_Popup to choose between showing and dismissing the popup. The code here only ever
     * sets it back to true.
     */
    private boolean isFlag = true;

    Fragment_RankingList fragment_rankingList; //主榜单的fragment
    /**
     * Created in initPopu; its selection callback drives loadPopupData.
     */
    Book_RankingList_rightPopup book_rankingList_rightPopup;

    @Override
    protected int initLayout() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected void initView() {
        if(getIntent()!=null){
            type = getIntent().getStringExtra("type");
        }
        // The popup has to exist before a click on the title area reaches Go_Popup.
        initPopu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(firstFlag) {
            firstFlag = false;
            if (getSupportFragmentManager().findFragmentById(R.id.rankingList_frame) != null) {
                // A recreated activity already has its restored list fragment in the frame.
            } else if (type.equals("0")) { //直接进入排行榜1界面
                // The button is checked before the change listener is installed below, so this
                // only updates the button state and does not trigger a second fragment swap.
                rankingList_group.check(rankingList_group.getChildAt(0).getId());  //设置当前为选择状态
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // mPosition is still 1 here, so this is newInstance("1", "1"): the first ranking
                // with period code "1".
                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "1");
                fragmentTransaction.add(R.id.rankingList_frame, fragment_rankingList);
                fragmentTransaction.commit();
            } else if (type.equals("2")) { //排行榜2
                // mPosition is set here so that a later popup choice rebuilds this same ranking
                // instead of ranking 1.
                mPosition = 2;
                rankingList_group.check(R.id.rankingList_group_two);  //设置当前为选择状态
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragment_rankingList = Fragment_RankingList.newInstance("2", "1");
                fragmentTransaction.add(R.id.rankingList_frame, fragment_rankingList);
                fragmentTransaction.commit();
            } else if (type.equals("3")) { //排行榜3
                mPosition = 3;
                rankingList_group.check(R.id.rankingList_group_three);  //设置当前为选择状态
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragment_rankingList = Fragment_RankingList.newInstance("3", "1");
                fragmentTransaction.add(R.id.rankingList_frame, fragment_rankingList);
                fragmentTransaction.commit();
            } else if (type.equals("4")) { //排行榜4
                mPosition = 4;
                rankingList_group.check(R.id.rankingList_group_four);  //设置当前为选择状态
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragment_rankingList = Fragment_RankingList.newInstance("4", "1");
                fragmentTransaction.add(R.id.rankingList_frame, fragment_rankingList);
                fragmentTransaction.commit();
            } else if (type.equals("5")) { //排行榜5
                mPosition = 5;
                rankingList_group.check(R.id.rankingList_group_five);  //设置当前为选择状态
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragment_rankingList = Fragment_RankingList.newInstance("5", "1");
                fragmentTransaction.add(R.id.rankingList_frame, fragment_rankingList);
                fragmentTransaction.commit();
            }

            // Installed in every branch, including the restored one. From then on, each checked
            // change rebuilds the list from the chosen button and the period label currently
            // shown.
            rankingList_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    fragment_rankingList = null;
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    switch (checkedId) {
                        case R.id.rankingList_group_one:
                            mPosition = 1;
                            // Example: with the third button chosen and the title reading 月榜,
                            // mPosition becomes 3 and this case calls newInstance("3", "2").
                            if (rankingList_title_right_text.getText().equals("周榜")){
                                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "1");
                            } else if (rankingList_title_right_text.getText().equals("月榜")){
                                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "2");
                            } else if (rankingList_title_right_text.getText().equals("总榜")){
                                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "3");
                            }
                            // replace removes whatever fragment is in the frame, whether it was
                            // added at startup, restored, or swapped in by the popup.
                            fragmentTransaction.replace(R.id.rankingList_frame, fragment_rankingList);
                            break;
                        case R.id.rankingList_group_two:
                            mPosition = 2;
                            if (rankingList_title_right_text.getText().equals("周榜")){
                                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "1");
                            } else if (rankingList_title_right_text.getText().equals("月榜")){
                                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "2");
                            } else if (rankingList_title_right_text.getText().equals("总榜")){
                                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "3");
                            }
                            fragmentTransaction.replace(R.id.rankingList_frame, fragment_rankingList);
                            break;
                        case R.id.rankingList_group_three:
                            mPosition = 3;
                            if (rankingList_title_right_text.getText().equals("周榜")){
                                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "1");
                            } else if (rankingList_title_right_text.getText().equals("月榜")){
                                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "2");
                            } else if (rankingList_title_right_text.getText().equals("总榜")){
                                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "3");
                            }
                            fragmentTransaction.replace(R.id.rankingList_frame, fragment_rankingList);
                            break;
                        case R.id.rankingList_group_four:
                            mPosition = 4;
                            if (rankingList_title_right_text.getText().equals("周榜")){
                                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "1");
                            } else if (rankingList_title_right_text.getText().equals("月榜")){
                                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "2");
                            } else if (rankingList_title_right_text.getText().equals("总榜")){
                                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "3");
                            }
                            fragmentTransaction.replace(R.id.rankingList_frame, fragment_rankingList);
                            break;
                        case R.id.rankingList_group_five:
                            mPosition = 5;
                            if (rankingList_title_right_text.getText().equals("周榜")){
                                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "1");
                            } else if (rankingList_title_right_text.getText().equals("月榜")){
                                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "2");
                            } else if (rankingList_title_right_text.getText().equals("总榜")){
                                fragment_rankingList = Fragment_RankingList.newInstance(mPosition + "", "3");
                            }
                            fragmentTransaction.replace(R.id.rankingList_frame, fragment_rankingList);
                            break;
                        // An id that is none of the five buttons commits an empty transaction.
                        default:
                            break;
                    }
                    // commit only schedules the swap; it runs on the main thread afterwards.
                    fragmentTransaction.commit();
                }
            });
        }
    }

    private void initPopu(){
        book_rankingList_rightPopup = new Book_RankingList_rightPopup(this);
        book_rankingList_rightPopup.setTouchable(true);
        book_rankingList_rightPopup.setOutsideTouchable(true);
        // Gives the popup a non-empty background object that draws nothing, which together with
        // setOutsideTouchable lets a touch outside the popup close it.
        book_rankingList_rightPopup.setBackgroundDrawable(new BitmapDrawable(getResources(),(Bitmap)null));

        book_rankingList_rightPopup.setListener(new Book_RankingList_rightPopup.OnStringChangeListener() {
            @Override
            public void StringChange(int position) {
                // The list is switched first, then the popup closes and the flag is reset, so the
                // next title click opens the popup again.
                loadPopupData(position);
                book_rankingList_rightPopup.dismiss();
                isFlag = true;
            }
        });
    }

    /**
     * 点击切换popup
     * @param position
     */
    private void loadPopupData(int position){
        // Positions 1, 2 and 3 select week, month and overall, and any other position does
        // nothing. Choosing the period that is already shown also does nothing, so the same list
        // is not rebuilt.
        if (position == 1){
            if (!rankingList_title_right_text.getText().equals("周榜")){
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The label is updated here because it is the period state that the radio listener
                // reads on later ranking changes.
                rankingList_title_right_text.setText("周榜");
                // Example: with mPosition 4, choosing position 1 gives newInstance("4", "1").
                fragment_rankingList = Fragment_RankingList.newInstance("" + mPosition, "1");
                fragmentTransaction.replace(R.id.rankingList_frame, fragment_rankingList);
                fragmentTransaction.commit();
            }
        } else if (position == 2){
            if (!rankingList_title_right_text.getText().equals("月榜")){
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                rankingList_title_right_text.setText("月榜");
                fragment_rankingList = Fragment_RankingList.newInstance("" + mPosition, "2");
                fragmentTransaction.replace(R.id.rankingList_frame, fragment_rankingList);
                fragmentTransaction.commit();
            }
        } else if (position == 3){
            if (!rankingList_title_right_text.getText().equals("总榜")){
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                rankingList_title_right_text.setText("总榜");
                fragment_rankingList = Fragment_RankingList.newInstance("" + mPosition, "3");
                fragmentTransaction.replace(R.id.rankingList_frame, fragment_rankingList);
                fragmentTransaction.commit();
            }
        }
    }

    @OnClick(R.id.rankingList_title_right_layout)
    void Go_Popup(){
        if(isFlag){
            // The dropdown is anchored under the title layout and shifted 500 pixels to its left.
            book_rankingList_rightPopup.showAsDropDown(rankingList_title_right_LinearLayout,-500,0);
        }else{
            // Only reached when isFlag is false; it closes the popup and resets the flag so the
            // next click shows it again.
            book_rankingList_rightPopup.dismiss();
            isFlag= true;
        }
    }

    @OnClick(R.id.rankingList_back_tv)
    void Back(){
        // Closes this screen; the fragments and popup go with it.
        this.finish();
    }
}
