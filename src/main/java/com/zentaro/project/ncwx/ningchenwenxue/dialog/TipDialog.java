/*
 * Dialog offering three layouts chosen by a mode fixed at construction. Mode 1 shows a progress
 * area with a single done button. Mode 2 shows the message with a single button, and any other
 * mode shows the message with positive and negative buttons. Text setters only store strings,
 * which onCreate copies into the views, while setProgressText and setProgress write straight to
 * views found during creation. Clicks are split between two listener types: the single button
 * reports to OnOneButtonDialogListener, and the two-button pair reports to OnDialogListener.
 */
package com.zentaro.project.ncwx.ningchenwenxue.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * Tips Dialog
 **/

public class TipDialog extends Dialog implements View.OnClickListener {

	private TextView mTitleTextView;
	private TextView mMessageTextView;
	private TextView mMessageTextView1;
	private Button mPositiveButton;
	private Button mNegativeButton;
	private Button mDoneButton;
	private String mTitle;
	private String mMessage;
	private String mPositive;
	private String mNegative;
	private String mDone;
	private OnDialogListener mOnDialogListener;
	private Context mContext;
	private ProgressBar mProgressBar;
	private View mProgressLayout;
	private TextView mProgressText;
	/**
	 * 1 selects the progress layout, 2 the one-button message layout, any other value the
	 * two-button layout.
	 */
	private int mDialogMode;

	private OnOneButtonDialogListener mOneButtonListener;

	/**
	 * Leaves mDialogMode at its default 0, which selects the two-button layout.
	 */
	public TipDialog(Context context) {
		super(context, R.style.dialog);
	}

	public TipDialog(Context context, int dialogMode) {
		super(context, R.style.dialog);
		mContext = context;
		mDialogMode = dialogMode;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findView, and findView before setListener and initView,
		// which dereference its fields.
		setContentView(R.layout.dialog_version);
		findView();
		setListener();
		initView();
	}

	private void findView() {
		mTitleTextView = (TextView) findViewById(R.id.dialog_title);
		mMessageTextView = (TextView) findViewById(R.id.dialog_content);
		mPositiveButton = (Button) findViewById(R.id.positive_button);
		mNegativeButton = (Button) findViewById(R.id.negative_button);
		mProgressLayout = findViewById(R.id.progress_layout);
		mDoneButton = (Button) findViewById(R.id.ok_button);

	}

	private void setListener() {
		mPositiveButton.setOnClickListener(this);
		mNegativeButton.setOnClickListener(this);
		mDoneButton.setOnClickListener(this);
	}

	private void initView() {
		// Both containers come from the same layout; each branch below makes exactly one of them
		// visible.
		View mTwoButtonView = findViewById(R.id.two_button);
		View mOneButtonView = findViewById(R.id.one_button);

		mTitleTextView.setText(mTitle);
		mMessageTextView.setText(mMessage);

		if (mDialogMode == 1) {
			mMessageTextView.setVisibility(View.GONE);
			mProgressLayout.setVisibility(View.VISIBLE);

			// The progress views are looked up only in mode 1, so setProgressText and setProgress
			// work only for a mode 1 dialog after it has been created.
			mProgressText = (TextView) findViewById(R.id.update_progresstext);
			mProgressBar = (ProgressBar) findViewById(R.id.update_progressbar);

			mOneButtonView.setVisibility(View.VISIBLE);
			mTwoButtonView.setVisibility(View.GONE);

			mDoneButton.setText(mDone);

		} else if (mDialogMode == 2) {
			mMessageTextView.setVisibility(View.VISIBLE);
			mProgressLayout.setVisibility(View.GONE);
			mOneButtonView.setVisibility(View.VISIBLE);
			mTwoButtonView.setVisibility(View.GONE);
			// Mode 2 labels the single done button with the positive text, not mDone, and its
			// clicks go to mOneButtonListener.
			mDoneButton.setText(mPositive);

		} else {
			mMessageTextView.setVisibility(View.VISIBLE);
			mProgressLayout.setVisibility(View.GONE);
			mTwoButtonView.setVisibility(View.VISIBLE);
			mOneButtonView.setVisibility(View.GONE);
			mPositiveButton.setText(mPositive);
			mNegativeButton.setText(mNegative);
		}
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

	public void setDoneText(String text) {
		mDone = text;
	}

	/**
	 * Unlike the other setters this updates the view directly, so it can be called repeatedly
	 * while the dialog is showing.
	 */
	public void setProgressText(String text) {
		mProgressText.setText(text);
	}

	/**
	 * ProgressBar clamps the value to its own range.
	 */
	public void setProgress(int progress) {
		mProgressBar.setProgress(progress);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Reached from the single button in modes 1 and 2; the dialog stays open, so the listener
		// must dismiss it if needed.
		case R.id.ok_button:
			mOneButtonListener.onPositiveButton();
			break;
		// The dialog is not dismissed here, so closing is left to the listener.
		case R.id.negative_button:
			mOnDialogListener.onNegativeButton();
			break;
		case R.id.positive_button:
			// Notifies the listener first, then closes the dialog.
			mOnDialogListener.onPositiveButton();
			dismiss();
			break;
		default:
			break;
		}
	}

	public void setOnDialogListener(OnDialogListener listener) {
		mOnDialogListener = listener;
	}

	public void setOnOneButtonDialogListener(OnOneButtonDialogListener listener) {
		mOneButtonListener = listener;
	}

	public interface OnDialogListener {
		public void onNegativeButton();

		public void onPositiveButton();
	}

	public interface OnOneButtonDialogListener {

		public void onPositiveButton();
	}

	public interface OnDateTimeSetListener {
		public void onDateTimeSet(int year, int monthOfYear, int dayOfMonth);
	}

}
