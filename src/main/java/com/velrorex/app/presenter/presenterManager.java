/*
 * Lazily created process-wide singleton that holds a pre_main field and offers no method besides
 * getInstance.
 */
package com.velrorex.app.presenter;

/**
 * presenter管理者
 */
public class presenterManager {

    private presenterManager() {

    }
    private pre_main mmain;
    private static presenterManager mInstance = null;

    /**
     * Double-checked locking: the inner null check stops two threads that both saw null from each
     * creating an instance.
     */
    public static presenterManager getInstance() {
        if (mInstance == null) {
            synchronized (presenterManager.class) {
                if (mInstance == null) {
                    mInstance = new presenterManager();
                }
            }
        }
        return mInstance;
    }


}
