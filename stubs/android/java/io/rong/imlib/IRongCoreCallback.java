// Stand-in for RongCloud's io.rong.imlib.IRongCoreCallback: result callback of RongCoreClient.
package io.rong.imlib;

public interface IRongCoreCallback {
    abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }
}
