// Stand-in for the cloud SDK's feedback agent (the SDK and its server cannot be had here). The
// thread lives in ThreadActivity; there are no server replies to sync.
package com.avos.avoscloud.feedback;

import android.content.Context;
import android.content.Intent;

public class FeedbackAgent {
    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context;
    }

    public void sync() {
    }

    public void startDefaultThreadActivity() {
        context.startActivity(new Intent(context, ThreadActivity.class));
    }
}
