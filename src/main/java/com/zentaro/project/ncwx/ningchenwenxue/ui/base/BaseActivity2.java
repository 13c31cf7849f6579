package com.zentaro.project.ncwx.ningchenwenxue.ui.base;

import android.os.Bundle;

/**
 * The BaseActivity lifecycle for subclasses whose initView takes no arguments.
 */
public abstract class BaseActivity2 extends BaseActivity {

    @Override
    protected final void initView(Bundle savedInstanceState) {
        initView();
    }

    /**
     * 初始化 View
     */
    protected void initView() {
    }
}
