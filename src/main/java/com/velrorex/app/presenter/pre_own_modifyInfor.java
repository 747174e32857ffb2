/*
 * Edits the user's profile, optionally with a new logo image. save stores the form values in
 * fields and either uploads the image first or saves the text at once. When the upload succeeds,
 * the logo path is written to both the login info and the own info in UUID, and the stored fields
 * are sent through OwnModify_save. A successful save shows onSucess and posts
 * UpdataownInfroRefresh; a failed save shows an error and calls refresh to redraw the view from
 * the stored own info.
 */
package com.velrorex.app.presenter;

import android.app.Activity;
import android.net.Uri;

import com.velrorex.app.model.Event.event_own;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.CommentImageUpBean;
import com.velrorex.app.model.bean.updataOwnInforBean;
import com.velrorex.app.model.md_own;
import com.velrorex.app.model.net.netFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class pre_own_modifyInfor extends presenterBase {
    public viewCallback mviewCallback;
    public pre_own_modifyInfor(Activity activity) {
        super(activity);
        mviewCallback = (viewCallback) mactivity;
    }
    public preCallback mcallback = new preCallback() {
        @Override
        public void save(Uri imageUri, String nicheng, String pricipal, String pricipalTel, String[] addr, String addrxiangxi, String remark) {
            mviewCallback.onWaitting();
            md_own own = new md_own();
            // With an image, the text save waits for UserLogoSucess, which reads the fields set
            // below; without one, it is sent now with an empty string as the last argument.
            if(imageUri != null)
                own.OwnModify_updataImage(imageUri);
            else
                own.OwnModify_save(nicheng, pricipal, pricipalTel, addr, addrxiangxi, remark, "");
            pre_own_modifyInfor.this.nicheng = nicheng;
            pre_own_modifyInfor.this.addr = addr;
            pre_own_modifyInfor.this.addrxiangxi = addrxiangxi;
            pre_own_modifyInfor.this.pricipal = pricipal;
            pre_own_modifyInfor.this.pricipalTel = pricipalTel;
            pre_own_modifyInfor.this.remark = remark;
        }

        @Override
        public void refresh() {
            // nickName and principal are both filled from manager, and the image URL is
            // netFactory.ImageSeverURL followed by logoPath.
            mviewCallback.Refresh(netFactory.ImageSeverURL+ UUID.getInstance().getownInfor().logoPath,
                    UUID.getInstance().getownInfor().manager, UUID.getInstance().getownInfor().getcompanyName(),
                    UUID.getInstance().getownInfor().manager, UUID.getInstance().getownInfor().managerTel,
                    UUID.getInstance().getownInfor().province + UUID.getInstance().getownInfor().city + UUID.getInstance().getownInfor().district,
                    UUID.getInstance().getownInfor().address, UUID.getInstance().getownInfor().getremark());
            // In the joined address above a null part becomes the text "null", but here each null
            // part becomes an empty string: province "四川省" with null city and district gives
            // {"四川省", "", ""}.
            String str[] =new String[3];
            if(UUID.getInstance().getownInfor().province != null)
                str[0] = UUID.getInstance().getownInfor().province;
            else
                str[0] = "";
            if(UUID.getInstance().getownInfor().city != null)
                str[1] = UUID.getInstance().getownInfor().city;
            else
                str[1] = "";
            if(UUID.getInstance().getownInfor().district != null)
                str[2] = UUID.getInstance().getownInfor().district;
            else
                str[2] = "";
            mviewCallback.RefreshAddr(str);
        }
    };
    /**
     * Form values from the last save call, kept for the second step after a logo upload; they stay
     * null until save runs.
     */
    public String nicheng;
    public String[]  addr;
    public String addrxiangxi;
    public String pricipal;
    public String pricipalTel;
    public String remark;



    @Subscribe
    public void ListentEvent(event_own.UpdataownInfro_UserLogoSucess even)
    {
        CommentImageUpBean bean = (CommentImageUpBean) even.msg;
        if(bean != null)
        {
            if(bean.getstatus().equals("10001"))
            {
                // Both cached records get the new path before the text save, so a refresh after a
                // failed save still shows the new logo.
                UUID.getInstance().getLoginInfor().setlogoPath(bean.getData().getpath());
                UUID.getInstance().getownInfor().setlogoPath(bean.getData().getpath());
                md_own own = new md_own();
                own.OwnModify_save(nicheng,pricipal,pricipalTel,addr,addrxiangxi,remark,"");
            }else
            {
                mviewCallback.onError(bean.getMsg());
            }
        }
    }
    /**
     * A failed upload ends the chain, so the text fields are not saved.
     */
    @Subscribe
    public void ListentEvent(event_own.UpdataownInfro_UserLogoError even)
    {
        mviewCallback.onError("未知错误");
    }

    @Subscribe
    public void ListentEvent(event_own.UpdataownInfroSucess even)
    {
        updataOwnInforBean bean = (updataOwnInforBean) even.msg;
        if(bean!= null)
        {
            if(bean.getstatus().equals("10001"))
            {
                mviewCallback.onSucess(bean.getMsg());
                EventBus.getDefault().post(new event_own().new UpdataownInfroRefresh(null));
            }else
            {
                mviewCallback.onError(bean.getMsg());
                // Redrawing from the stored own info puts back the values that were not saved.
                mcallback.refresh();
            }
        }else
        {
            mviewCallback.onError("未知错误");
            mcallback.refresh();
        }
    }
    @Subscribe
    public void ListentEvent(event_own.UpdataownInfroError even)
    {
        // Here the view is redrawn before the error is shown, the reverse of the order in the
        // success handler's failure branches.
        mcallback.refresh();
        mviewCallback.onError("未知错误");
    }

    public interface viewCallback
    {
        void onWaitting();
        void onSucess(String str);
        void onError(String error);
        void Refresh(String imageUrl, String nickName, String companyName, String principal, String phone,
                     String addr, String addrxiangxi, String remark);

        void RefreshAddr(String[] addr);
    }
    public interface preCallback
    {
        void save(Uri imageUri, String nicheng, String pricipal, String pricipalTel,
                  String[] addr, String addrxiangxi, String remark);
        void refresh();
    }
}
