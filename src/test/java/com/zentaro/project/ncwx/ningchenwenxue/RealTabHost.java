package com.zentaro.project.ncwx.ningchenwenxue;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host setting: Robolectric's own TabHost shadow keeps tabs in a list and never puts their indicators into the
 * TabWidget, but HomeActivity and Main_MallActivity click on those indicator views. This shadow intercepts nothing,
 * so the real TabHost runs (robolectric.properties names it and its TabSpec twin).
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
    /** The same for TabSpec, whose own shadow keeps the indicator to itself. */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
