/*
 * Collects one custom tag name in a screen that does not close on outside touches, and returns it
 * to the caller. A text watcher weighs each character: one for values up to 127 and two above.
 * Once the running total passes 12, it shows a toast and deletes the character before the cursor.
 * Submit puts the text under "tag" with result code 3121, which Edit_CreateBookTagActivity checks
 * in onActivityResult; Back just finishes with no result.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;

/*
*
* 自定义创建书籍标签页面
*
*
 */
public class Edit_CustomBookTagActivity extends BaseActivity {

    private  int selectionStart;//获取字符串起始坐标
    private int selectionEnd;//获取字符串终点坐标
    private CharSequence temp;//字符串内容
    private int num;//记录输入内容的长度（非ASCII字符计2）
    private String messageChoose;
    private String message;

    @Bind(R.id.edit_custom_book_edit)
    EditText edit_custom_book_edit;

    /**
     * Must equal the value Edit_CreateBookTagActivity compares against resultCode, or the returned
     * tag is ignored.
     */
    private static final int BOOK_CUSTOM_TAG_CODE=3121;//页面跳转code

    @Override
    protected int initLayout() {
        // Tapping outside the window, as when shown as a dialog, no longer finishes the activity,
        // so only the two buttons close it.
        setFinishOnTouchOutside(false);
        return R.layout.activity_edit__custom_book_tag;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        edit_custom_book_edit.addTextChangedListener(new TextWatcher() {
            @Override//输入前的监听
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override//输入中的监听
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp=s;
            }
            @Override//输入后的特殊处理
            public void afterTextChanged(Editable s) {
                // The whole text is recounted on every change, so num starts from zero each time.
                num =0;
                selectionStart= edit_custom_book_edit.getSelectionStart();
                selectionEnd= edit_custom_book_edit.getSelectionEnd();
                String str=s.toString();
                char[] ch=str.toCharArray();
                if(ch.length == 0)
                    return;
                // Six ASCII letters count 6; four Chinese characters after them add 2 each,
                // reaching 14 at the fourth, which passes 12 and triggers the deletion.
                for (char aCh : ch) {//限制12个字符
                    if (aCh > 127) {
                        num+=2;
                    } else {
                        num++;
                    }
                    if (num>12) {
                        Toast.makeText(Edit_CustomBookTagActivity.this, "你输入的字数已经超过了限制！",
                                Toast.LENGTH_SHORT).show();
                        // Removes the span ending at the cursor, typically the character just
                        // typed; editing the Editable here fires the watcher again, which recounts
                        // the shorter text.
                        s.delete(selectionStart-1,selectionEnd);
                        return;
                    }
                }
            }
        });
    }

    @OnClick(R.id.edit_custom_book_submit)//提交按钮
     void Submit(){
        Intent intent=new Intent();
        // The field's text is returned as typed, under the "tag" extra the calling screen reads.
        intent.putExtra("tag", edit_custom_book_edit.getText().toString());
        setResult(BOOK_CUSTOM_TAG_CODE,intent);
        finish();
    }

    @OnClick(R.id.edit_custom_book_cancel)//取消按钮
     void Back(){
        finish();
    }

}
