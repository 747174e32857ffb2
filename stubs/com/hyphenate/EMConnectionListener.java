// Stand-in for the Hyphenate chat SDK's EMConnectionListener (connection state of the logged-in user).
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /** error is one of the EMError codes, e.g. EMError.USER_REMOVED. */
    void onDisconnected(int error);
}
