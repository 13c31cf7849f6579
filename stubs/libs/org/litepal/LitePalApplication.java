// Stand-in for LitePal (org.litepal.android:core), which no registry serves here.
// The app only calls initialize(Context) and never uses its database API, so this does nothing.
package org.litepal;

import android.content.Context;

public class LitePalApplication {

    public static void initialize(Context context) {
    }
}
