// Stand-in for the Snake library: only the members this app calls. Drag-to-close is left out: host() does nothing.
package com.youngfeng.snake;

import android.app.Activity;
import android.app.Application;

public final class Snake {

    private Snake() {
    }

    public static void init(Application application) {
    }

    public static void host(Activity activity) {
    }
}
