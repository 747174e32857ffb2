/*
 * Robolectric tests that drive the profile tab and the screens it opens against a backend whose
 * replies can be swapped out, then check both the UI and the data the server stores. Each test
 * logs in a seeded phone number through loginAndLoad, which also decides the user, status and data
 * the screens load. It then starts screens with start, acts through the base class's click, fill,
 * touch and pull helpers, and waits on background replies with waitFor or waitForToast. The
 * failing and answering scopes replace one endpoint's reply until closed, so a refused request and
 * a normal one can follow each other on the same screen. Server state is read back through
 * netFactory's service, so every test asserts on what was saved as well as on what was shown.
 */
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.NumberPicker;

import com.google.gson.JsonParser;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velrorex.app.hx.utils.PreferenceManager;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.carInforBean;
import com.velrorex.app.model.bean.ownInforBean;
import com.velrorex.app.model.bean.own_attentionBean;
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
import com.velrorex.app.view.Fragment.Own_fragment;
import com.velrorex.app.view.adapter.own_attentionAdapter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile tab and the screens it leads to, against the backend stand-in. */
public class OwnJobsTest extends AppTestBase {
    /** The profile tab in a host activity, after its list shows the profile row. */
    private Own_fragment openOwnTab() {
        // The fragment needs a FragmentActivity host; commitNow attaches it at once, so its view
        // and first load exist before the wait below.
        FragmentActivity host = start(FragmentActivity.class, null);
        Own_fragment f = new Own_fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // The list holds a single item once the profile is loaded, and the header row only exists
        // after a layout pass, so both must hold before tests click it.
        waitFor(() -> f.mAdapter.getItemCount() == 1 && row(f) != null);
        return f;
    }

    private static View row(Own_fragment f) {
        // Runs a frame first so the RecyclerView lays out its item; without it the lookup can
        // return null even after the adapter has data.
        frame();
        return f.getView().findViewById(R.id.headerInfor);
    }

    /** The header by status, the rows, and the chat profile following it. */
    @Test
    public void profileHeaderByStatus() {
        // This account loads with no review pending, so the status label is hidden but keeps its
        // space (INVISIBLE, not GONE).
        loginAndLoad("13800000000");
        Own_fragment f = openOwnTab();
        View v = f.getView();
        assertEquals("天河绿源回收站", text(v, R.id.leader));
        assertEquals("张伟", text(v, R.id.firstLayer_name));
        assertEquals(View.INVISIBLE, v.findViewById(R.id.status).getVisibility());
        // Loading the profile also copies the nickname and the full avatar URL (image server base
        // plus stored path) into the chat preferences.
        assertEquals("张伟", PreferenceManager.getInstance().getCurrentUserNick());
        assertEquals(netFactory.ImageSeverURL + "sample.jpg", PreferenceManager.getInstance().getCurrentUserAvatar());
        Activity host = f.getActivity();
        // Rows and screens are parallel arrays: a click on rows[i] must start exactly screens[i],
        // checked through the next started intent of the host.
        int[] rows = {R.id.headerInfor, R.id.carInfor, R.id.myAttention, R.id.mysetting};
        Class<?>[] screens = {own_modifyInfor.class, own_carInfor.class, own_attention.class, own_setting.class};
        for (int i = 0; i < rows.length; i++) {
            v.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), nextActivity(host));
        }

        loginAndLoad("13800000002");   // the tab follows the own data the login loads
        waitFor(() -> row(f) != null && "陈静".equals(text(f.getView(), R.id.firstLayer_name)));
        // Account ...0002 is under review, so the label turns visible with its text and the header
        // row is blocked.
        assertEquals("审批中", text(f.getView(), R.id.status));
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.status).getVisibility());
        // The blocked click only toasts; nextActivity returning null proves no screen was started.
        row(f).performClick();
        assertEquals("您的账号在审核中...", ShadowToast.getTextOfLatestToast());
        assertNull(nextActivity(host));

        loginAndLoad("13800000003");
        waitFor(() -> row(f) != null && "刘洋".equals(text(f.getView(), R.id.firstLayer_name)));
        // A rejected account (...0003) gets a dialog that carries the server's rejection reason in
        // its message.
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg.isShowing());
        View dv = dlg.getWindow().getDecorView();
        assertNotNull(withText(dv, "您的身份审核未通过，请重新填写。原因：营业执照照片不清晰"));
        // Both buttons are clicked on the same decor view: 下一步 opens the improve screen, then 退出
        // logs out, opens login and finishes the host.
        withText(dv, "下一步").performClick();
        assertEquals(own_inproveInfor.class.getName(), nextActivity(host));
        withText(dv, "退出").performClick();
        assertEquals(login_activity.class.getName(), nextActivity(host));
        assertTrue(host.isFinishing());
        assertTrue(!UUID.getInstance().isLogin());
    }

    /** The stored profile of a user, read from the server as the app reads it. */
    private static ownInforBean.info stored(String uid) throws Exception {
        // Reads the stored info through the same service call the app uses; the chain assumes a
        // successful reply with a body, so a failed call throws and fails the test.
        return netFactory.getService().GetOwnInfor(uid).execute().body().getData().getinfo();
    }

    /** Modify info with a new avatar picked and cropped, uploaded and saved; the header follows. */
    @Test
    public void modifyInfoWithNewAvatar() throws Exception {
        // Account ...0005 is uid "5", which stored("5") reads back at the end.
        loginAndLoad("13800000005");
        Own_fragment tab = openOwnTab();
        own_modifyInfor m = start(own_modifyInfor.class, null);
        assertEquals("周杰", text(m, R.id.nichen));
        assertEquals("岗顶回收站", text(m, R.id.companyName));
        assertEquals("13800000005", text(m, R.id.principalTel));
        // The company name is read-only on this screen; tapping it only toasts and changes
        // nothing.
        click(m, R.id.companyName);
        assertEquals("信息不允许更改！", ShadowToast.getTextOfLatestToast());
        // A pick that comes back to a screen recreated meanwhile (no picker yet) is dropped.
        shadowOf(m).callOnActivityResult(200, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///none.jpg")));
        assertNull(shadowOf(m).getNextStartedActivityForResult());

        // Tapping the logo opens the image picker with request code 200; the earlier result under
        // that code was ignored because no pick was in progress.
        click(m, R.id.logo);
        ShadowActivity sm = shadowOf(m);
        ShadowActivity.IntentForResult pick = sm.getNextStartedActivityForResult();
        assertEquals(200, pick.requestCode);
        // The picked image is the sample JPEG taken from the backend seed file, so the bytes the
        // server later serves can be compared with the exact input.
        byte[] jpeg = Base64.getDecoder().decode(JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("images").get("sample.jpg").getAsString());
        File picked = new File(m.getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), jpeg);
        // Feeding the picked file back makes the screen start the cropper, whose request code is
        // 203.
        sm.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = sm.getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        // The crop screen is built from the intent the app sent and set up fully, so it produces a
        // real result code and intent that are handed back to the profile screen.
        ActivityController<CropImageActivity> cc = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup();
        ShadowActivity scrop = shadowOf(cc.get());
        // The result goes through receiveResult with the original intent so it is matched to the
        // pending crop request.
        sm.receiveResult(crop.intent, scrop.getResultCode(), scrop.getResultIntent());
        cc.destroy();

        fill(m, R.id.nichen, "周杰伦");
        // With the upload refused, save ends with the timeout toast and the screen stays open; the
        // second save below then succeeds and finishes it.
        try (AutoCloseable c = failing("/file/upload.do", 500)) {   // a refused upload ends the wait; the form stays
            click(m, R.id.save);
            waitForToast("请求超时");
        }
        click(m, R.id.save);
        waitFor(m::isFinishing);
        ownInforBean.info u = stored("5");
        assertEquals("周杰伦", u.getmanager());
        // A new logo path shows the cropped image was uploaded as a new file rather than keeping
        // the seeded one.
        assertTrue(!"sample.jpg".equals(u.getlogoPath()));
        // Fetches the uploaded image from the image server and requires it to be byte-identical to
        // the picked JPEG, so the crop passed the bytes through unchanged.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(netFactory.ImageSeverURL + u.getlogoPath()).build())
                .execute().body().bytes();
        assertTrue(Arrays.equals(jpeg, served));
        // The still-open profile tab refreshes after the save; the shared login state and chat
        // nickname must follow the same new values.
        waitFor(() -> row(tab) != null && "周杰伦".equals(text(tab.getView(), R.id.firstLayer_name)));
        assertEquals(u.getlogoPath(), UUID.getInstance().getownInfor().getlogoPath());
        assertEquals("周杰伦", PreferenceManager.getInstance().getCurrentUserNick());
    }

    /** A rejected user improves the info: region picker, located address, submitted for review. */
    @Test
    public void improveInfoAfterRejection() throws Exception {
        loginAndLoad("13800000004");
        // Account ...0004 is uid "4", a rejected user whose fields arrive filled from the stored
        // profile.
        own_inproveInfor a = start(own_inproveInfor.class, null);
        View v = a.getWindow().getDecorView();
        assertEquals("棠下回收站", text(v, R.id.companyName));
        assertEquals("黄敏", text(v, R.id.name));
        assertEquals("13800000004", text(v, R.id.phone));
        // The detailed address is filled asynchronously from the located position, so it is waited
        // for rather than read right away.
        waitFor(() -> "机场路1号".equals(text(v, R.id.xiangxiaddr)));
        click(a, R.id.addrLayout);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = views(picker, NumberPicker.class);
        // The third wheel holds the districts; its displayed value at the current index starts at
        // the stored district.
        assertEquals("白云区", wheels.get(2).getDisplayedValues()[wheels.get(2).getValue()]);
        // Moving to index 2 selects 海珠区, which after 确定 makes the address read 广东省广州市海珠区 and later
        // stores district id 440105.
        wheels.get(2).setValue(2);
        clickText(picker, "确定");
        assertEquals("广东省广州市海珠区", text(v, R.id.addr));
        fill(a, R.id.CarNumber, "粤A88888");
        try (AutoCloseable c = failing("/user/updateInfo.do", 500)) {   // a refused save ends the wait; the form stays
            click(a, R.id.ok);
            waitForToast("请求超时");
        }
        click(a, R.id.ok);
        waitFor(a::isFinishing);
        // After a successful submit the stored profile holds the new district, the kept street
        // address and car number, and status "2".
        ownInforBean.info u = stored("4");
        assertEquals("440105", u.getdistrictId());
        assertEquals("海珠区", u.getdistrict());
        assertEquals("机场路1号", u.getaddress());
        assertEquals("粤A88888", u.getcarNo());
        assertEquals("2", u.getstatus());

        // A region whose city is no "市" but an autonomous prefecture: wheels at 四川省, 阿坝藏族羌族自治州, 汶川县.
        own_inproveInfor b = start(own_inproveInfor.class, null);
        click(b, R.id.addrLayout);
        picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        wheels = views(picker, NumberPicker.class);
        // Wheel indexes 22, 18 and 1 select the province, prefecture and county named in the
        // comment above; the address must join the three names without adding 市.
        wheels.get(0).setValue(22);
        wheels.get(1).setValue(18);
        wheels.get(2).setValue(1);
        clickText(picker, "确定");
        assertEquals("四川省阿坝藏族羌族自治州汶川县", text(b, R.id.addr));
        fill(b, R.id.CarNumber, "粤A88888");
        click(b, R.id.ok);
        waitFor(b::isFinishing);
        u = stored("4");
        // The stored ids must be province, city and district codes of matching prefixes, 51, 5132
        // and 513221, taken from the chosen wheels.
        assertEquals(Arrays.asList("51", "5132", "513221"), Arrays.asList(u.getprovinceId(), u.getcityId(), u.getdistrictId()));
    }

    /** The car list, adding two cars, and deleting one by swiping its row open and tapping 删除. */
    @Test
    public void carsListAddSwipeDelete() throws Exception {
        loginAndLoad("13800000006");
        // With the car list unreachable (status 0), the first load must still close its waiting
        // dialog and reset the pull header to 下拉刷新.
        try (AutoCloseable down = failing("/car/list.do", 0)) {   // a failed first load closes its dialog and header
            own_carInfor failed = start(own_carInfor.class, null);
            waitForToast("请求超时");
            assertTrue(!ShadowDialog.getLatestDialog().isShowing());
            assertEquals("下拉刷新", headerText(failed.findViewById(R.id.recyclerview)));
        }
        // A fresh screen after the failure; its first load shows a waiting dialog that closes once
        // the empty list arrives.
        own_carInfor cars = start(own_carInfor.class, null);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());   // the waiting dialog of the first load
        assertEquals(0, cars.mAdapter.getItemCount());
        // Each car goes through the add screen opened by topRight; saving finishes that screen
        // with 添加成功 and the list reloads.
        for (String no : new String[]{"粤B12345", "粤B67890"}) {
            click(cars, R.id.topRight);
            own_create_carInfor add = follow(cars, own_create_carInfor.class);
            fill(add, R.id.CarNumber, no);
            click(add, R.id.topRight);
            waitFor(add::isFinishing);
            assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        }
        final XRecyclerView rv = cars.findViewById(R.id.recyclerview);
        // Position 0 of the XRecyclerView is its refresh header, so two cars occupy positions 1
        // and 2; waiting for position 2 ensures both rows are laid out.
        waitFor(() -> cars.mAdapter.getItemCount() == 2 && rv.findViewHolderForAdapterPosition(2) != null);
        assertEquals("粤B12345", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.carInfor));

        View first = rv.findViewHolderForAdapterPosition(1).itemView;
        // The swipe starts 20 px inside the right edge at the row's vertical middle; for a 480 px
        // list that is x 460, moving to 430, 400 … 160 and lifting at 160.
        float y = first.getTop() + first.getHeight() / 2f, x = rv.getWidth() - 20;
        touch(rv, MotionEvent.ACTION_DOWN, x, y);
        // Ten moves of 30 px make a 300 px leftward drag, enough to open the row.
        for (int i = 1; i <= 10; i++) touch(rv, MotionEvent.ACTION_MOVE, x - 30 * i, y);
        touch(rv, MotionEvent.ACTION_UP, x - 300, y);
        View fg = first.findViewById(R.id.rowFG);
        // An open row slides its foreground left by exactly the width of the background holding
        // the delete button, within half a pixel.
        assertEquals(-first.findViewById(R.id.rowBG).getWidth(), fg.getTranslationX(), 0.5);
        // A tap 10 px from the right edge lands on the revealed delete button of the open row.
        touch(rv, MotionEvent.ACTION_DOWN, rv.getWidth() - 10, y);
        touch(rv, MotionEvent.ACTION_UP, rv.getWidth() - 10, y);
        waitFor(() -> cars.mAdapter.getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The server must hold only the second car after the delete, and the list must show it as
        // its first row.
        carInforBean.data stored = netFactory.getService().getCarInfor("6").execute().body().getData();
        assertEquals(1, stored.getInfo().size());
        assertEquals("粤B67890", stored.getInfo().get(0).getCarNo());
        waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null
                && "粤B67890".equals(text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.carInfor)));
    }

    /** Followed companies: a page, load more, search by name, unfollow from a row. */
    @Test
    public void followedCompaniesMoreSearchUnfollow() throws Exception {
        loginAndLoad("13800000006");
        // Eleven follows for uid 6; the list loads them ten to a page, so the first screen shows
        // 10 and a load-more adds the eleventh.
        for (String cid : new String[]{"101", "1", "2", "3", "4", "5", "7", "102", "103", "104", "105"})
            netFactory.getService().addAttention("6", cid).execute();
        own_attention a = start(own_attention.class, null);
        final XRecyclerView rv = a.findViewById(R.id.recyclerview);
        own_attentionAdapter ad = (own_attentionAdapter) adapterOf(a);
        waitFor(() -> ad.getItemCount() == 10 && rv.findViewHolderForAdapterPosition(1) != null);
        // A refresh whose first company sends no manager name: its row shows none, not the name
        // the row showed before.
        own_attentionBean page1 = netFactory.getService().getAttentionList("1", "6", null).execute().body();
        page1.getData().getInfo().get(0).setmanager(null);
        try (AutoCloseable unset = answering("/attention/list.do", page1)) {
            rv.setRefreshing(true);
            // The refresh replaces the list data, so the first item's manager becomes null rather
            // than keeping the earlier name.
            waitFor(() -> ad.datalist.get(0).getmanager() == null);
        }
        waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        // The row bound from a null manager must show an empty name, not text left over from a
        // reused view.
        assertEquals("", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.Name));
        // Scrolling to the last position triggers load-more, which appends page 2 with its single
        // item.
        rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitFor(() -> ad.getItemCount() == 11);
        assertEquals("李强", ad.datalist.get(10).getmanager());
        // A pull whose request fails ends with the header closed; a pull that succeeds starts the
        // pages over, so the next load-more brings page 2 again.
        try (AutoCloseable down = failing("/attention/list.do", 0)) {
            pull(rv);
            waitFor(() -> "下拉刷新".equals(headerText(rv)));
        }
        // The failed pull above must not disturb paging; this successful pull resets to page 1, so
        // the list drops back to 10 and the next load-more again yields 11.
        pull(rv);
        waitFor(() -> ad.getItemCount() == 10);
        rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitFor(() -> ad.getItemCount() == 11);

        // A search for 白云 narrows the list to the one matching company, whose manager is 李强.
        fill(a, R.id.searchTest, "白云");
        click(a, R.id.serchr_logo);
        waitFor(() -> ad.getItemCount() == 1 && rv.findViewHolderForAdapterPosition(1) != null);
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("李强", text(row, R.id.Name));
        frame();
        // The row's button unfollows that company; the list then reloads to the remaining 10.
        row.findViewById(R.id.ok).performClick();
        waitFor(() -> ad.getItemCount() == 10);
        List<own_attentionBean.info> left = netFactory.getService().getAttentionList("1", "6", null).execute().body().getData().getInfo();
        assertEquals(10, left.size());
        // The removed follow was company 101, so no remaining entry may come from it.
        for (own_attentionBean.info i : left) assertTrue(!"101".equals(i.getuidFrom()));
    }

    /** An error status from the server ends each screen's wait with its toast, as a lost connection does. */
    @Test
    public void errorRepliesEndEachWait() throws Exception {
        loginAndLoad("13800000007");
        // Each scope below refuses one endpoint with status 500; the screen must end its wait with
        // the timeout toast, and the toasts are reset between scopes so each check sees its own
        // toast.
        try (AutoCloseable c = failing("/user/ownInfo.do", 500)) {
            FragmentActivity host = start(FragmentActivity.class, null);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Own_fragment()).commitNow();
            waitForToast("请求超时");
        }
        ShadowToast.reset();
        try (AutoCloseable c = failing("/car/list.do", 500)) {
            start(own_carInfor.class, null);
            waitForToast("请求超时");
        }
        ShadowToast.reset();
        try (AutoCloseable c = failing("/car/add.do", 500)) {
            own_create_carInfor add = start(own_create_carInfor.class, null);
            fill(add, R.id.CarNumber, "粤C12345");
            click(add, R.id.topRight);
            waitForToast("请求超时");
        }

        // One follow is added directly on the server so the follow screen has a row to unfollow.
        netFactory.getService().addAttention("7", "101").execute();
        own_attention a = start(own_attention.class, null);
        XRecyclerView rv = a.findViewById(R.id.recyclerview);
        waitFor(() -> adapterOf(a).getItemCount() == 1 && rv.findViewHolderForAdapterPosition(1) != null);
        // With follow requests refused, unfollow, refresh and search each must end with the
        // timeout toast.
        try (AutoCloseable c = failing("/attention/", 500)) {
            ShadowToast.reset();
            rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ok).performClick();
            waitForToast("请求超时");
            ShadowToast.reset();
            rv.setRefreshing(true);
            waitForToast("请求超时");
            ShadowToast.reset();
            fill(a, R.id.searchTest, "白云");
            click(a, R.id.serchr_logo);
            waitForToast("请求超时");
        }
        // The refused unfollow removed nothing: the server still lists one follow for uid 7.
        assertEquals(1, netFactory.getService().getAttentionList("1", "7", null).execute().body().getData().getInfo().size());
    }

    private static RecyclerView.Adapter<?> adapterOf(own_attention a) throws Exception {
        // The adapter is read by reflection through its declared field name, so renaming that
        // field in the screen breaks these tests.
        java.lang.reflect.Field f = own_attention.class.getDeclaredField("mAdapter");
        f.setAccessible(true);
        return (RecyclerView.Adapter<?>) f.get(a);
    }

    /** Settings → 关于我们, and the user protocol, as pages served by the backend in the web screen. */
    @Test
    public void settingsAboutUsAndProtocolPages() throws Exception {
        loginAndLoad("13800000000");
        own_setting st = start(own_setting.class, null);
        click(st, R.id.aboutUsLayout);
        Webview_H5Index_Activity about = follow(st, Webview_H5Index_Activity.class);
        assertEquals("关于我们", about.tv_topTitle.getText().toString());
        // The web screen loads the about page from the AboutUs address, and the page body fetched
        // from that URL must hold the expected text.
        String url = shadowOf((WebView) about.findViewById(R.id.webview_index)).getLastLoadedUrl();
        assertTrue(url.startsWith(netFactory.AboutUs));
        assertTrue(fetch(url).contains("本平台连接回收站"));
        // A link followed inside the page; the back key then goes back to the page, not out.
        WebView web = about.findViewById(R.id.webview_index);
        String more = netFactory.AboutUs + "?title=more";
        // Calling the web view client's override makes the screen load the followed link itself
        // instead of handing it to another app.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, more);
        assertEquals(more, shadowOf(web).getLastLoadedUrl());
        // The shadow web view keeps no history of its own, so both pages are pushed to let the
        // back key find a previous page.
        shadowOf(web).pushEntryToHistory(url);   // the two pages as the web engine's history holds them
        shadowOf(web).pushEntryToHistory(more);
        // With history present, the back key is consumed and returns to the first page; the screen
        // does not finish.
        assertTrue(backKey(web));
        assertTrue(!about.isFinishing());
        assertEquals(url, web.getUrl());
        about.findViewById(R.id.iv_topLeft).performClick();
        assertTrue(about.isFinishing());

        // The extra fromActivity set to 2 makes the same web screen show the registration protocol
        // with its own title.
        Intent i = new Intent(st, Webview_H5Index_Activity.class).putExtra(Webview_H5Index_Activity.fromActivity, 2);
        Webview_H5Index_Activity protocol = start(Webview_H5Index_Activity.class, i);
        assertEquals("用户注册协议", protocol.tv_topTitle.getText().toString());
        url = shadowOf((WebView) protocol.findViewById(R.id.webview_index)).getLastLoadedUrl();
        assertTrue(fetch(url).contains("注册即表示您同意"));
    }

    /** The back key as the web view hands it to its key listener (Robolectric's WebView passes no key on). */
    private static boolean backKey(WebView web) throws Exception {
        // The key listener sits in View's private listener info, reached through platform field
        // names by reflection.
        java.lang.reflect.Field f = View.class.getDeclaredField("mListenerInfo");
        f.setAccessible(true);
        Object info = f.get(web);
        java.lang.reflect.Field k = info.getClass().getDeclaredField("mOnKeyListener");
        k.setAccessible(true);
        // Calls the listener with a back key press; a web view with no key listener set would make
        // this throw.
        return ((View.OnKeyListener) k.get(info)).onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Feedback from settings, taken by the server. */
    @Test
    public void feedbackIsSent() throws Exception {
        loginAndLoad("13800000006");
        own_setting st = start(own_setting.class, null);
        click(st, R.id.feedback);
        own_feedback fb = follow(st, own_feedback.class);
        fill(fb, R.id.content, "希望增加废塑料的挂牌价");
        // Status 0 for the submit: the timeout toast shows and the typed feedback must stay in the
        // field.
        try (AutoCloseable down = failing("/feedback/add.do", 0)) {   // no network: the typed text stays
            click(fb, R.id.submit);
            waitForToast("请求超时");
        }
        // After a failed send the text is still there, so the retry submits the same content and
        // finishes with 反馈成功.
        assertEquals("希望增加废塑料的挂牌价", text(fb, R.id.content));
        click(fb, R.id.submit);
        waitFor(fb::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    /** Share the app from settings: handed to the system share intent. */
    @Test
    public void shareAppThroughSystemShare() {
        loginAndLoad("13800000000");
        own_setting st = start(own_setting.class, null);
        click(st, R.id.share);
        own_shareApp sh = follow(st, own_shareApp.class);
        click(sh, R.id.weixin);
        // The share button starts a chooser wrapping a plain ACTION_SEND, whose text must carry
        // the app's package name.
        Intent chooser = shadowOf(sh).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Each platform button shows its own success toast named after that platform.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("pkgname=com.velrorex.app"));
        assertEquals("微信 分享成功啦", ShadowToast.getTextOfLatestToast());
        click(sh, R.id.qqzone);
        assertEquals("QQ空间 分享成功啦", ShadowToast.getTextOfLatestToast());
        click(sh, R.id.weibo);
        assertEquals("新浪微博 分享成功啦", ShadowToast.getTextOfLatestToast());
        shadowOf(sh).callOnActivityResult(1, Activity.RESULT_OK, null);   // forwarded to UMShareAPI
        assertTrue(!sh.isFinishing());
    }

    /** Form checks: each empty required field is refused with its toast; an empty follow list says so. */
    @Test
    public void formChecksAndEmptyFollowList() {
        // Each form below is submitted with a required field empty and must toast and stay open.
        loginAndLoad("13800000000");
        own_feedback fb = start(own_feedback.class, null);
        click(fb, R.id.submit);
        assertEquals("请输入意见", ShadowToast.getTextOfLatestToast());
        assertTrue(!fb.isFinishing());

        own_create_carInfor car = start(own_create_carInfor.class, null);
        click(car, R.id.topRight);
        assertEquals("车牌号码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!car.isFinishing());

        own_modifyInfor m = start(own_modifyInfor.class, null);
        // The nickname is cleared first; once refilled, the phone field is cleared to check the
        // next rule in turn.
        fill(m, R.id.nichen, "");
        click(m, R.id.save);
        assertEquals("昵称不可以为空", ShadowToast.getTextOfLatestToast());
        fill(m, R.id.nichen, "张伟");
        fill(m, R.id.principalTel, "");
        click(m, R.id.save);
        assertEquals("负责人电话不可以为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!m.isFinishing());

        own_inproveInfor im = start(own_inproveInfor.class, null);
        fill(im, R.id.companyName, "");
        click(im, R.id.ok);
        assertEquals("回收站名称不能为空", ShadowToast.getTextOfLatestToast());
        // The company name is restored so the next submit reaches the car number check.
        fill(im, R.id.companyName, "天河绿源回收站");
        fill(im, R.id.CarNumber, "");
        click(im, R.id.ok);
        assertEquals("车牌号码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!im.isFinishing());

        own_attention at = start(own_attention.class, null);
        // Searching with an empty query is refused before any request.
        click(at, R.id.serchr_logo);
        assertEquals("请输入相关关注名称", ShadowToast.getTextOfLatestToast());

        // For this account the follow list loads empty, which the screen reports with a toast
        // instead of showing rows.
        loginAndLoad("13800000002");   // follows nobody
        start(own_attention.class, null);
        waitFor(() -> "没有关注的人".equals(ShadowToast.getTextOfLatestToast()));
    }
}
