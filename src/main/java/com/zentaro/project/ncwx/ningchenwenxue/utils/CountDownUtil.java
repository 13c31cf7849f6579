/*
 * Runs a seconds-based countdown on either a TextView or a Button, rewriting the widget's text on
 * each tick. The button form disables the button in start and re-enables it on finish or in shop.
 * Both forms call an optional OnFinishListener when the countdown runs out. The listener is read
 * from its field at that moment, so it may be set after construction.
 */
package com.zentaro.project.ncwx.ningchenwenxue.utils;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/***********************************************
 *@文件名称: CountDownUtil
 *@包   名: com.zentaro.project.ncwx.ningchenwenxue.utils
 *@描   述: 计时类
 ***********************************************/
public class CountDownUtil
{
    private CountDownTimer countDownTimer;
    private OnFinishListener listener;
    private Button button;
    private TextView textView;

    public CountDownUtil(final TextView textView1, int millisInFuture, int countDownInterval) {
        textView = textView1;
        // Both arguments are in seconds. The tick interval is shortened by 10 ms, so a 1-second
        // interval gives ticks every 990 ms.
        countDownTimer = new CountDownTimer(millisInFuture * 1000, countDownInterval * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 15 ms before the integer division keeps a slightly late tick on the same
                // second: 58990 ms left shows 59, not 58.
                textView1.setText(((millisUntilFinished+15) / 1000) + "");
            }

            @Override
            public void onFinish() {
                // button is null for a TextView countdown, so only the listener runs here.
                if (button != null) {
                    button.setEnabled(true);
                    button.setText(R.string.send_verify);
                }
                if (listener != null) {
                    listener.finish();
                }
            }
        };


    }


    public CountDownUtil(final Button btn, int millisInFuture, int countDownInterval) {
        button = btn;
        countDownTimer = new CountDownTimer(millisInFuture * 1000, countDownInterval * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                btn.setText("获取验证码 (" + ((millisUntilFinished+15) / 1000) + ")");
            }

            @Override
            public void onFinish() {
                btn.setEnabled(true);
                btn.setText(R.string.send_verify);
                if (listener != null) {
                    listener.finish();
                }
            }
        };


    }

    public void start() {
        if (button != null) {
            button.setEnabled(false);
        }
        countDownTimer.start();
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        listener = onFinishListener;
    }

    /**
     * Cancelling a CountDownTimer does not run onFinish, so the listener is not called on this
     * path.
     */
    public void shop(){
        if (button != null) {
            button.setEnabled(true);
            button.setText("获取验证码");
        }
        countDownTimer.cancel();
    }

    public interface OnFinishListener {
        public void finish();
    }
}
