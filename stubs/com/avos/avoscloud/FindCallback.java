// Stand-in for the cloud SDK's query callback (the SDK cannot be had here).
package com.avos.avoscloud;

import java.util.List;

public abstract class FindCallback<T extends AVObject> {
    public abstract void done(List<T> objects, AVException e);
}
