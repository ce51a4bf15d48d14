// Stand-in for the cloud SDK's callback of this name (the SDK cannot be had here).
package com.avos.avoscloud;

public abstract class LogInCallback {
    public abstract void done(AVUser user, AVException e);
}
