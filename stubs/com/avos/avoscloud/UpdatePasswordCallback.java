// Stand-in for the cloud SDK's callback of this name (the SDK cannot be had here).
package com.avos.avoscloud;

public abstract class UpdatePasswordCallback {
    public abstract void done(AVException e);
}
