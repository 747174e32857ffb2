/*
 * Declares every HTTP call the app makes to its server as a Retrofit interface. netFactory builds
 * the single implementation, and each method returns a Call whose JSON reply Gson parses into the
 * named bean. Most calls are form-encoded POSTs with String parameters, so ids, pages and
 * coordinates travel as text. The calls are grouped into user, car/follow/feedback, goods, and
 * inquiry/message sections.
 */
package com.velrorex.app.model.net;

import com.velrorex.app.model.bean.CommentImageUpBean;
import com.velrorex.app.model.bean.ModifyAndForgetPasswd;
import com.velrorex.app.model.bean.Package_detailBean;
import com.velrorex.app.model.bean.Package_searchBean;
import com.velrorex.app.model.bean.RegisterBean;
import com.velrorex.app.model.bean.SendSMSBean;
import com.velrorex.app.model.bean.VerifyUserNameListBean;
import com.velrorex.app.model.bean.addCarInforBean;
import com.velrorex.app.model.bean.carInforBean;
import com.velrorex.app.model.bean.emptyMessageByUidBean;
import com.velrorex.app.model.bean.findReadCountBean;
import com.velrorex.app.model.bean.inquiry_CategoryBean;
import com.velrorex.app.model.bean.inquiry_getInquiryListBean;
import com.velrorex.app.model.bean.inquiry_inquiryDetailBean;
import com.velrorex.app.model.bean.inquiry_isusseSampleImageBean;
import com.velrorex.app.model.bean.inquiry_issueinquiryBean;
import com.velrorex.app.model.bean.loginBean;
import com.velrorex.app.model.bean.messageListBean;
import com.velrorex.app.model.bean.ownInforBean;
import com.velrorex.app.model.bean.own_AddattentionBean;
import com.velrorex.app.model.bean.own_DeleteCarInforBean;
import com.velrorex.app.model.bean.own_attentionBean;
import com.velrorex.app.model.bean.own_deleteAttentionBean;
import com.velrorex.app.model.bean.own_feekbackBean;
import com.velrorex.app.model.bean.quotedPriceListBean;
import com.velrorex.app.model.bean.sysInformationBean;
import com.velrorex.app.model.bean.updataOwnInforBean;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 服务器接口. Paths are relative to ServerConfig.Address + "/" (no leading '/'); a null field is
 * left out of the form.
 */
public interface APIService {
    //========================= 用户 =========================
    @FormUrlEncoded @POST("sms/send.do")
    Call<SendSMSBean> sendsms(@Field("phone") String phone, @Field("type") String type);

    /**
     * Every registration field is a separate parameter, and a field that does not apply to the
     * chosen user type can be passed as null.
     */
    @FormUrlEncoded @POST("register.do")
    Call<RegisterBean> Register(@Field("userName") String userName, @Field("password") String password,
                                @Field("code") String code, @Field("manager") String manager,
                                @Field("carNo") String carNo, @Field("position") String position,
                                @Field("remark") String remark, @Field("remark2") String remark2,
                                @Field("userType") String userType, @Field("provinceId") String provinceId,
                                @Field("cityId") String cityId, @Field("districtId") String districtId,
                                @Field("address") String address, @Field("fullAddress") String fullAddress,
                                @Field("companyName") String companyName);

    /**
     * The reply is a loginBean, the type md_HX casts the login-success event's payload to when it
     * reads the status and user name.
     */
    @FormUrlEncoded @POST("user/sign.do")
    Call<loginBean> login(@Field("userName") String userName, @Field("password") String password);

    /**
     * One endpoint serves both changing and resetting a password. type is the only non-String
     * field, and Retrofit writes it as its decimal text.
     */
    @FormUrlEncoded @POST("user/resetPassword-validate.do")
    Call<ModifyAndForgetPasswd> Modify_forget_passwd(@Field("phone") String phone, @Field("oldPassword") String oldPassword,
                                                     @Field("type") int type, @Field("password") String password,
                                                     @Field("code") String code);

    /**
     * Returns the profile of the user with the given uid.
     */
    @FormUrlEncoded @POST("user/ownInfo.do")
    Call<ownInforBean> GetOwnInfor(@Field("uid") String uid);

    /**
     * Every profile field is a parameter, so a field that is not being changed can be passed as
     * null and is then missing from the form.
     */
    @FormUrlEncoded @POST("user/updateInfo.do")
    Call<updataOwnInforBean> updataOwnInfor(@Field("id") String id, @Field("logoPath") String logoPath,
                                            @Field("manager") String manager, @Field("position") String position,
                                            @Field("userName") String userName, @Field("provinceId") String provinceId,
                                            @Field("cityId") String cityId, @Field("districtId") String districtId,
                                            @Field("address") String address, @Field("fullAddress") String fullAddress,
                                            @Field("status") String status, @Field("managerTel") String managerTel,
                                            @Field("carNo") String carNo, @Field("remark") String remark);

    /**
     * userNames is a single String, and the call sends it as one form field.
     */
    @FormUrlEncoded @POST("user/verifyUserNameList.do")
    Call<VerifyUserNameListBean> verifyUserNameList(@Field("userNames") String userNames);

    /**
     * Multipart upload of one file part. pre_inquiry_issuse keeps the path in each successful
     * reply and joins those paths into logoPath.
     */
    @Multipart @POST("file/upload.do")
    Call<CommentImageUpBean> UploadImage(@Part MultipartBody.Part file);

    //========================= 车辆 / 关注 / 反馈 =========================
    @FormUrlEncoded @POST("car/list.do")
    Call<carInforBean> getCarInfor(@Field("uid") String uid);

    /**
     * Deletes a car record by its id, not by plate number.
     */
    @FormUrlEncoded @POST("car/delete.do")
    Call<own_DeleteCarInforBean> DeleteCarInfor(@Field("id") String id);

    /**
     * Adds one plate number to the given user.
     */
    @FormUrlEncoded @POST("car/add.do")
    Call<addCarInforBean> AddCarInfor(@Field("uid") String uid, @Field("carNo") String carNo);

    /**
     * A null keywords argument leaves the filter out of the form.
     */
    @FormUrlEncoded @POST("attention/list.do")
    Call<own_attentionBean> getAttentionList(@Field("page") String page, @Field("uid") String uid, @Field("keywords") String keywords);

    /**
     * Removes attentionId from the user's follow list.
     */
    @FormUrlEncoded @POST("attention/delete.do")
    Call<own_deleteAttentionBean> deleteAttention(@Field("uid") String uid, @Field("attentionId") String attentionId);

    /**
     * Adds attentionId to the user's follow list.
     */
    @FormUrlEncoded @POST("attention/add.do")
    Call<own_AddattentionBean> addAttention(@Field("uid") String uid, @Field("attentionId") String attentionId);

    /**
     * manager and content are sent as given, together with the user id.
     */
    @FormUrlEncoded @POST("feedback/add.do")
    Call<own_feekbackBean> feedback(@Field("uid") String uid, @Field("manager") String manager, @Field("content") String content);

    //========================= 货源 =========================
    @FormUrlEncoded @POST("package/search.do")
    Call<Package_searchBean> SearchPackageList(@Field("keywords") String keywords, @Field("categoryId") String categoryId,
                                               @Field("distancedsc") String distancedsc, @Field("distance") String distance,
                                               @Field("scoredsc") String scoredsc, @Field("page") String page,
                                               @Field("lat") String lat, @Field("lng") String lng, @Field("uid") String uid);

    /**
     * The detail record is looked up by toId alone.
     */
    @FormUrlEncoded @POST("package/detail.do")
    Call<Package_detailBean> getPackageDetail(@Field("toId") String toId);

    //========================= 询价 / 消息 =========================
    @FormUrlEncoded @POST("inquiry/list.do")
    Call<inquiry_getInquiryListBean> getInquiryList(@Field("uid") String uid, @Field("page") String page);

    /**
     * lat and lng are the point from which distances are measured. pre_inquiry_inquiryDetail
     * passes an empty type when it opens from a system message.
     */
    @FormUrlEncoded @POST("inquiry/detail.do")
    Call<inquiry_inquiryDetailBean> getInquirydetail(@Field("id") String id, @Field("lat") String lat,
                                                     @Field("lng") String lng, @Field("type") String type);

    /**
     * logoPath is the comma-joined list of uploaded photo paths and time is the first upload's
     * createTime. pre_inquiry_issuse writes both into its parameter bean just before issuing.
     */
    @FormUrlEncoded @POST("inquiry/issue.do")
    Call<inquiry_issueinquiryBean> IssueInquiry(@Field("uid") String uid, @Field("remark") String remark,
                                                @Field("categoryId") String categoryId, @Field("weight") String weight,
                                                @Field("logoPath") String logoPath, @Field("time") String time);

    /**
     * The reply is the two-level category tree that inquiry_CategoryBean models.
     */
    @FormUrlEncoded @POST("inquiry/category.do")
    Call<inquiry_CategoryBean> getInquiryCategory(@Field("pid") String pid, @Field("categoryLevel") String categoryLevel,
                                                  @Field("cityId") String cityId);

    /**
     * This is the only GET, and it takes no parameters. pre_inquiry_issuse reads the sample image
     * URL from the reply's info title.
     */
    @GET("inquiry/sampleImage.do")
    Call<inquiry_isusseSampleImageBean> getIsusseSampleImage();

    /**
     * Paged system information for one user.
     */
    @FormUrlEncoded @POST("message/sysInfo.do")
    Call<sysInformationBean> getsysInformation(@Field("uid") String uid, @Field("page") String page);

    /**
     * Message counts for one user.
     */
    @FormUrlEncoded @POST("message/readCount.do")
    Call<findReadCountBean> findReadCount(@Field("uid") String uid);

    /**
     * This uses the same path as messageList. The type field tells the server which messages to
     * return, and this variant parses the reply as a quotedPriceListBean.
     */
    @FormUrlEncoded @POST("message/list.do")
    Call<quotedPriceListBean> quotedPriceList(@Field("uid") String uid, @Field("page") String page, @Field("type") String type);

    /**
     * Same path as quotedPriceList, but the reply is parsed into messageListBean. Only the type
     * sent differs between the two.
     */
    @FormUrlEncoded @POST("message/list.do")
    Call<messageListBean> messageList(@Field("uid") String uid, @Field("page") String page, @Field("type") String type);

    /**
     * Clears the messages of one user id.
     */
    @FormUrlEncoded @POST("message/empty.do")
    Call<emptyMessageByUidBean> emptyMessageByUid(@Field("uid") String uid);
}
