/*
 * Themed modal dialog showing a title, a message and one negative button. Callers store the texts
 * and a listener through setters before showing it. When the dialog is created, onCreate inflates
 * the layout, looks up views, wires clicks and then copies the stored texts into the views.
 * Tapping the background layout closes the dialog silently, while the negative button notifies the
 * listener and then closes it.
 */
package com.zentaro.project.ncwx.ningchenwenxue.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class CustomDialog extends Dialog implements View.OnClickListener {

	private TextView mTitleTextView;
	private TextView mMessageTextView;
	private Button mPositiveButton;
	private Button mNegativeButton;
	private String mTitle;
	private String mMessage;
	private String mPositive;
	private String mNegative;
	private OnDialogListener mOnDialogListener;
	private Context mContext;
	private LinearLayout dialog_back;

	public CustomDialog(Context context) {
		super(context,R.style.dialog);
		mContext = context;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// findView must run before setListener and initView, since both use the view fields it
		// fills.
		setContentView(R.layout.layout_custom_dialog);
		findView();
		setListener();
		initView();
	}

	private void findView() {
		mTitleTextView = (TextView) findViewById(R.id.dialog_title);
		mMessageTextView = (TextView) findViewById(R.id.dialog_message);
		mNegativeButton = (Button) findViewById(R.id.negative_button);
		dialog_back = (LinearLayout) findViewById(R.id.dialog_back);
		// Closes without calling mOnDialogListener, so a background tap is not reported as a
		// negative choice.
		dialog_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

	}

	private void setListener() {
		mNegativeButton.setOnClickListener(this);
	}

	/**
	 * Texts are copied only here, so setter calls made after the dialog was created do not change
	 * what is shown.
	 */
	private void initView() {
		mTitleTextView.setText(mTitle);
		mMessageTextView.setText(mMessage);
		mNegativeButton.setText(mNegative);
	}
	
	public void setTitleText(String title) {
		mTitle = title;
	}
	
	public void setMessageText(String msg) {
		mMessage = msg;
	}
	
	public void setPositiveText(String text) {
		mPositive = text;
	}
	
	public void setNegativeText(String text) {
		mNegative = text;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The listener runs before dismiss and must have been set through setOnDialogListener
		// before this button is clicked.
		case R.id.negative_button:
			mOnDialogListener.onNegativeButton(this);
			dismiss();
			break;
		default:
			break;
		}
	}

	public void setOnDialogListener(OnDialogListener listener) {
		mOnDialogListener = listener;
	}

	public interface OnDialogListener {
		public void onNegativeButton(Dialog dialog);
	}

}
