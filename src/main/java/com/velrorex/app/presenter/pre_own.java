/*
 * Presenter for a fragment that shows the signed-in user's own profile. The fragment calls
 * mCallback to start a load or to read the cached status. Results reach the view only through the
 * @Subscribe handlers below, which the base class registers on the default EventBus. On status
 * "10001" the handler updates the view, saves the status, avatar URL and nickname to preferences,
 * and asks DemoHelper's profile manager to refresh the current user; other outcomes go to onError.
 */
package com.velrorex.app.presenter;

import android.support.v4.app.Fragment;

import com.velrorex.app.hx.DemoHelper;
import com.velrorex.app.hx.utils.PreferenceManager;
import com.velrorex.app.model.Event.event_own;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.ownInforBean;
import com.velrorex.app.model.md_own;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.utility.SharedPreferenceUtil;

import org.greenrobot.eventbus.Subscribe;

public class pre_own extends presenterBaseFragment {
    public view_callback mviewCallback;
    /**
     * Entry points for the fragment. getOwnData only starts the load through md_own and returns
     * nothing, so the view learns the outcome from the event handlers below.
     */
    public pre_callback mCallback = new pre_callback() {
        @Override
        public void getOwnData() {
            md_own own = new md_own();
            own.getOwnData();
        }
        // Reads the status from the info cached in the UUID singleton, not from the last event
        // received here.
        public String getCurStatus(){
            return  UUID.getInstance().getownInfor().getstatus();
        }
    };

    public interface pre_callback {
        String getCurStatus();

        void getOwnData();
    }

    public pre_own(Fragment mfragment) {
        super(mfragment);
        // The fragment must implement view_callback as well as the base viewCallback, or this cast
        // throws ClassCastException.
        mviewCallback = (view_callback) mfragment;
    }

    public interface view_callback {
        void onWaiting();

        void onSucesse(String msg);

        void onError(String msg);

        void updataInfor(ownInforBean bean);
        void Refresh();
    }
    //////////////////////////EVENT///////////////////////////
    @Subscribe
    public void ListenEvent(event_own.ownInfroSucess even) {
        // A null payload is dropped without any call to the view.
        ownInforBean bean = (ownInforBean) even.msg;
        if (bean != null) {
            // Only the status string "10001" counts as success; any other status passes the server
            // message to onError.
            if (bean.getstatus().equals("10001")) {
                mviewCallback.onSucesse(bean.getMsg());
                ownInforBean.info mdata = bean.getData().getinfo();
                mviewCallback.updataInfor(bean);
                SharedPreferenceUtil.setownstatus(mfragment.getActivity(), bean.getData().getinfo().getstatus());
                // The avatar is stored as a full URL, built by putting netFactory.ImageSeverURL in
                // front of the relative logo path.
                PreferenceManager.getInstance().setCurrentUserAvatar(netFactory.ImageSeverURL + mdata.getlogoPath());
                PreferenceManager.getInstance().setCurrentUserNick(mdata.getmanager());
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
            } else {
                mviewCallback.onError(bean.getMsg());
            }
        }
    }

    @Subscribe
    public void ListenEvent(event_own.ownInfroError even) {
        // The error event's msg is the failure (a Throwable).
        mviewCallback.onError(String.valueOf(even.msg));
    }
    @Subscribe
    public void ListenEvent(event_own.UpdataownInfroRefresh even){
        mviewCallback.Refresh();
    }
}
