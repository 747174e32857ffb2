/*
 * Sends the signed-in user's profile, vehicle, avatar, follow-list and feedback requests to the
 * backend through Retrofit, and reports each outcome as an EventBus event instead of returning it.
 * Each method first checks the shared UUID session state. getOwnData needs only a login, while the
 * others need the user's own profile to be ready; when the check fails, nothing is sent and no
 * event is posted. Requests run asynchronously via enqueue, and several take the user id from the
 * profile held by UUID. mownInfor is a static cache of that profile, and clear() resets it.
 */
package com.velrorex.app.model;

import android.net.Uri;
import android.util.Log;

import com.velrorex.app.model.Event.event_own;
import com.velrorex.app.model.Event.event_own_feedback;
import com.velrorex.app.model.Information.GeographicInfor;
import com.velrorex.app.model.bean.CommentImageUpBean;
import com.velrorex.app.model.bean.addCarInforBean;
import com.velrorex.app.model.bean.carInforBean;
import com.velrorex.app.model.bean.ownInforBean;
import com.velrorex.app.model.bean.own_AddattentionBean;
import com.velrorex.app.model.bean.own_DeleteCarInforBean;
import com.velrorex.app.model.bean.own_attentionBean;
import com.velrorex.app.model.bean.own_deleteAttentionBean;
import com.velrorex.app.model.bean.own_feekbackBean;
import com.velrorex.app.model.bean.updataOwnInforBean;
import com.velrorex.app.model.net.APIService;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.model.person.model_data;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class md_own implements model_data{
    /**
     * Static, so every md_own instance shares one cached profile: the static setter, the instance
     * getter and clear() all act on this same field.
     */
    public static ownInforBean.info mownInfor;

    public static void setMownInfor(ownInforBean.info mownInfor) {
        md_own.mownInfor = mownInfor;
    }
    public ownInforBean.info getMownInfor() {
        return mownInfor;
    }
    public void getOwnData(){
        // Without a login there is no id to send, so the method returns quietly and subscribers
        // get neither a success event nor an error event.
        if (!UUID.getInstance().isLogin()){
            return;
        }
        APIService service=netFactory.getService();
        // The user id comes from md_login's stored login info here, whereas the profile-based
        // methods below read it from UUID.
        service.GetOwnInfor(md_login.getLoginInfor().getid())
                .enqueue(new Callback<ownInforBean>() {
                    @Override
                    public void onResponse(Call<ownInforBean> call, Response<ownInforBean> response) {
                        // Retrofit calls onResponse for any HTTP status. For a non-2xx reply
                        // body() is null, and it is reported as a failure.
                        if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                        // The outer event_own is created only to build its inner event;
                        // subscribers tell outcomes apart by the inner event's class.
                        EventBus.getDefault().post(new event_own().new ownInfroSucess(response.body()));
                    }

                    @Override
                    public void onFailure(Call<ownInforBean> call, Throwable t) {
                        // The failure itself is posted. deleteCarInfor and the image upload post
                        // t.getMessage() instead.
                        EventBus.getDefault().post(new event_own().new ownInfroError(t));
                    }
                });
    }

    public void getOwnCarInfor(){
        // This call needs the own profile to be ready, unlike getOwnData, yet the id it sends
        // comes from UUID's login info rather than from the profile.
        if (UUID.getInstance().isOwnDataready()){
            APIService service=netFactory.getService();
            service.getCarInfor(UUID.getInstance().getLoginInfor().getid())
                    .enqueue(new Callback<carInforBean>() {
                         @Override
                        public void onResponse(Call<carInforBean> call, Response<carInforBean> response) {
                             if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                             EventBus.getDefault().post(new event_own().new CarInfroSucess(response.body()));
                        }

                         @Override
                        public void onFailure(Call<carInforBean> call, Throwable t) {
                                EventBus.getDefault().post(new event_own().new CarInfroError(t));
                            }

                    });
        }
    }

    public void deleteCarInfor(String id){
        if (UUID.getInstance().isOwnDataready()){
            APIService service=netFactory.getService();
            // The car entry is addressed only by its own id, which the caller passes in; no user
            // id goes with the request.
            service.DeleteCarInfor(id)
                    .enqueue(new Callback<own_DeleteCarInforBean>() {
                        @Override
                        public void onResponse(Call<own_DeleteCarInforBean> call, Response<own_DeleteCarInforBean> response) {
                           EventBus.getDefault().post(new event_own().new deleteCarInforSucess(response.body()));
                        }

                        @Override
                        public void onFailure(Call<own_DeleteCarInforBean> call, Throwable t) {
                          EventBus.getDefault().post(new event_own().new deleteCarInforError(t.getMessage()));
                        }

                    });
        }
    }
    public void createCarInfor(String carNumber){
        if (UUID.getInstance().isOwnDataready()){
            APIService service=netFactory.getService();
            // The new car number is attached to the logged-in user's id; the server reply itself
            // is posted for subscribers.
            service.AddCarInfor(UUID.getInstance().getLoginInfor().getid(),carNumber)
                    .enqueue(new Callback<addCarInforBean>() {
                        @Override
                        public void onResponse(Call<addCarInforBean> call, Response<addCarInforBean> response) {
                            if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                            EventBus.getDefault().post(new event_own().new addCarInforSucess(response.body()));
                        }

                        @Override
                        public void onFailure(Call<addCarInforBean> call, Throwable t) {
                            EventBus.getDefault().post(new event_own().new addCarInforError(t));
                        }

                    });
        }
    }
    public void OwnModify_updataImage(Uri uri){
        if (UUID.getInstance().isOwnDataready()){
      // The Uri's path component is used as a plain filesystem path, so the Uri must name a
      // readable local file for the upload body to be built.
      String urlpath=uri.getPath();
      APIService service=netFactory.getService();
            File file = new File(urlpath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // The bytes go in form field "file" under the fixed file name image.jpeg with a
            // generic octet-stream type, whatever the real image format is.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file","image.jpeg", requestFile);
            service.UploadImage(body)
                    .enqueue(new Callback<CommentImageUpBean>() {
                        @Override
                        public void onResponse(Call<CommentImageUpBean> call, Response<CommentImageUpBean> response) {
                            if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                            EventBus.getDefault().post(new event_own().new UpdataownInfro_UserLogoSucess(response.body()));
                        }

                        @Override
                        public void onFailure(Call<CommentImageUpBean> call, Throwable t) {
                            EventBus.getDefault().post(new event_own().new UpdataownInfro_UserLogoError(t.getMessage()));
                        }
                    });
        }
    }
    /**
     * Only name, phone, car number, remark and the address parts come from the caller; every other
     * field sent is copied from the profile currently held by UUID.
     */
    public void OwnModify_save(String name,String Contact,String phone,String[] tag,String address,String remark,String carnumber){
        if (UUID.getInstance().isOwnDataready()){
            GeographicInfor geographicInfor=new GeographicInfor();
        // Indexes 0 to 2 of the result are read below, so addr2AddrId must return at least three
        // codes for the given tag. Otherwise an ArrayIndexOutOfBoundsException is thrown before
        // any request is made.
        String[] code =geographicInfor.addr2AddrId(tag);
            APIService service=netFactory.getService();
            // The full-address argument joins the three codes and the street address with no
            // separator. For example, codes "11", "01", "02" with "Main St 5" give "110102Main St
            // 5".
            service.updataOwnInfor(UUID.getInstance().getownInfor().getid(),UUID.getInstance().getownInfor().getlogoPath(),
                    name,UUID.getInstance().getownInfor().getposition(),
                    UUID.getInstance().getownInfor().getuserName(),code[0],code[1],code[2],address,code[0]+code[1]+code[2]+address,
                    UUID.getInstance().getownInfor().getstatus(),phone,carnumber,remark)
                    .enqueue(new Callback<updataOwnInforBean>() {
                        @Override
                        public void onResponse(Call<updataOwnInforBean> call, Response<updataOwnInforBean> response) {
                            if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                            EventBus.getDefault().post(new event_own().new UpdataownInfroSucess(response.body()));
                        }

                        @Override
                        public void onFailure(Call<updataOwnInforBean> call, Throwable t) {
                            EventBus.getDefault().post(new event_own().new UpdataownInfroError(t));

                        }
                    });
        }
    }
    public void getAttionList(String page) {
        if (UUID.getInstance().isOwnDataready()) {

            APIService service = netFactory.getService();
            // Parsed before the request is enqueued, so a non-numeric page throws
            // NumberFormatException right away and nothing is sent.
            int curpage=Integer.parseInt(page);
            service.getAttentionList(page,UUID.getInstance().getownInfor().getid(),null)
                    .enqueue(new Callback<own_attentionBean>() {
                        @Override
                        public void onResponse(Call<own_attentionBean> call, Response<own_attentionBean> response) {
                            if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                            own_attentionBean bean=response.body();
                            // The requested page number is stamped onto the reply so subscribers
                            // know where it belongs in the list; for example, page "3" yields
                            // bean.page == 3.
                            bean.page=curpage;
                            EventBus.getDefault().post(new event_own().new getAttentionListSucess(bean));
                        }

                        @Override
                        public void onFailure(Call<own_attentionBean> call, Throwable t) {
                            EventBus.getDefault().post(new event_own().new getAttentionListError(t));
                        }
                    });
        }
    }
    public void SearchAttionList(String keywords){
        if (UUID.getInstance().isOwnDataready()) {
            APIService service = netFactory.getService();
            // A search always asks for page "1" with the keywords, while getAttionList passes null
            // keywords.
            service.getAttentionList("1", UUID.getInstance().getownInfor().getid(), keywords)
                    .enqueue(new Callback<own_attentionBean>() {
                        @Override
                        public void onResponse(Call<own_attentionBean> call, Response<own_attentionBean> response) {
                             if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                             own_attentionBean bean=response.body();
                             // Marked as page 1, so subscribers handle a search result the same
                             // way as a fresh first page from getAttionList and on the same event
                             // type.
                             bean.page=1;
                            EventBus.getDefault().post(new event_own().new getAttentionListSucess(bean));
                        }

                        @Override
                        public void onFailure(Call<own_attentionBean> call, Throwable t) {
                            EventBus.getDefault().post(new event_own().new getAttentionListError(t));
                        }
                    });
        }
    }
    public void deleteAttention(String attentionId){
        if (UUID.getInstance().isOwnDataready()) {

            APIService service = netFactory.getService();
            service.deleteAttention(UUID.getInstance().getownInfor().getid(),attentionId)
                    .enqueue(new Callback<own_deleteAttentionBean>() {
                        @Override
                        public void onResponse(Call<own_deleteAttentionBean> call, Response<own_deleteAttentionBean> response) {
                            if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                            own_deleteAttentionBean bean=response.body();
                            // The server reply carries no reference to the request, so the removed
                            // id is set on it here to let subscribers drop the matching entry.
                            bean.setUid(attentionId);
                            EventBus.getDefault().post(new event_own().new deleteAttentionListSucess(bean));
                        }

                        @Override
                        public void onFailure(Call<own_deleteAttentionBean> call, Throwable t) {
                            EventBus.getDefault().post(new event_own().new deleteAttentionListError(t));
                        }
                    });
        }
    }
    public void AddAttention(String attentionId){
        if (UUID.getInstance().isOwnDataready()) {

            APIService service = netFactory.getService();
            service.addAttention(UUID.getInstance().getownInfor().getid(),attentionId)
                    .enqueue(new Callback<own_AddattentionBean>() {
                        @Override
                        public void onResponse(Call<own_AddattentionBean> call, Response<own_AddattentionBean> response) {
                            if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                            own_AddattentionBean bean=response.body();
                            // Stamped with the followed id for the same reason as in
                            // deleteAttention, so subscribers can update the matching entry.
                            bean.setUid(attentionId);
                            EventBus.getDefault().post(new event_own().new addAttentionListSucess(bean));
                        }

                        @Override
                        public void onFailure(Call<own_AddattentionBean> call, Throwable t) {
                            EventBus.getDefault().post(new event_own().new addAttentionListError(t));
                        }
                    });
        }
    }
    public void feedback(String feedback){
        if (UUID.getInstance().isOwnDataready()) {

            APIService service = netFactory.getService();
            // The manager value from the profile is sent with the user id and the feedback text.
            service.feedback(UUID.getInstance().getownInfor().getid(),UUID.getInstance().getownInfor().getmanager(),feedback)
                    .enqueue(new Callback<own_feekbackBean>() {
                        @Override
                        public void onResponse(Call<own_feekbackBean> call, Response<own_feekbackBean> response) {
                            // Feedback results go out on event_own_feedback types rather than
                            // event_own, so they reach a different set of subscribers.
                            EventBus.getDefault().post(new event_own_feedback().new feedbackSucess(response.body()));
                        }

                        @Override
                        public void onFailure(Call<own_feekbackBean> call, Throwable t) {
                            EventBus.getDefault().post(new event_own_feedback().new feedbackListError(t));
                        }
                    });
        }
    }


















    @Override
    public void clear() {
        Log.i("test", "clear: 进入");
       // Only the cached profile is dropped; requests already in flight still post their events.
       mownInfor=null;
    }
}
