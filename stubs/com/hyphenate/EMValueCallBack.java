// Stand-in for the Hyphenate chat SDK's EMValueCallBack (a call that answers with a value).
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
