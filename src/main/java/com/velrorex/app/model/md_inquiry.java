/*
 * Wraps the inquiry, category, image-upload and message-centre requests behind fire-and-forget
 * methods that never return a result: each builds a call on netFactory's service, enqueues it
 * asynchronously and reports the outcome by posting an event on the default EventBus. Callers
 * therefore need a registered subscriber before calling. Every request method first checks that
 * UUID's own data is ready; getInquiryList and getCategory post an error event when it is not,
 * while the rest post nothing at all. Static state is shared by all instances: a category cache,
 * the inquiry list and a current index, each behind its own monitor, and clear() resets the first
 * two.
 */
package com.velrorex.app.model;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.velrorex.app.model.Event.even_emptyMessageByUid;
import com.velrorex.app.model.Event.even_findReadCount;
import com.velrorex.app.model.Event.even_messagelist;
import com.velrorex.app.model.Event.even_quotedPriceList;
import com.velrorex.app.model.Event.event_inquiry;
import com.velrorex.app.model.Information.GeographicInfor;
import com.velrorex.app.model.bean.CommentImageUpBean;
import com.velrorex.app.model.bean.emptyMessageByUidBean;
import com.velrorex.app.model.bean.findReadCountBean;
import com.velrorex.app.model.bean.inquiry_CategoryBean;
import com.velrorex.app.model.bean.inquiry_getInquiryListBean;
import com.velrorex.app.model.bean.inquiry_inquiryDetailBean;
import com.velrorex.app.model.bean.inquiry_issueInquiryParBean;
import com.velrorex.app.model.bean.inquiry_issueinquiryBean;
import com.velrorex.app.model.bean.inquiry_isusseSampleImageBean;
import com.velrorex.app.model.bean.messageListBean;
import com.velrorex.app.model.bean.quotedPriceListBean;
import com.velrorex.app.model.bean.sysInformationBean;
import com.velrorex.app.model.net.APIService;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.model.person.model_data;
import com.velrorex.app.utility.view.ImageUtility;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class md_inquiry implements  model_data {

    /**
     * Last category response, used as a cache by getCategory; it is null until a fetch succeeds or
     * after clear().
     */
    private static inquiry_CategoryBean CategoryData;
    /**
     * Lock only for curIndex, so index updates never wait on category or list access.
     */
    private static Object curIndexLock = new Object();
    /**
     * Created lazily by getDatalist(); it stays null until that first call.
     */
    protected static  ArrayList<inquiry_getInquiryListBean.info> datalist;
    protected static Object CategoryLock = new Object();
    protected static  int curIndex =0;


    /**
     * Returns the inner data of the cached response, so it gives null both when nothing is cached
     * and when the cached response carries no data.
     */
    public static inquiry_CategoryBean.data getCategoryData() {
        synchronized (CategoryLock)
        {
            return  CategoryData == null ? null : CategoryData.data;
        }
    }

    public static void setCategoryData(inquiry_CategoryBean data) {
        synchronized (CategoryLock)
        {
             CategoryData = data;
        }
    }
    /**
     * Plain store under curIndexLock; there is no range check, so any int, including negatives, is
     * accepted.
     */
    public static void  setCurIndex(int index)
    {
        synchronized (curIndexLock) {
            curIndex = index;
        }
    }
    public static int  getCurIndex()
    {
        synchronized (curIndexLock) {
            return curIndex;
        }
    }

    /**
     * Locks on the class object, not CategoryLock or curIndexLock, so list creation is serialised
     * only against other callers of this method. The same list instance is returned on every later
     * call, and callers mutate it directly.
     */
    public static ArrayList<inquiry_getInquiryListBean.info> getDatalist() {
        synchronized (md_inquiry.class) {
            if(datalist == null)
                datalist = new ArrayList<>();
            return  datalist;
        }
    }

    /**
     * Silently does nothing when own data is not ready. Otherwise the image is compressed off the
     * calling thread, then uploaded as one multipart part, and a success or error event is posted.
     */
    public void updataImage(final Activity activity, final Uri imagePath)
    {
        if(UUID.getInstance().isOwnDataready()){

            // Logs only the original file size, for comparison with the compressed size logged in
            // the callback.
            File file = new File(imagePath.getPath());
            Log.i("md","压缩前的图片："+file.length());

            ImageUtility.ImageCompressAsyncTask compressTask =new ImageUtility().new ImageCompressAsyncTask(new ImageUtility.CompressCallback() {
                @Override
                public void sucess(Uri uri) {
                    APIService service = netFactory.getService();
                    File file =new File( uri.getPath());
                    Log.i("md","压缩后的图片："+file.length());
                    // The compressed file's last-modified time, formatted as for example
                    // 2024-01-05 14:03:22, becomes createTime on the response, since the upload
                    // response is not relied on for a timestamp.
                    Date d =new Date(file.lastModified());
                    SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    final String time =df.format(d);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                    // Form field name "file" and file name "image.jpeg" are sent whatever the
                    // source format; the body is declared as octet-stream.
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", "image.jpeg", requestFile);
                    service.UploadImage( body).enqueue(new Callback<CommentImageUpBean>() {
                        @Override
                        public void onResponse(Call<CommentImageUpBean> call, Response<CommentImageUpBean> response) {
                            // A missing body, such as from a non-2xx status, is routed through
                            // onFailure as an HttpException, so subscribers receive one error
                            // event instead of a null success.
                            if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                            CommentImageUpBean bean =response.body();
                            bean.createTime = time;
                            EventBus.getDefault().post(new event_inquiry().new inssueInquiry_updataImageSucess(bean));
                        }

                        @Override
                        public void onFailure(Call<CommentImageUpBean> call, Throwable t) {
                            EventBus.getDefault().post(new event_inquiry().new inssueInquiry_updataImageError(t));
                        }
                    });


                }

                @Override
                public void Error(String message) {
                    EventBus.getDefault().post(new event_inquiry().new inssueInquiry_updataImageError(message));
                }
            } );
            compressTask.execute(activity,imagePath);

        }
    }
    /**
     * page is passed through to the service unchanged; no check is made that it is numeric or
     * positive.
     */
    public void getInquiryList(String page)
    {
        if(!UUID.getInstance().isOwnDataready())
        {
            // Unlike most methods here, a not-ready state is reported to subscribers rather than
            // ignored.
            EventBus.getDefault().post(new event_inquiry().new getInquiryListError("没有数据"));
        }
        else{
            APIService service = netFactory.getService();
            service.getInquiryList(UUID.getInstance().getownInfor().getid(), page).enqueue(new Callback<inquiry_getInquiryListBean>() {
                @Override
                public void onResponse(Call<inquiry_getInquiryListBean> call, Response<inquiry_getInquiryListBean> response) {
                    if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                    Log.i("test", "onResponse:进入 发送event ");
                    EventBus.getDefault().post(new event_inquiry().new getInquiryListSucess(response.body()));
                }

                @Override
                public void onFailure(Call<inquiry_getInquiryListBean> call, Throwable t) {
                    // Only the throwable's message is forwarded, which may be null for some
                    // exceptions.
                    EventBus.getDefault().post(new event_inquiry().new getInquiryListError(t.getMessage()));
                }
            });
        }
    }
    /**
     * Arguments go to the service unchanged. The response body is posted without a null check, so
     * a response with no body produces a success event carrying null.
     */
    public void getInquiryDetail(String id,String latitude,String longitude,String type)
    {
        if(UUID.getInstance().isOwnDataready()){
            APIService service = netFactory.getService();
            service.getInquirydetail(id, latitude,longitude,type).enqueue(new Callback<inquiry_inquiryDetailBean>() {
                @Override
                public void onResponse(Call<inquiry_inquiryDetailBean> call, Response<inquiry_inquiryDetailBean> response) {
                    // The detail response is wrapped in the getquotePriceListSucess event class,
                    // so subscribers must listen for that type to receive it.
                    EventBus.getDefault().post(new event_inquiry().new getquotePriceListSucess(response.body()));
                }

                @Override
                public void onFailure(Call<inquiry_inquiryDetailBean> call, Throwable t) {
                    EventBus.getDefault().post(new event_inquiry().new getquotePriceListError(t));
                }
            });
        }
    }

    /**
     * Sends the owner's id plus the bean's remark, category, weight, logo path and time as
     * separate fields. Nothing is posted when own data is not ready, and a bodiless response
     * becomes a success event carrying null.
     */
    public void issueInquiry(inquiry_issueInquiryParBean bean){
        if(UUID.getInstance().isOwnDataready()){
            APIService service = netFactory.getService();
            service.IssueInquiry( UUID.getInstance().getownInfor().getid(),
                    bean.getRemark(),
                    bean.getcategoryId(),
                    bean.getweight(),
                    bean.getlogoPath(),
                    bean.gettime()
            ).enqueue(new Callback<inquiry_issueinquiryBean>() {
                @Override
                public void onResponse(Call<inquiry_issueinquiryBean> call, Response<inquiry_issueinquiryBean> response) {
                    EventBus.getDefault().post(new event_inquiry().new inssueInquirySucess(response.body()));
                }

                @Override
                public void onFailure(Call<inquiry_issueinquiryBean> call, Throwable t) {
                    EventBus.getDefault().post(new event_inquiry().new inssueInquiryError(t));
                }
            });
        }


    }
    /**
     * Three outcomes: an error event when own data is not ready, the cached response when one
     * exists, otherwise a network fetch that fills the cache. Once cached, later calls post the
     * same response whatever pid and categoryLevel are given, until clear() or setCategoryData
     * replaces it.
     */
    public  void  getCategory(String pid , String categoryLevel)
    {
        if(!UUID.getInstance().isOwnDataready())
        {
            EventBus.getDefault().post( new event_inquiry().new GetCategoryError("没有own数据"));
        }
        else if(getCategoryData()!= null) {
            // Posts the whole response object, whereas getCategoryData() returns only its inner
            // data.
            EventBus.getDefault().post( new event_inquiry().new GetCategorySucess(CategoryData));
        }
        else {

            // Province, city and district must stay in this order, since addr2AddrId maps them
            // position by position and only the second resulting id, the one derived from the
            // city, is sent.
            String[] addr = new String[3];
            addr[0] = UUID.getInstance().getownInfor().getprovince();
            addr[1] = UUID.getInstance().getownInfor().getcity();
            addr[2] = UUID.getInstance().getownInfor().getdistrict();
            GeographicInfor infor = new GeographicInfor();
            String[] id = infor.addr2AddrId(addr);

            APIService service = netFactory.getService();
            service.getInquiryCategory(pid, categoryLevel, id[1]).enqueue(new Callback<inquiry_CategoryBean>() {
                @Override
                public void onResponse(Call<inquiry_CategoryBean> call, Response<inquiry_CategoryBean> response) {
                    // The body is cached before posting, even when null; a null cache leaves the
                    // next call fetching again.
                    setCategoryData(response.body());
                    EventBus.getDefault().post( new event_inquiry().new GetCategorySucess(response.body()));
                }

                @Override
                public void onFailure(Call<inquiry_CategoryBean> call, Throwable t) {
                    EventBus.getDefault().post( new event_inquiry().new GetCategoryError(t));
                }
            });
        }
    }
    /**
     * Takes no arguments and no user id; own-data readiness is still required, and without it
     * nothing is posted.
     */
    public  void  getIsusseSampleImage()
    {
        if(UUID.getInstance().isOwnDataready())
        {
            APIService service = netFactory.getService();
            service.getIsusseSampleImage().enqueue(new Callback<inquiry_isusseSampleImageBean>() {
                @Override
                public void onResponse(Call<inquiry_isusseSampleImageBean> call, Response<inquiry_isusseSampleImageBean> response) {
                    EventBus.getDefault().post(new event_inquiry().new getIssueSampleImageSucess(response.body() ));
                }

                @Override
                public void onFailure(Call<inquiry_isusseSampleImageBean> call, Throwable t) {
                    EventBus.getDefault().post(new event_inquiry().new getIssueSampleImageError(t.getMessage()));
                }
            });
        }
    }
    /**
     * page goes to the service as given. The success event may carry a null body, since there is
     * no null check on this path.
     */
    public void getsysInformation(String page)
    {
        if(UUID.getInstance().isOwnDataready()){
            APIService service = netFactory.getService();
            service.getsysInformation(UUID.getInstance().getownInfor().getid(),
                    page
            ).enqueue(new Callback<sysInformationBean>() {
                @Override
                public void onResponse(Call<sysInformationBean> call, Response<sysInformationBean> response) {
                    EventBus.getDefault().post(new event_inquiry().new GetsysInforSucess(response.body()));
                }

                @Override
                public void onFailure(Call<sysInformationBean> call, Throwable t) {
                    EventBus.getDefault().post(new event_inquiry().new GetsysInforError(t.getMessage()));
                }
            });
        }
    }
   @Override
    public void clear() {
       Log.i("test", "clear: 进入");
        if (datalist != null)
            datalist.clear();
        CategoryData = null;
    }
    /**
     * Success and failure share the even_findReadCount class and are told apart by which setter
     * filled it.
     */
    public void getInforReadCount()
    {
        if(UUID.getInstance().isOwnDataready()){
            APIService service = netFactory.getService();
            service.findReadCount(UUID.getInstance().getownInfor().getid()).enqueue(new Callback<findReadCountBean>() {
                @Override
                public void onResponse(Call<findReadCountBean> call, Response<findReadCountBean> response) {
                    if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                    even_findReadCount event =new even_findReadCount();
                    event.setSucessMSG(response.body());
                    EventBus.getDefault().post(event);
                }

                @Override
                public void onFailure(Call<findReadCountBean> call, Throwable t) {
                    even_findReadCount event =new even_findReadCount();
                    event.setErrorMSG(t);
                    EventBus.getDefault().post(event);
                }
            });
        }
    }
    public void getquotedPriceList(final String page)
    {
        if(UUID.getInstance().isOwnDataready()) {
            APIService service = netFactory.getService();
            // The constant "1" is sent as the third argument here, while getmessageList sends "2"
            // to its own endpoint.
            service.quotedPriceList(UUID.getInstance().getownInfor().getid(), page, "1").enqueue(new Callback<quotedPriceListBean>() {
                @Override
                public void onResponse(Call<quotedPriceListBean> call, Response<quotedPriceListBean> response) {
                    if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                    even_quotedPriceList event =new even_quotedPriceList();
                    quotedPriceListBean bean =response.body();
                    // Stamps the requested page onto the response, so a subscriber handling events
                    // from several page loads can tell which page each event holds.
                    bean.Page =page;
                    event.setSucessMSG(bean);
                    EventBus.getDefault().post(event);
                }

                @Override
                public void onFailure(Call<quotedPriceListBean> call, Throwable t) {
                    even_quotedPriceList event =new even_quotedPriceList();
                    event.setErrorMSG(t);
                    EventBus.getDefault().post(event);
                }
            });
        }
    }
    /**
     * Follows the same pattern as getquotedPriceList: a null body is turned into an error, and the
     * requested page is copied onto the result.
     */
    public void getmessageList(final String page)
    {
        if(UUID.getInstance().isOwnDataready()){
            APIService service = netFactory.getService();
            service.messageList(UUID.getInstance().getownInfor().getid(), page,"2").enqueue(new Callback<messageListBean>() {
                @Override
                public void onResponse(Call<messageListBean> call, Response<messageListBean> response) {
                    if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                    even_messagelist event =new even_messagelist();
                    messageListBean bean =response.body();
                    bean.Page =page;
                    event.setSucessMSG(bean);
                    EventBus.getDefault().post(event);
                }

                @Override
                public void onFailure(Call<messageListBean> call, Throwable t) {
                    even_messagelist event =new even_messagelist();
                    event.setErrorMSG(t);
                    EventBus.getDefault().post(event);
                }
            });

        }
    }

    /**
     * Sends only the owner's id. The outcome arrives as an even_emptyMessageByUid event, and
     * nothing is posted when own data is not ready.
     */
    public void emptyMessageByUid()
    {
        if(UUID.getInstance().isOwnDataready()){
            APIService service = netFactory.getService();
            service.emptyMessageByUid(UUID.getInstance().getownInfor().getid()).enqueue(new Callback<emptyMessageByUidBean>() {
                @Override
                public void onResponse(Call<emptyMessageByUidBean> call, Response<emptyMessageByUidBean> response) {
                    if (response.body() == null) { onFailure(call, new HttpException(response)); return; }
                    even_emptyMessageByUid event =new even_emptyMessageByUid();
                    event.setSucessMSG(response.body());
                    EventBus.getDefault().post(event);
                }

                @Override
                public void onFailure(Call<emptyMessageByUidBean> call, Throwable t) {
                    even_emptyMessageByUid event =new even_emptyMessageByUid();
                    event.setErrorMSG(t);
                    EventBus.getDefault().post(event);
                }
            });
        }
    }

}
