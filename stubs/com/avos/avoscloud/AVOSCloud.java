// Stand-in for the cloud SDK's entry point. There is no server to reach: the backend is the
// in-memory store of AVObject, so initializing has nothing to do.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
    public static void initialize(Context context, String applicationId, String clientKey) {
    }
}
