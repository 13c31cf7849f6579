/*
 * Fills rows of a ranking list from the inherited mDatas list of Home_Ranking_ListData.ResultBean.
 * Two fields not declared here steer getView. type chooses between a detailed book row, filled
 * through Volley's NetworkImageView and mImageLoader, and a compact avatar row, filled through
 * Picasso into a CircleImageView. ranking chooses which data and labels go into each row. Rows are
 * recycled through the view tag, which holds the ButterKnife-bound holder.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.ranking.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_Ranking_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class Book_RankingList_Adapter extends BaseListAdapter<Home_Ranking_ListData.ResultBean> {

    /**
     * The row count equals the size of mDatas, and getView indexes the same list by position.
     */
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Only the holder matching type is set, and the other stays null. The fill step below must
        // branch on type the same way.
        ViewHolder holder=null;
        ViewHolderTwo holderTwo=null;
        // A recycled row's tag is cast to the holder for the current type. This relies on the row
        // having been built while type had the same value.
        if (convertView != null && convertView.getTag() != null) {
            if (type == 1) {
                holder = (ViewHolder) convertView.getTag();
            } else if(type==2){
                holderTwo=(ViewHolderTwo)convertView.getTag();
            }else {
                // Any type other than 1 or 2 uses the first layout. For example, type 0 inflates
                // layout one, but the fill step only handles 1 and 2, so the row is left unfilled.
                holder = (ViewHolder) convertView.getTag();
            }

        } else {
            if (type == 1) {
                // The row is inflated with a null parent. The holder is then stored as the tag so
                // later calls can reuse its bound views.
                convertView = getLayoutInflater(mContext).inflate(R.layout.book_ranking_list_item_one, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else if(type==2){
                convertView = getLayoutInflater(mContext).inflate(R.layout.book_ranking_list_item_two, null);
                holderTwo = new ViewHolderTwo(convertView);
                convertView.setTag(holderTwo);
            }else {
                convertView = getLayoutInflater(mContext).inflate(R.layout.book_ranking_list_item_one, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
        }

        // For ranking 1 or 7 the right-hand text shows the item's unit. For ranking 5 that view is
        // hidden. Any other ranking leaves the view as the layout or the recycled row had it.
        if (type == 1) {
            if (ranking == 1) {
                holder.book_rankingList_item_one_author_rightText.setText(mDatas.get(position).getUnit());
            } else if (ranking == 7) {
                holder.book_rankingList_item_one_author_rightText.setText(mDatas.get(position).getUnit());
            } else if (ranking == 5) {
                holder.book_rankingList_item_one_author_rightText.setVisibility(View.GONE);
            }

            holder.book_rankingList_item_one_bookName.setText(mDatas.get(position).getFictionName());
            holder.book_rankingList_item_one_author.setText(mDatas.get(position).getAuthorName());
            holder.book_rankingList_item_one_readNumber.setText(mDatas.get(position).getReadCount());
            holder.book_rankingList_item_one_label.setText(mDatas.get(position).getClassName());
            // A null or empty image address takes the placeholder branch. A non-empty one starts a
            // Volley load and falls back to the placeholder while loading or on error.
            if (mDatas.get(position).getFictionImage() != null && mDatas.get(position).getFictionImage().length() != 0) {
                holder.book_rankingList_item_one_img.setImageUrl(mDatas.get(position).getFictionImage(), mImageLoader);
                holder.book_rankingList_item_one_img.setDefaultImageResId(R.mipmap.main_bottom_empty_img);
                holder.book_rankingList_item_one_img.setErrorImageResId(R.mipmap.main_bottom_empty_img);
            } else {
                // The default image is set before the null address is applied. NetworkImageView
                // then cancels any load left from a recycled row and shows that default.
                holder.book_rankingList_item_one_img.setDefaultImageResId(R.mipmap.main_bottom_empty_img);
                holder.book_rankingList_item_one_img.setErrorImageResId(R.mipmap.main_bottom_empty_img);
                holder.book_rankingList_item_one_img.setImageUrl(null, mImageLoader);
            }

            // An isSign of exactly "1" shows "签约" (signed). Any other value, such as "0" or "",
            // shows "未签约" (not signed).
            if (mDatas.get(position).getIsSign().equals("1")) {
                holder.book_rankingList_item_one_isSign.setText("签约");
            } else {
                holder.book_rankingList_item_one_isSign.setText("未签约");
            }

        }else if(type==2){
            // Ranking 6 labels the row "打赏了" and shows the author name and fiction image. Ranking
            // 8 labels it "共码了" and shows the user name and head image. Other rankings leave the
            // label, name and image untouched.
            if(ranking==6){
                holderTwo.book_rankingList_item_two_text.setText("打赏了");
                holderTwo.book_rankingList_item_two_bookName.setText(mDatas.get(position).getAuthorName());
                if (mDatas.get(position).getFictionImage() != null && mDatas.get(position).getFictionImage().length() != 0){
                    Picasso.with(mContext).load(mDatas.get(position).getFictionImage()).into(holderTwo.book_rankingList_item_two_img);
                }else {
                    // Cancelling first stops an earlier Picasso load for this recycled view from
                    // replacing the empty-avatar drawable when it finishes.
                    Picasso.with(mContext).cancelRequest(holderTwo.book_rankingList_item_two_img);
                    holderTwo.book_rankingList_item_two_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.empty_touxiang));
                }

            }else if(ranking==8){
                holderTwo.book_rankingList_item_two_text.setText("共码了");
                holderTwo.book_rankingList_item_two_bookName.setText(mDatas.get(position).getUserName());
                if (mDatas.get(position).getHeadImage() != null && mDatas.get(position).getHeadImage().length() != 0){
                    Picasso.with(mContext).load(mDatas.get(position).getHeadImage()).into(holderTwo.book_rankingList_item_two_img);
                }else {
                    Picasso.with(mContext).cancelRequest(holderTwo.book_rankingList_item_two_img);
                    holderTwo.book_rankingList_item_two_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.empty_touxiang));
                }
            }

             // The unit is written for every second-style row, whatever the ranking.
             holderTwo.book_rankingList_item_two_author_rightText.setText(mDatas.get(position).getUnit());

        }
        return convertView;
    }

    /**
     * This holder is bound to layout one. It holds the cover image, book name, author, right-hand
     * text, read count, class label and sign status.
     */
    static class ViewHolder{

        @Bind(R.id.book_rankingList_item_one_img)
        NetworkImageView book_rankingList_item_one_img;
        @Bind(R.id.book_rankingList_item_one_bookName)
        TextView book_rankingList_item_one_bookName;
        @Bind(R.id.book_rankingList_item_one_author)
        TextView book_rankingList_item_one_author;
        @Bind(R.id.book_rankingList_item_one_author_rightText)
        TextView book_rankingList_item_one_author_rightText;
        @Bind(R.id.book_rankingList_item_one_readNumber)
        TextView book_rankingList_item_one_readNumber;
        @Bind(R.id.book_rankingList_item_one_label)
        TextView book_rankingList_item_one_label;
        @Bind(R.id.book_rankingList_item_one_isSign)
        TextView book_rankingList_item_one_isSign;

        /**
         * Binding happens once per inflated row. It fails if the layout lacks any of the seven
         * ids.
         */
        public ViewHolder(View view){ButterKnife.bind(this,view);}

    }

    /**
     * This holder is bound to layout two. The fill step above uses the same four views for both
     * ranking 6 and ranking 8 rows.
     */
    static class ViewHolderTwo{

        @Bind(R.id.book_rankingList_item_two_img)
        CircleImageView book_rankingList_item_two_img;
        @Bind(R.id.book_rankingList_item_two_bookName)
        TextView book_rankingList_item_two_bookName;
        @Bind(R.id.book_rankingList_item_two_text)
        TextView book_rankingList_item_two_text;
        @Bind(R.id.book_rankingList_item_two_author_rightText)
        TextView book_rankingList_item_two_author_rightText;



        /**
         * The constructor binds all four views immediately. Creating a holder on a view without
         * these ids fails.
         */
        public ViewHolderTwo(View view){ButterKnife.bind(this,view);}

    }

}
