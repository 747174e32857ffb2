package com.velrorex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonParser;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velrorex.app.hx.utils.PreferenceManager;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.carInforBean;
import com.velrorex.app.model.bean.ownInforBean;
import com.velrorex.app.model.bean.own_attentionBean;
import com.velrorex.app.model.md_login;
import com.velrorex.app.model.md_own;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.view.Activity.login_activity;
import com.velrorex.app.view.Activity.own_attention;
import com.velrorex.app.view.Activity.own_carInfor;
import com.velrorex.app.view.Activity.own_create_carInfor;
import com.velrorex.app.view.Activity.own_inproveInfor;
import com.velrorex.app.view.Activity.own_modifyInfor;
import com.velrorex.app.view.Activity.own_feedback;
import com.velrorex.app.view.Activity.own_setting;
import com.velrorex.app.view.Activity.own_shareApp;
import com.velrorex.app.utility.Webview_H5Index_Activity;
import com.velrorex.app.wxapi.WXEntryActivity;
import com.velrorex.app.view.Fragment.Own_fragment;
import com.velrorex.app.view.adapter.own_attentionAdapter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 21-28: the profile tab and the screens it leads to, against the backend stand-in. */
public class OwnJobsTest extends AppTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Presenters stay on the EventBus until their activity is destroyed.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        opened.add(c);
        return c.get();
    }

    /** Logs in through md_login and loads the own data (as the main screen does). */
    private static void loginAndLoad(final String phone) {
        md_login.setLoginInfro(null);
        new md_login().Login(phone, "123456");
        until(() -> md_login.getLoginInfor() != null);
        new md_own().getOwnData();
        until(() -> UUID.getInstance().isOwnDataready() && UUID.getInstance().getownInfor() != null
                && phone.equals(UUID.getInstance().getownInfor().getuserName()));
    }

    /** The profile tab in a host activity, after its list shows the profile row. */
    private Own_fragment openOwnTab() {
        FragmentActivity host = open(FragmentActivity.class);
        Own_fragment f = new Own_fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        until(() -> f.mAdapter.getItemCount() == 1 && row(f) != null);
        return f;
    }

    /** Lets a frame pass (the choreographer is paused), so lists lay out their rows. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** waitFor with frames: a window's pending layout holds back posted answers until a frame runs. */
    private static void until(Callable<Boolean> condition) {
        waitFor(() -> {
            frame();
            return condition.call();
        });
    }

    /** A tap; ButterKnife's debounce takes clicks again only after its posted re-enable has run. */
    private static void click(Activity a, int id) {
        frame();
        a.findViewById(id).performClick();
    }

    private static View row(Own_fragment f) {
        frame();
        return f.getView().findViewById(R.id.headerInfor);
    }

    /** Takes the activity this one started last (its class name), or null. */
    private static String started(Activity a) {
        android.content.Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = withText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }

    /** Job 21: the header by status, the rows, and the chat profile following it. */
    @Test
    public void profileHeaderByStatus() {
        loginAndLoad("13800000000");
        Own_fragment f = openOwnTab();
        View v = f.getView();
        assertEquals("天河绿源回收站", text(v, R.id.leader));
        assertEquals("张伟", text(v, R.id.firstLayer_name));
        assertEquals(View.INVISIBLE, v.findViewById(R.id.status).getVisibility());
        assertEquals("张伟", PreferenceManager.getInstance().getCurrentUserNick());
        assertEquals(netFactory.ImageSeverURL + "sample.jpg", PreferenceManager.getInstance().getCurrentUserAvatar());
        Activity host = f.getActivity();
        int[] rows = {R.id.headerInfor, R.id.carInfor, R.id.myAttention, R.id.mysetting};
        Class<?>[] screens = {own_modifyInfor.class, own_carInfor.class, own_attention.class, own_setting.class};
        for (int i = 0; i < rows.length; i++) {
            v.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), started(host));
        }

        loginAndLoad("13800000002");
        f.onRefresh();
        until(() -> row(f) != null && "陈静".equals(text(f.getView(), R.id.firstLayer_name)));
        assertEquals("审批中", text(f.getView(), R.id.status));
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.status).getVisibility());
        row(f).performClick();
        assertEquals("您的账号在审核中...", ShadowToast.getTextOfLatestToast());
        assertNull(started(host));

        loginAndLoad("13800000003");
        f.onRefresh();
        until(() -> row(f) != null && "刘洋".equals(text(f.getView(), R.id.firstLayer_name)));
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg.isShowing());
        View dv = dlg.getWindow().getDecorView();
        assertNotNull(withText(dv, "您的身份审核未通过，请重新填写。原因：营业执照照片不清晰"));
        withText(dv, "下一步").performClick();
        assertEquals(own_inproveInfor.class.getName(), started(host));
        withText(dv, "退出").performClick();
        assertEquals(login_activity.class.getName(), started(host));
        assertTrue(host.isFinishing());
        assertTrue(!UUID.getInstance().isLogin());
    }

    /** The stored profile of a user, read from the server as the app reads it. */
    private static ownInforBean.info stored(String uid) throws Exception {
        return netFactory.getService().GetOwnInfor(uid).execute().body().getData().getinfo();
    }

    /** Job 22: modify info with a new avatar picked and cropped, uploaded and saved; the header follows. */
    @Test
    public void modifyInfoWithNewAvatar() throws Exception {
        loginAndLoad("13800000005");
        Own_fragment tab = openOwnTab();
        own_modifyInfor m = open(own_modifyInfor.class);
        assertEquals("周杰", text(m.getWindow().getDecorView(), R.id.nichen));
        assertEquals("岗顶回收站", text(m.getWindow().getDecorView(), R.id.companyName));
        assertEquals("13800000005", text(m.getWindow().getDecorView(), R.id.principalTel));
        click(m, R.id.companyName);
        assertEquals("信息不允许更改！", ShadowToast.getTextOfLatestToast());

        click(m, R.id.logo);
        ShadowActivity sm = shadowOf(m);
        ShadowActivity.IntentForResult pick = sm.getNextStartedActivityForResult();
        assertEquals(200, pick.requestCode);
        byte[] jpeg = Base64.getDecoder().decode(JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("images").get("sample.jpg").getAsString());
        File picked = new File(m.getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), jpeg);
        sm.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = sm.getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        ActivityController<CropImageActivity> cc = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup();
        ShadowActivity scrop = shadowOf(cc.get());
        sm.receiveResult(crop.intent, scrop.getResultCode(), scrop.getResultIntent());
        cc.destroy();

        ((EditText) m.findViewById(R.id.nichen)).setText("周杰伦");
        click(m, R.id.save);
        until(m::isFinishing);
        ownInforBean.info u = stored("5");
        assertEquals("周杰伦", u.getmanager());
        assertTrue(!"sample.jpg".equals(u.getlogoPath()));
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(netFactory.ImageSeverURL + u.getlogoPath()).build())
                .execute().body().bytes();
        assertTrue(Arrays.equals(jpeg, served));
        until(() -> row(tab) != null && "周杰伦".equals(text(tab.getView(), R.id.firstLayer_name)));
        assertEquals(u.getlogoPath(), UUID.getInstance().getownInfor().getlogoPath());
        assertEquals("周杰伦", PreferenceManager.getInstance().getCurrentUserNick());
    }

    /** Job 23: a rejected user improves the info: region picker, located address, submitted for review. */
    @Test
    public void improveInfoAfterRejection() throws Exception {
        loginAndLoad("13800000004");
        own_inproveInfor a = open(own_inproveInfor.class);
        View v = a.getWindow().getDecorView();
        assertEquals("棠下回收站", text(v, R.id.companyName));
        assertEquals("黄敏", text(v, R.id.name));
        assertEquals("13800000004", text(v, R.id.phone));
        until(() -> "机场路1号".equals(text(v, R.id.xiangxiaddr)));
        click(a, R.id.addrLayout);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker, NumberPicker.class, wheels);
        assertEquals("白云区", wheels.get(2).getDisplayedValues()[wheels.get(2).getValue()]);
        wheels.get(2).setValue(2);
        withText(picker, "确定").performClick();
        assertEquals("广东省广州市海珠区", text(v, R.id.addr));
        ((EditText) a.findViewById(R.id.CarNumber)).setText("粤A88888");
        click(a, R.id.ok);
        until(a::isFinishing);
        ownInforBean.info u = stored("4");
        assertEquals("440105", u.getdistrictId());
        assertEquals("海珠区", u.getdistrict());
        assertEquals("机场路1号", u.getaddress());
        assertEquals("粤A88888", u.getcarNo());
        assertEquals("2", u.getstatus());
    }

    private static <T> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }

    private <T extends Activity> T openStarted(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, i).setup();
        opened.add(c);
        return c.get();
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Job 24: the car list, adding two cars, and deleting one by swiping its row open and tapping 删除. */
    @Test
    public void carsListAddSwipeDelete() throws Exception {
        loginAndLoad("13800000006");
        own_carInfor cars = open(own_carInfor.class);
        until(() -> !ShadowDialog.getLatestDialog().isShowing());   // the waiting dialog of the first load
        assertEquals(0, cars.mAdapter.getItemCount());
        for (String no : new String[]{"粤B12345", "粤B67890"}) {
            click(cars, R.id.topRight);
            own_create_carInfor add = openStarted(cars, own_create_carInfor.class);
            ((EditText) add.findViewById(R.id.CarNumber)).setText(no);
            click(add, R.id.topRight);
            until(add::isFinishing);
            assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        }
        final XRecyclerView rv = cars.findViewById(R.id.recyclerview);
        until(() -> cars.mAdapter.getItemCount() == 2 && rv.findViewHolderForAdapterPosition(2) != null);
        assertEquals("粤B12345", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.carInfor));

        View first = rv.findViewHolderForAdapterPosition(1).itemView;
        float y = first.getTop() + first.getHeight() / 2f, x = rv.getWidth() - 20;
        touch(rv, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) touch(rv, MotionEvent.ACTION_MOVE, x - 30 * i, y);
        touch(rv, MotionEvent.ACTION_UP, x - 300, y);
        View fg = first.findViewById(R.id.rowFG);
        assertEquals(-first.findViewById(R.id.rowBG).getWidth(), fg.getTranslationX(), 0.5);
        touch(rv, MotionEvent.ACTION_DOWN, rv.getWidth() - 10, y);
        touch(rv, MotionEvent.ACTION_UP, rv.getWidth() - 10, y);
        until(() -> cars.mAdapter.getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        carInforBean.data stored = netFactory.getService().getCarInfor("6").execute().body().getData();
        assertEquals(1, stored.getInfo().size());
        assertEquals("粤B67890", stored.getInfo().get(0).getCarNo());
        until(() -> rv.findViewHolderForAdapterPosition(1) != null
                && "粤B67890".equals(text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.carInfor)));
    }

    /** Job 25: followed companies: a page, load more, search by name, unfollow from a row. */
    @Test
    public void followedCompaniesMoreSearchUnfollow() throws Exception {
        loginAndLoad("13800000006");
        for (String cid : new String[]{"101", "1", "2", "3", "4", "5", "7", "102", "103", "104", "105"})
            netFactory.getService().addAttention("6", cid).execute();
        own_attention a = open(own_attention.class);
        final XRecyclerView rv = a.findViewById(R.id.recyclerview);
        own_attentionAdapter ad = (own_attentionAdapter) adapterOf(a);
        until(() -> ad.getItemCount() == 10);
        rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1);
        until(() -> ad.getItemCount() == 11);
        assertEquals("李强", ad.datalist.get(10).getmanager());

        ((EditText) a.findViewById(R.id.searchTest)).setText("白云");
        click(a, R.id.serchr_logo);
        until(() -> ad.getItemCount() == 1 && rv.findViewHolderForAdapterPosition(1) != null);
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("李强", text(row, R.id.Name));
        frame();
        row.findViewById(R.id.ok).performClick();
        until(() -> ad.getItemCount() == 10);
        List<own_attentionBean.info> left = netFactory.getService().getAttentionList("1", "6", null).execute().body().getData().getInfo();
        assertEquals(10, left.size());
        for (own_attentionBean.info i : left) assertTrue(!"101".equals(i.getuidFrom()));
    }

    private static RecyclerView.Adapter<?> adapterOf(own_attention a) throws Exception {
        java.lang.reflect.Field f = own_attention.class.getDeclaredField("mAdapter");
        f.setAccessible(true);
        return (RecyclerView.Adapter<?>) f.get(a);
    }

    private static String fetch(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    /** Job 26: settings → 关于我们, and the user protocol, as pages served by the backend in the web screen. */
    @Test
    public void settingsAboutUsAndProtocolPages() throws Exception {
        loginAndLoad("13800000000");
        own_setting st = open(own_setting.class);
        click(st, R.id.aboutUsLayout);
        Webview_H5Index_Activity about = openStarted(st, Webview_H5Index_Activity.class);
        assertEquals("关于我们", about.tv_topTitle.getText().toString());
        String url = shadowOf((WebView) about.findViewById(R.id.webview_index)).getLastLoadedUrl();
        assertTrue(url.startsWith(netFactory.AboutUs));
        assertTrue(fetch(url).contains("本平台连接回收站"));
        about.findViewById(R.id.iv_topLeft).performClick();
        assertTrue(about.isFinishing());

        Intent i = new Intent(st, Webview_H5Index_Activity.class).putExtra(Webview_H5Index_Activity.fromActivity, 2);
        ActivityController<Webview_H5Index_Activity> c = Robolectric.buildActivity(Webview_H5Index_Activity.class, i).setup();
        opened.add(c);
        assertEquals("用户注册协议", c.get().tv_topTitle.getText().toString());
        url = shadowOf((WebView) c.get().findViewById(R.id.webview_index)).getLastLoadedUrl();
        assertTrue(fetch(url).contains("注册即表示您同意"));
    }

    /** Job 27: feedback from settings, stored by the server. */
    @Test
    public void feedbackIsStored() throws Exception {
        loginAndLoad("13800000006");
        own_setting st = open(own_setting.class);
        click(st, R.id.feedback);
        own_feedback fb = openStarted(st, own_feedback.class);
        ((EditText) fb.findViewById(R.id.content)).setText("希望增加废塑料的挂牌价");
        click(fb, R.id.submit);
        until(fb::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        String stored = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/feedback/list.do?uid=6").build())
                .execute().body().string();
        assertTrue(stored.contains("希望增加废塑料的挂牌价"));
        assertTrue(stored.contains("吴刚"));
    }

    /** Job 28: share the app from settings: handed to the system share intent; WeChat's entry screen. */
    @Test
    public void shareAppThroughSystemShare() {
        loginAndLoad("13800000000");
        own_setting st = open(own_setting.class);
        click(st, R.id.share);
        own_shareApp sh = openStarted(st, own_shareApp.class);
        click(sh, R.id.weixin);
        Intent chooser = shadowOf(sh).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("pkgname=com.velrorex.app"));
        assertEquals("微信 分享成功啦", ShadowToast.getTextOfLatestToast());
        click(sh, R.id.qqzone);
        assertEquals("QQ空间 分享成功啦", ShadowToast.getTextOfLatestToast());
        click(sh, R.id.weibo);
        assertEquals("新浪微博 分享成功啦", ShadowToast.getTextOfLatestToast());
        shadowOf(sh).callOnActivityResult(1, Activity.RESULT_OK, null);   // forwarded to UMShareAPI
        assertTrue(!sh.isFinishing());
        ActivityController<WXEntryActivity> wx = Robolectric.buildActivity(WXEntryActivity.class).setup();
        assertTrue(wx.get().isFinishing());
        wx.destroy();
    }

    /** Form checks: each empty required field is refused with its toast; an empty follow list says so. */
    @Test
    public void formChecksAndEmptyFollowList() {
        loginAndLoad("13800000000");
        own_feedback fb = open(own_feedback.class);
        click(fb, R.id.submit);
        assertEquals("请输入意见", ShadowToast.getTextOfLatestToast());
        assertTrue(!fb.isFinishing());

        own_create_carInfor car = open(own_create_carInfor.class);
        click(car, R.id.topRight);
        assertEquals("车牌号码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!car.isFinishing());

        own_modifyInfor m = open(own_modifyInfor.class);
        ((EditText) m.findViewById(R.id.nichen)).setText("");
        click(m, R.id.save);
        assertEquals("昵称不可以为空", ShadowToast.getTextOfLatestToast());
        ((EditText) m.findViewById(R.id.nichen)).setText("张伟");
        ((EditText) m.findViewById(R.id.principalTel)).setText("");
        click(m, R.id.save);
        assertEquals("负责人电话不可以为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!m.isFinishing());

        own_inproveInfor im = open(own_inproveInfor.class);
        ((EditText) im.findViewById(R.id.companyName)).setText("");
        click(im, R.id.ok);
        assertEquals("回收站名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) im.findViewById(R.id.companyName)).setText("天河绿源回收站");
        ((EditText) im.findViewById(R.id.CarNumber)).setText("");
        click(im, R.id.ok);
        assertEquals("车牌号码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!im.isFinishing());

        own_attention at = open(own_attention.class);
        click(at, R.id.serchr_logo);
        assertEquals("请输入相关关注名称", ShadowToast.getTextOfLatestToast());

        loginAndLoad("13800000002");   // follows nobody
        open(own_attention.class);
        until(() -> "没有关注的人".equals(ShadowToast.getTextOfLatestToast()));
    }
}
