/*
 * Drives the issue-inquiry screen. It asks md_inquiry for the sample image and categories, then
 * uploads the chosen photos strictly one at a time before issuing the inquiry, and each md_inquiry
 * reply comes back as an event_inquiry EventBus event handled below. upPaths and upTime carry
 * state from one upload reply to the next, and the index of the next photo to send is simply how
 * many uploads have succeeded so far. The view supplies the photo list and the parameter bean on
 * demand, and it receives progress, errors and results through viewCallback.
 */
package com.velrorex.app.presenter;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.velrorex.app.model.Event.event_inquiry;
import com.velrorex.app.model.bean.CommentImageUpBean;
import com.velrorex.app.model.bean.inquiry_CategoryBean;
import com.velrorex.app.model.bean.inquiry_issueInquiryParBean;
import com.velrorex.app.model.bean.inquiry_issueinquiryBean;
import com.velrorex.app.model.bean.inquiry_isusseSampleImageBean;
import com.velrorex.app.model.md_inquiry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * 发布询价单: sample image, categories, and the submit chain. The photos are uploaded one after
 * another; when all are up, their server paths (joined with ",") and the first upload's time go
 * into the parameter bean and the inquiry is issued.
 */
public class pre_inquiry_issuse extends presenterBase {
    /**
     * These are the calls the view makes into the presenter.
     */
    public interface preCallback {
        void getSampleImage();

        void GetCategory();

        void updataImage(Uri uri);
    }

    /**
     * The screen's side, which the activity implements.
     */
    public interface viewCallback {
        void onError(String message);

        void onWaitting();

        void CategorySucess(inquiry_CategoryBean categoryBean);

        ArrayList<Uri> getImageList();

        inquiry_issueInquiryParBean getsubmitParameter();

        void UpdataSucess(String message);

        void onSucess(String FileName);

        void backTopre(String message);

        void setIsusseImage(ImageView imageView, int position);

        void showSampleImage(String Url);
    }

    /**
     * This is the activity itself, cast in the constructor, so an activity that does not implement
     * viewCallback fails there with a ClassCastException.
     */
    public viewCallback mviewCallback;
    /**
     * Server paths of the photos uploaded so far in the current submit.
     */
    private ArrayList<String> upPaths = new ArrayList<>();
    /**
     * The createTime of the first successful upload in the current submit. It is null until that
     * upload succeeds and is reset together with upPaths.
     */
    private String upTime;

    public pre_inquiry_issuse(Activity activity) {
        super(activity);
        mviewCallback = (viewCallback) mactivity;
    }

    public preCallback mcallback = new preCallback() {
        @Override
        public void getSampleImage() {
            md_inquiry m = new md_inquiry();
            m.getIsusseSampleImage();
        }

        @Override
        public void GetCategory() {
            md_inquiry m = new md_inquiry();
            // Both arguments are null, and the reply arrives as GetCategorySucess or
            // GetCategoryError.
            m.getCategory(null, null);
        }

        @Override
        public void updataImage(Uri uri) {
            // A submit always starts again from the first photo.
            upPaths.clear();
            upTime = null;
            mviewCallback.onWaitting();
            md_inquiry m = new md_inquiry();
            // Only the given photo is sent here. Each later photo is sent from the upload-success
            // handler, which indexes getImageList by upPaths.size().
            m.updataImage(mactivity, uri);
        }
    };

    @Subscribe
    public void ListentEvent(event_inquiry.getIssueSampleImageSucess event) {
        inquiry_isusseSampleImageBean bean = (inquiry_isusseSampleImageBean) event.msg;
        if (bean != null) {
            if (bean.getstatus().equals("10001")) {
                // The sample image URL is carried in the info title field.
                mviewCallback.showSampleImage(bean.getData().getInfo().gettitle());
            } else {
                mviewCallback.onError(bean.getMsg());
            }
        } else {
            mviewCallback.onError("未知错误");
        }
    }

    @Subscribe
    public void ListentEvent(event_inquiry.getIssueSampleImageError event) {
        mviewCallback.onError("未知错误");
    }

    @Subscribe
    public void ListentEvent(event_inquiry.GetCategorySucess event) {
        inquiry_CategoryBean bean = (inquiry_CategoryBean) event.msg;
        if (bean != null) {
            if (bean.getstatus().equals("10001")) {
                mviewCallback.CategorySucess(bean);
            } else {
                mviewCallback.onError(bean.getMsg());
            }
        } else {
            mviewCallback.onError("未知错误");
        }
    }

    @Subscribe
    public void ListentEvent(event_inquiry.GetCategoryError event) {
        mviewCallback.onError("未知错误");
    }

    /**
     * One photo is up: keep its path, then send the next one, or issue the inquiry after the last.
     */
    @Subscribe
    public void ListentEvent(event_inquiry.inssueInquiry_updataImageSucess event) {
        CommentImageUpBean bean = (CommentImageUpBean) event.msg;
        // A failed upload ends the chain. The paths already uploaded stay in upPaths until the
        // next submit clears them.
        if (bean == null || !bean.getstatus().equals("10001")) {
            mviewCallback.onError(bean == null ? "未知错误" : bean.getMsg());
            return;
        }
        upPaths.add(bean.getData().getpath());
        // Only the first upload's time is kept, and it becomes the inquiry's time.
        if (upTime == null) {
            upTime = bean.createTime;
        }
        ArrayList<Uri> images = mviewCallback.getImageList();
        // Example with three photos: after the first reply upPaths has size 1, so images.get(1) is
        // sent next. After the third reply the size 3 equals the list size 3, so the paths are
        // joined as "p0,p1,p2" and the inquiry is issued.
        if (upPaths.size() < images.size()) {
            md_inquiry m = new md_inquiry();
            m.updataImage(mactivity, images.get(upPaths.size()));
        } else {
            StringBuilder logoPath = new StringBuilder();
            for (int i = 0; i < upPaths.size(); i++) {
                if (i > 0) {
                    logoPath.append(",");
                }
                logoPath.append(upPaths.get(i));
            }
            mviewCallback.UpdataSucess("图片上传成功");
            // logoPath and time are written into the view's parameter bean just before issuing,
            // replacing whatever values it held.
            inquiry_issueInquiryParBean parBean = mviewCallback.getsubmitParameter();
            parBean.setlogoPath(logoPath.toString());
            parBean.settime(upTime);
            md_inquiry m = new md_inquiry();
            m.issueInquiry(parBean);
        }
    }

    @Subscribe
    public void ListentEvent(event_inquiry.inssueInquiry_updataImageError event) {
        mviewCallback.onError("图片上传失败");
    }

    @Subscribe
    public void ListentEvent(event_inquiry.inssueInquirySucess event) {
        inquiry_issueinquiryBean bean = (inquiry_issueinquiryBean) event.msg;
        if (bean != null) {
            if (bean.getstatus().equals("10001")) {
                // Reports the joined paths, read back from the view's parameter bean.
                mviewCallback.onSucess(mviewCallback.getsubmitParameter().getlogoPath());
                // The inquiry list reloads on this event.
                EventBus.getDefault().post(new event_inquiry().new issusSucess(bean));
                // This runs after the success event has been posted to the bus.
                mviewCallback.backTopre(bean.getMsg());
            } else {
                mviewCallback.onError(bean.getMsg());
            }
        } else {
            mviewCallback.onError("未知错误");
        }
    }

    @Subscribe
    public void ListentEvent(event_inquiry.inssueInquiryError event) {
        mviewCallback.onError("未知错误");
    }

    /**
     * A grid cell was tapped: the view picks a photo for that position.
     */
    @Subscribe
    public void ListentEvent(event_inquiry.issuse_addImage event) {
        // Passes the tapped cell's ImageView and its position straight on to the view.
        mviewCallback.setIsusseImage(event.image, event.Position);
    }
}
