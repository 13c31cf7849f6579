/*
 * Fills a list of recommended books from the base adapter's row data and lets the user add or
 * remove a book from their shelf straight from a row. getView draws positions 0 to 4 as a full
 * card and later positions as a one-line ranked entry, both from one inflated layout. A shelf
 * button click stores its row in mRow, posts with action 998 (add) or 997 (remove), swaps the
 * buttons at once and shows a dialog. The listener callbacks then hide the dialog, set mRow's flag
 * on success and redraw the list. Without a saved account no request is sent and the login screen
 * opens instead.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.recommend.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_Recommend_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

/**
 * The adapter is its own network listener, so every shelf request from any row reports back to
 * this one instance.
 */
public class Recommend_Adapter extends BaseListAdapter<Home_Recommend_ListData.ResultBean> implements RequestManager.RequestListener {

    /**
     * This is kept apart from the base class's mContext. Login intents and the progress dialog use
     * this field, while inflation, resources and account loading use mContext.
     */
    private Context context;
    /**
     * Only the most recently shown dialog is held here.
     */
    private Dialog mProgressDialog;

    public Recommend_Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    /**
     * The base view type is kept because both row styles come from one layout and differ only in
     * which container is visible, so any recycled view can serve either style.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled view without a holder tag is inflated anew, so the cast in the else branch
        // always finds a ViewHolder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(mContext).inflate(R.layout.commend_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For example, position 4 gets the full card, and position 5 gets the compact line that
        // starts with "6.".
        if (position < 5) {
            holder.recommend_item_one_layout.setVisibility(View.VISIBLE);
            holder.recommend_item_two_layout.setVisibility(View.GONE);

            // "0" means the book is not on the shelf and shows the collect button. Any other value
            // shows the remove button.
            if(mDatas.get(position).getIsCollect().equals("0")){
                holder.recommend_item_click_sc.setVisibility(View.VISIBLE);
                holder.recommend_item_click_unSc.setVisibility(View.GONE);
            }else {
                holder.recommend_item_click_sc.setVisibility(View.GONE);
                holder.recommend_item_click_unSc.setVisibility(View.VISIBLE);
            }
            // The listeners capture this bind's position and holder. They are set again on every
            // getView, so a recycled view acts on the row it currently shows.
            holder.recommend_item_click_sc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mRow must be set before the request is sent, because onSuccess writes the
                    // new flag into whatever row mRow holds when the reply arrives.
                    mRow = mDatas.get(position);
                    Collect(mDatas.get(position).getFictionId(),v,holder.recommend_item_click_unSc);
                }
            });
            holder.recommend_item_click_unSc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRow = mDatas.get(position);
                    Remove(mDatas.get(position).getFictionId(),v,holder.recommend_item_click_sc);
                }
            });
            // Concatenating with "" shows a null name as the text "null" instead of throwing.
            holder.recommend_item_name.setText("" + mDatas.get(position).getFictionName());
            holder.recommend_item_author.setText("" + mDatas.get(position).getAuthorName());
            // setImageUrl gets the URL when it is non-null and non-empty, and null otherwise. The
            // placeholder and error images are set in both branches.
            if (mDatas.get(position).getFictionImage() != null && mDatas.get(position).getFictionImage().length() != 0) {
                holder.recommend_item_img.setImageUrl(mDatas.get(position).getFictionImage(), mImageLoader);
                holder.recommend_item_img.setDefaultImageResId(R.mipmap.commend_empty_img);
                holder.recommend_item_img.setErrorImageResId(R.mipmap.commend_empty_img);
            } else {
                holder.recommend_item_img.setDefaultImageResId(R.mipmap.commend_empty_img);
                holder.recommend_item_img.setErrorImageResId(R.mipmap.commend_empty_img);
                holder.recommend_item_img.setImageUrl(null, mImageLoader);
            }

            // For a count of 12000 characters and 350 clicks, this reads "12000字/350点击".
            holder.recommend_item_clickNumber.setText(mDatas.get(position).getCharacterCount() + "字/" + mDatas.get(position).getClickCount() + "点击");

            // An empty key list hides all four tags. Non-empty lists go through the loop, which
            // only ever reads the first four keys.
            if (mDatas.get(position).getKeys().size() == 0) {
                holder.recommend_item_tag_one.setVisibility(View.GONE);
                holder.recommend_item_tag_two.setVisibility(View.GONE);
                holder.recommend_item_tag_three.setVisibility(View.GONE);
                holder.recommend_item_tag_four.setVisibility(View.GONE);
            }
            // Each pass hides the slots above the list size and then fills slot i. For example,
            // keys named "A" (type 1) and "" give tag one in the blue style showing A, tag two
            // hidden by its empty name, and tags three and four hidden by the size check. With
            // four or more keys no slot is hidden by size, and each slot shows or hides by its own
            // name.
            for (int i = 0; i < mDatas.get(position).getKeys().size(); i++) {
                if (mDatas.get(position).getKeys().size() == 1) {
                    holder.recommend_item_tag_two.setVisibility(View.GONE);
                    holder.recommend_item_tag_three.setVisibility(View.GONE);
                    holder.recommend_item_tag_four.setVisibility(View.GONE);
                } else if (mDatas.get(position).getKeys().size() == 2) {
                    holder.recommend_item_tag_three.setVisibility(View.GONE);
                    holder.recommend_item_tag_four.setVisibility(View.GONE);

                } else if (mDatas.get(position).getKeys().size() == 3) {
                    holder.recommend_item_tag_four.setVisibility(View.GONE);
                }
                if (i == 0) {
                    if (mDatas.get(position).getKeys().get(i).getName().equals("")) {
                        holder.recommend_item_tag_one.setVisibility(View.GONE);
                    } else {
                        holder.recommend_item_tag_one.setVisibility(View.VISIBLE);
                        Home_bang_Tag_Sel(holder.recommend_item_tag_one, mDatas.get(position).getKeys().get(i).getType());
                        holder.recommend_item_tag_one.setText(mDatas.get(position).getKeys().get(i).getName());
                    }
                } else if (i == 1) {
                    if (mDatas.get(position).getKeys().get(i).getName().equals("")) {
                        holder.recommend_item_tag_two.setVisibility(View.GONE);
                    } else {
                        holder.recommend_item_tag_two.setVisibility(View.VISIBLE);
                        Home_bang_Tag_Sel(holder.recommend_item_tag_two, mDatas.get(position).getKeys().get(i).getType());
                        holder.recommend_item_tag_two.setText(mDatas.get(position).getKeys().get(i).getName());
                    }
                } else if (i == 2) {
                    if (mDatas.get(position).getKeys().get(i).getName().equals("")) {
                        holder.recommend_item_tag_three.setVisibility(View.GONE);
                    } else {
                        holder.recommend_item_tag_three.setVisibility(View.VISIBLE);
                        Home_bang_Tag_Sel(holder.recommend_item_tag_three, mDatas.get(position).getKeys().get(i).getType());
                        holder.recommend_item_tag_three.setText(mDatas.get(position).getKeys().get(i).getName());
                    }
                } else if (i == 3) {
                    if (mDatas.get(position).getKeys().get(i).getName().equals("")) {
                        holder.recommend_item_tag_four.setVisibility(View.GONE);
                    } else {
                        holder.recommend_item_tag_four.setVisibility(View.VISIBLE);
                        Home_bang_Tag_Sel(holder.recommend_item_tag_four, mDatas.get(position).getKeys().get(i).getType());
                        holder.recommend_item_tag_four.setText(mDatas.get(position).getKeys().get(i).getName());
                    }
                }

            }
        } else {
            holder.recommend_item_one_layout.setVisibility(View.GONE);
            holder.recommend_item_two_layout.setVisibility(View.VISIBLE);
            // Compact rows set only the rank and the name. The cover, tags and shelf buttons sit
            // in the hidden container and are not updated.
            holder.recommend_item_two_name.setText((position + 1) + "." + mDatas.get(position).getFictionName());
            holder.recommend_item_two_clickNumber.setText(mDatas.get(position).getCharacterCount() + "字/" + mDatas.get(position).getClickCount() + "点击");
        }
        return convertView;
    }

    /**
     *    排行Item标签Type值:
     *    Type=1,蓝色;
     *    Type=2,红色;
     *
     * @param Type
     */
    //排行Item标签 蓝色/红色
    private void Home_bang_Tag_Sel(TextView textView, int Type) {
        // Types other than 1 and 2 change neither the background nor the text colour, so a
        // recycled tag keeps the style it had for an earlier row.
        if (Type == 1) {
            textView.setBackgroundResource(R.drawable.main_bang_blue_bg);
            textView.setTextColor(mContext.getResources().getColor(R.color.main_bang_blue_col));
        } else if (Type == 2) {
            textView.setBackgroundResource(R.drawable.main_bang_red_bg);
            textView.setTextColor(mContext.getResources().getColor(R.color.main_bang_red_col));
        }

    }

    /**
     * Nothing happens when a request starts, because Collect or Remove has already shown the
     * dialog.
     */
    @Override
    public void onRequest() {

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        // Both actions post to the same endpoint, so actionId alone picks the toast text. Success
        // is judged by the statusCode in the response body, not by the HTTP result. Only success
        // changes the row's flag; the rebind then shows the buttons the flag gives, which undoes
        // the swap of a refused request.
        switch (actionId) {
            case 997:
                hideProgressBar();
                Result_Data result_data_fones = new Gson().fromJson(response, Result_Data.class);
                if (result_data_fones.getStatusCode() == 200) {
                    // With "0" stored, the next bind shows this row's collect button again.
                    mRow.setIsCollect("0");
                    ViewUtils.showShortToast("取消成功！");
                }else {
                    ViewUtils.showShortToast("取消失败！");
                }
                notifyDataSetChanged();
                break;
            case 998:
                hideProgressBar();
                Result_Data result_data = new Gson().fromJson(response, Result_Data.class);
                if (result_data.getStatusCode() == 200) {
                    mRow.setIsCollect("1");
                    ViewUtils.showShortToast("收藏成功！");
                }else {
                    ViewUtils.showShortToast("收藏失败！");
                }
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onFailure(String errorMsg, String url, int actionId) {
        // The same toast is shown whichever action failed, and the rows are bound again from
        // their unchanged flags.
        hideProgressBar();
        notifyDataSetChanged();
        ViewUtils.showShortToast("网络异常！");
    }

    /**
     * One holder is built for each inflated row and kept as that row's tag, and the ButterKnife
     * binder fills every field in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.recommend_item_img)
        NetworkImageView recommend_item_img;
        @Bind(R.id.recommend_item_name)
        TextView recommend_item_name;
        @Bind(R.id.recommend_item_author)
        TextView recommend_item_author;
        @Bind(R.id.recommend_item_click_sc)
        TextView recommend_item_click_sc;
        @Bind(R.id.recommend_item_click_unSc)
        TextView recommend_item_click_unSc;
        @Bind(R.id.recommend_item_clickNumber)
        TextView recommend_item_clickNumber;
        @Bind(R.id.recommend_item_tag_one)
        TextView recommend_item_tag_one;
        @Bind(R.id.recommend_item_tag_two)
        TextView recommend_item_tag_two;
        @Bind(R.id.recommend_item_tag_three)
        TextView recommend_item_tag_three;
        @Bind(R.id.recommend_item_tag_four)
        TextView recommend_item_tag_four;
        @Bind(R.id.recommend_item_one_layout)
        LinearLayout recommend_item_one_layout;
        @Bind(R.id.recommend_item_two_layout)
        LinearLayout recommend_item_two_layout;
        @Bind(R.id.recommend_item_two_name)
        TextView recommend_item_two_name;
        @Bind(R.id.recommend_item_two_clickNumber)
        TextView recommend_item_two_clickNumber;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only the collect button calls this, passing the row's id, v as that button, and the same
     * row's remove button as the last argument.
     */
    private void Collect(String FictionId, final View v, final TextView recommend_item_click_unSc) {
        // Without a saved account the login screen opens and neither the dialog nor the request
        // starts, so mRow is set but no reply will ever read it.
        if (PersistentUtil.loadAccount(mContext) != null) {
            showProgressBar("", true, false);
            RequestParams request = new RequestParams();
            request.put("userId", PersistentUtil.loadAccount(mContext).getUserid());
            request.put("fictionId", FictionId);
            // Remove posts the same fields to the same endpoint, so action 998 is the only thing
            // that marks this reply as an add.
            RequestManager.getInstance().postObject("api/bookrack/item/addorremove", request, forRow(mRow, this), 998);
            // The buttons swap before any reply arrives. A refused or failed request only shows as
            // undone when the callback redraws the list from the flag.
            v.setVisibility(View.GONE);
            recommend_item_click_unSc.setVisibility(View.VISIBLE);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * This mirrors Collect with the buttons reversed and action 997, whose successful reply sets
     * the row's flag to "0".
     */
    private void Remove(String fictionId, final View v, final TextView recommend_item_click_sc) {
        if (PersistentUtil.loadAccount(mContext) != null) {
            showProgressBar("", true, false);
            RequestParams request = new RequestParams();
            request.put("userId", PersistentUtil.loadAccount(mContext).getUserid());
            request.put("fictionId", fictionId);
            RequestManager.getInstance().postObject("api/bookrack/item/addorremove", request, forRow(mRow, this), 997);
            v.setVisibility(View.GONE);
            recommend_item_click_sc.setVisibility(View.VISIBLE);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Each call creates and shows a new dialog and overwrites the reference, so an earlier dialog
     * that is still showing can no longer be reached by hideProgressBar.
     */
    protected void showProgressBar(String messageStr, boolean isCancel, boolean isTransparent) {
        mProgressDialog = ViewUtils.showProgressDialog(context, isCancel, isTransparent, messageStr);
        mProgressDialog.show();
    }

    /**
     * It does nothing when no dialog has been shown or the held one is already dismissed, so every
     * callback can call it without checking first.
     */
    protected void hideProgressBar() {
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
