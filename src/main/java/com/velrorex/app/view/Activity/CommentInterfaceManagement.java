/*
 * Holds two shared mode flags that other code reads and sets directly, and resets the first to
 * restorePassewd when a registration result has status "10001" or when a password-restore error
 * arrives. Its @Subscribe methods receive events only after the instance is registered with
 * EventBus.
 */
package com.velrorex.app.view.Activity;

import com.velrorex.app.model.Event.event_login;
import com.velrorex.app.model.bean.RegisterBean;
import com.velrorex.app.presenter.pre_main;

import org.greenrobot.eventbus.Subscribe;

public class CommentInterfaceManagement
{
    private static CommentInterfaceManagement mInstance = null;

    public enum commenInterface_2{other, Improving_information_boss, Improving_information_driver}
    public enum commenInterface_1{restorePassewd, registerDriver, registerBoss}

    public commenInterface_1 mcommenInterface_1 = commenInterface_1.restorePassewd;
    /**
     * Null until some caller sets it.
     */
    public commenInterface_2 mcommenInterface_2;

    private pre_main mmain;

    private CommentInterfaceManagement()
    {

    }

    /**
     * The instance is created on the first call, with a recheck inside the class lock.
     */
    public static CommentInterfaceManagement getInstance()
    {
        if (mInstance == null)
        {
            synchronized (CommentInterfaceManagement.class)
            {
                if (mInstance == null)
                {
                    mInstance = new CommentInterfaceManagement();
                }
            }
        }

        return mInstance;
    }

    public void resetcommenInterface_1()
    {
        mcommenInterface_1 = commenInterface_1.restorePassewd;
    }

    @Subscribe
    public void ListenEvent(event_login.RegisterSucess even)
    {
        RegisterBean bean = (RegisterBean) even.msg;
        // even.msg must be a RegisterBean or the cast throws; a null bean is skipped, but
        // getstatus() must not return null.
        if(bean != null && bean.getstatus().equals("10001") == true)
        {
            resetcommenInterface_1();
        }
    }

    @Subscribe
    public void ListenEvent(event_login.RestorePwdError even)
    {
        resetcommenInterface_1();
    }


}
