/*
 * Fills one row per book section with the section name, its character count plus a 字 suffix, and a
 * label chosen from the section's status code. Rows are recycled through a ViewHolder stored as
 * the view's tag. Tapping a row's right-hand area posts message 666, carrying the row position, to
 * the Handler given at construction, and the owner of that Handler acts on it.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Write_Book_Directory_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseListAdapter;

public class Edit_Book_ListAdapter extends BaseListAdapter<Write_Book_Directory_ListData.ResultBean.SectionItemBean> {
   private Handler handler;

    public Edit_Book_ListAdapter(Handler handler) {
        this.handler=handler;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A view without a tag counts the same as no view, so only views this adapter inflated and
        // tagged are reused.
        if (convertView == null ||convertView.getTag() == null){
            convertView = getLayoutInflater(mContext).inflate(R.layout.edit_book_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The listener is replaced on every call because a recycled row now stands for a new
        // position. The captured final position is what arg1 carries, so tapping the third row
        // sends arg1 = 2.
        viewHolder.edit_book_item_right_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message message = Message.obtain();
                message.what = 666;
                message.arg1 = position;
                handler.sendMessage(message);
            }
        });

        viewHolder.edit_book_item_title.setText(""+mDatas.get(position).getSectionName());
        // The count comes before the suffix, so 1500 shows as 1500字.
        viewHolder.edit_book_item_number.setText(mDatas.get(position).getCharacter()+"字");

        // Statuses 3, 2 and 4 each pick a label. Any other value clears the text, so a recycled
        // row does not keep the previous row's label.
        if(mDatas.get(position).getSectionStatus()==3){
            viewHolder.edit_book_item_state.setText("草稿");
        }else if(mDatas.get(position).getSectionStatus()==2){
            viewHolder.edit_book_item_state.setText("已发布");
        }else if(mDatas.get(position).getSectionStatus()==4){
            viewHolder.edit_book_item_state.setText("待审核");
        }else{
            viewHolder.edit_book_item_state.setText("");
        }


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.edit_book_item_title)
        TextView edit_book_item_title;
        @Bind(R.id.edit_book_item_number)
        TextView edit_book_item_number;
        @Bind(R.id.edit_book_item_state)
        TextView edit_book_item_state;
        @Bind(R.id.edit_book_item_layout)
        LinearLayout edit_book_item_layout;
        @Bind(R.id.edit_book_item_right_layout)
        RelativeLayout edit_book_item_right_layout;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this,convertView);
        }
    }



}
