/*
 * Launches the app to its home screen and waits until some text in that window contains the book
 * title 星河剑主.
 */
package com.zentaro.project.ncwx.ningchenwenxue;

import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {
    @Test
    public void startReachesHomeWithTheServersBooks() {
        HomeActivity home = startApp();
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("星河剑主"));
    }
}
