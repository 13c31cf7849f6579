/*
 * Toast subclass that adds no behaviour; constructing it only builds a plain Toast.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view;

import android.content.Context;
import android.widget.Toast;

public class CardToast extends Toast {


    public CardToast(Context context) {
        super(context);
    }
}
