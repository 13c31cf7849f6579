package com.zentaro.project.ncwx.ningchenwenxue.ui.base;

/**
 * Base of the reader: the BaseActivity lifecycle (including the EventBus registration its
 * "login" subscriber needs) without the translucent bars, since the reader sets its own
 * fullscreen flags.
 */
public abstract class ReadBaseActivity extends BaseActivity {

    @Override
    protected void setupWindow() {
    }
}
