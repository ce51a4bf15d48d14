// Stand-in for the cloud SDK's analytics service, which cannot be had here: it only logs the event.
package com.avos.avoscloud;

import android.content.Intent;
import android.util.Log;

public class AVAnalytics {
    public static void trackAppOpened(Intent intent) {
        Log.i("AVAnalytics", "app opened: " + intent);
    }
}
