/*
 * Exercises the inquiry flows against the backend server, as the user with id 1 (13800000000)
 * unless a test says otherwise: the inquiry list with paging, refresh and quote counts; the detail
 * screen and its quotes; the photo viewer; the issue form with picked and cropped photos; unread
 * counts; and the system-message and price-change screens. Data is seeded by calling netFactory's
 * service directly, and the same service is used to check what the server stored. Failing, altered
 * or slow answers come from temporarily overriding a server path with failing, answering or held;
 * each is closed by try-with-resources so later requests reach the normal handler again. Tests run
 * in name order because the server's data lives for the whole JVM and the zLast test empties the
 * user's messages.
 */
package com.velrorex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import android.webkit.WebView;
import com.velrorex.app.utility.Webview_H5Index_Activity;
import com.velrorex.app.view.Activity.InquiryInforPriceChangeActivity;
import com.velrorex.app.view.Activity.systemInformationActivity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.velrorex.app.model.bean.inquiry_getInquiryListBean;
import com.velrorex.app.model.md_ImageCarousel;
import com.velrorex.app.view.Activity.inquiry_issue_activity;
import com.velrorex.app.view.Fragment.inquiry_fragment;
import com.velrorex.app.view.adapter.Inquiry_issuse_imageGridViewAdapter;
import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.shadows.ShadowToast;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velrorex.app.hx.ui.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.velrorex.app.hx.ui.ConversationListFragment;
import com.velrorex.app.hx.ui.MessageFragment;
import com.velrorex.app.model.bean.findReadCountBean;
import com.velrorex.app.model.Event.event_inquiry;
import com.velrorex.app.model.bean.jpushInquiryBean;
import com.velrorex.app.model.md_inquiry;
import com.velrorex.app.model.bean.sysInforInquiryBean;
import com.velrorex.app.model.md_packge;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.view.Activity.Actvity_PDF_Image;
import com.velrorex.app.view.Activity.inquiry_inquiryDetail;
import com.velrorex.app.view.Activity.package_detail_activity;
import com.velrorex.app.view.Fragment.inquiry_inquiry_fragment;
import com.velrorex.app.view.Fragment.main_activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.velrorex.app.model.Event.even_findReadCount;
import com.velrorex.app.model.Event.even_messagelist;
import com.velrorex.app.model.Event.even_quotedPriceList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Inquiries and the information tab, as the seeded user 13800000000. "全部清除" runs last. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InquiryJobsTest extends AppTestBase {
    /** The main screen on its 询价 tab, with the inquiry list loaded. */
    private main_activity mainOnInquiryTab() {
        // Logging in through the model first means the main screen starts already logged in, with
        // no pass through the login screen.
        loginAndLoad("13800000000");
        main_activity main = layout(start(main_activity.class, null));
        ((RadioButton) main.findViewById(R.id.main_inquiry)).performClick();
        // Rows are only created by a layout pass after the adapter has data, so layout runs after
        // the tap and again once the list has loaded.
        layout(main);
        // The item count includes the XRecyclerView header and footer, so more than 2 means at
        // least one inquiry row.
        waitFor(() -> inquiryList(main).getAdapter().getItemCount() > 2);
        layout(main);
        return main;
    }

    private static RecyclerView inquiryList(FragmentActivity a) {
        // inquiry_inquiry_fragment sits inside the tab's own fragment; fragment() searches the
        // child managers to reach it.
        return fragment(a.getSupportFragmentManager(), inquiry_inquiry_fragment.class).getView().findViewById(R.id.list);
    }

    /** Texts of the TextView with this id in each shown row of the list. */
    private static List<String> column(RecyclerView list, int id) {
        // Only attached children are read. The header child has none of the row ids and is
        // skipped, so index 0 of the result is the first data row.
        List<String> r = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) r.add(t.getText().toString());
        }
        return r;
    }

    private static void issueDirect(String cat, String remark) throws Exception {
        issueDirect(cat, remark, "sample.jpg");
    }

    private static void issueDirect(String cat, String remark, String photos) throws Exception {
        // The first argument matches the user id "1" used by findReadCount("1") and the uid=1
        // checked in systemMessages; the call goes straight to the server, bypassing the issue
        // form.
        netFactory.getService().IssueInquiry("1", remark, cat, "3", photos, "7").execute();
    }

    /** List with refresh / load-more, photos and red counts; a pushed quote raises a row's count. */
    @Test
    public void listRefreshLoadMoreRedCounts() throws Exception {
        // Inquiries 0 to 10 come back newest first. Page 1 holds ten rows, 第10批 down to 第1批, so
        // the eleventh entry, the first one of page 2, is 第0批.
        for (int i = 0; i < 11; i++) issueDirect("报纸", "旧报纸第" + i + "批");
        main_activity main = mainOnInquiryTab();
        RecyclerView list = inquiryList(main);
        assertEquals(10, md_inquiry.getDatalist().size());
        assertEquals("旧报纸第10批", column(list, R.id.miaoshu).get(0));
        assertEquals("报纸", column(list, R.id.pinlei).get(0));
        String quotes = column(list, R.id.baojia).get(0);
        assertTrue(quotes, quotes.endsWith("家报价"));
        // Child 1 is the first data row, because child 0 is the pull-refresh header.
        View firstRow = list.getChildAt(1);
        assertEquals(View.VISIBLE, firstRow.findViewById(R.id.image1).getVisibility());
        assertEquals(View.VISIBLE, firstRow.findViewById(R.id.inquiryLabel).getVisibility());

        // Scrolling to the last item, laying out and then reporting an idle scroll state is what
        // makes XRecyclerView ask for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(main);
        // A load-more that fails is asked for again: the next one brings page 2, not page 3.
        try (AutoCloseable down = failing("/inquiry/list.do", 0)) {
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            waitForToast("请求超时");
        }
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(main);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The override is closed here, so the same steps now reach the real handler and page 2
        // arrives.
        waitFor(() -> md_inquiry.getDatalist().size() > 10);
        assertEquals("旧报纸第0批", md_inquiry.getDatalist().get(10).getremark());

        jpushInquiryBean push = new jpushInquiryBean();
        String id = md_inquiry.getDatalist().get(0).getid();
        int before = Integer.parseInt(md_inquiry.getDatalist().get(0).getcounts());
        push.setid(id);
        // A quote pushed for the first row's inquiry adds one to its count; for example, a row
        // with counts "3" must now show 4家报价.
        EventBus.getDefault().post(new event_inquiry().new ReceiveQuotesMsg(push));
        list.scrollToPosition(0);
        layout(main);
        assertEquals((before + 1) + "家报价", column(list, R.id.baojia).get(0));

        // A refresh whose newest inquiry comes without a photo list: its row shows none of the
        // thumbnails it showed before.
        inquiry_getInquiryListBean page1 = netFactory.getService().getInquiryList("1", "1").execute().body();
        page1.getData().getInfo().get(0).setphotos(null);
        try (AutoCloseable unset = answering("/inquiry/list.do", page1)) {
            ((XRecyclerView) list).setRefreshing(true);
            waitFor(() -> md_inquiry.getDatalist().get(0).getphotos() == null);
        }
        layout(main);
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.imageLayout).getVisibility());
    }

    /** Detail with its quotes from the list, from a system message and from a push; call / company / chat. */
    @Test
    public void detailQuotesAndActions() throws Exception {
        // The server answers a new inquiry with quotes of its own; three are expected for it
        // below.
        issueDirect("黄板纸", "一车黄板纸待报价");
        main_activity main = mainOnInquiryTab();
        inquiryList(main).getChildAt(1).findViewById(R.id.firstLayout).performClick();
        inquiry_inquiryDetail detail = layout(follow(main, inquiry_inquiryDetail.class));
        String id = md_inquiry.getDatalist().get(0).getid();
        assertEquals("一车黄板纸待报价", text(detail, R.id.miaoshu));
        RecyclerView quotes = detail.findViewById(R.id.list);
        waitFor(() -> detail.mAdapter.getItemCount() == 3);
        layout(detail);
        // Prices are compared after sorting, so the check does not depend on the order the quotes
        // are shown in.
        assertEquals(Arrays.asList("1900元", "1850元", "1800元"), sorted(column(quotes, R.id.price), true));
        assertTrue(column(quotes, R.id.distance).get(0).endsWith(" KM"));

        View row = quotes.getChildAt(1);
        String company = text(row, R.id.company);
        // With CALL_PHONE granted, confirming the dialog starts ACTION_CALL directly instead of
        // asking for the permission.
        shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        row.findViewById(R.id.phone).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The quote's phone number is a 139 account, like the seeded company accounts used
        // elsewhere in these tests.
        assertTrue(call.getData().toString().startsWith("tel:139"));
        row.findViewById(R.id.company).performClick();
        assertEquals(package_detail_activity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Tapping the company stores that quote's details in md_packge before the package detail
        // screen starts, so its company name matches the row.
        assertEquals(company, md_packge.getInquiry_inquiryDetailBean().getcompanyName());
        row.findViewById(R.id.chat).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getStringExtra("userId").startsWith("139"));

        // From a system message: only the inquiry id comes, the header comes with the reply.
        sysInforInquiryBean sys = new sysInforInquiryBean();
        sys.seteid(id);
        Intent fromSys = new Intent().putExtra(inquiry_inquiryDetail.JPushData, sys);
        // The intent carries only the inquiry's eid, so category and description can only come
        // from the server's reply.
        inquiry_inquiryDetail bySys = layout(start(inquiry_inquiryDetail.class, fromSys));
        waitFor(() -> bySys.mAdapter.getItemCount() == 3);
        assertEquals("黄板纸", text(bySys, R.id.pinlei));
        assertEquals("一车黄板纸待报价", text(bySys, R.id.miaoshu));

        // From a pushed quote (jpushJSON).
        String json = "{\"id\":\"" + id + "\",\"categoryId\":\"黄板纸\",\"remark\":\"推送的询价\",\"photos\":[]}";
        // The pushed JSON carries its own remark, and that is what the header shows.
        inquiry_inquiryDetail byPush = layout(start(inquiry_inquiryDetail.class, new Intent().putExtra(inquiry_inquiryDetail.jpushJSON, json)));
        waitFor(() -> byPush.mAdapter.getItemCount() == 3);
        assertEquals("推送的询价", text(byPush, R.id.miaoshu));
    }

    /** Detail without quotes toasts "没有数据"; a refused detail (inquiry gone) ends the refresh with the error toast. */
    @Test
    public void detailEmptyAndRefused() throws Exception {
        // This inquiry draws no quotes, so its detail ends with an empty list and the 没有数据 toast.
        issueDirect("旧家电", "没人收的旧家电");
        loginAndLoad("13800000000");
        // The new inquiry's id is read through the service, since no list screen is opened in this
        // test.
        String id = netFactory.getService().getInquiryList("1", "1").execute().body().getData().getInfo().get(0).getid();
        String json = "{\"id\":\"" + id + "\",\"categoryId\":\"旧家电\",\"remark\":\"没人收的旧家电\"}";
        inquiry_inquiryDetail empty = layout(start(inquiry_inquiryDetail.class, new Intent().putExtra(inquiry_inquiryDetail.jpushJSON, json)));
        waitFor(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, empty.mAdapter.getItemCount());

        sysInforInquiryBean gone = new sysInforInquiryBean();
        // An id the server does not know makes it refuse the detail; the header then reads 下拉刷新
        // again, which shows the refresh was ended.
        gone.seteid("no-such-inquiry");
        inquiry_inquiryDetail refused = layout(start(inquiry_inquiryDetail.class, new Intent().putExtra(inquiry_inquiryDetail.JPushData, gone)));
        waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = refused.findViewById(R.id.list);
        assertEquals(0, refused.mAdapter.getItemCount());
        assertEquals("下拉刷新", headerText(list));
    }

    /** A row's second photo opens the looping viewer at that photo; a tap on it leaves. */
    @Test
    public void photoViewer() throws Exception {
        // Three photo names separated by commas give the row three thumbnails.
        issueDirect("废铁", "三张照片", "sample.jpg,sample.jpg,sample.jpg");
        main_activity main = mainOnInquiryTab();
        inquiryList(main).getChildAt(1).findViewById(R.id.image2).performClick();
        Actvity_PDF_Image viewer = layout(follow(main, Actvity_PDF_Image.class));
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        // The looping pager adds a copy at each end: the photos take pages 1 to 3 and the copies
        // pages 0 and 4, so the second photo opens at page 2.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // One indicator dot per real photo, so three dots, not five.
        assertEquals(3, ((ViewGroup) viewer.findViewById(R.id.layout_viewpager_indicator)).getChildCount());
        ((ImageView) pager.getChildAt(0)).performClick();
        assertTrue(viewer.isFinishing());

        // Opened while the carousel holds no photo list (as in a new process): it says so and closes.
        md_ImageCarousel.getInstance().setPhotoDataList(null);
        Actvity_PDF_Image empty = start(Actvity_PDF_Image.class, null);
        assertEquals("没有图片地址", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    /** Sample image, category picker, three photos picked and cropped, submit → in the list with its quotes. */
    @Test
    public void issueInquiry() throws Exception {
        main_activity main = mainOnInquiryTab();
        // The add button sits on the tab fragment, not on the inner list fragment.
        fragment(main.getSupportFragmentManager(), inquiry_fragment.class).getView().findViewById(R.id.addInqury).performClick();
        inquiry_issue_activity issue = layout(follow(main, inquiry_issue_activity.class));
        assertEquals("发布询价", text(issue, R.id.topText));

        // Tapping the sample text opens the viewer on a sample photo; the start comes after the
        // frame, so it is waited for.
        click(issue, R.id.text);
        waitFor(() -> shadowOf(issue).peekNextStartedActivity() != null);
        assertEquals(Actvity_PDF_Image.class.getName(), shadowOf(issue).getNextStartedActivity().getComponent().getClassName());
        assertEquals("sample.jpg", md_ImageCarousel.getInstance().getPhotoDataList().get(0).getPath());

        // Subcategory 0 of the first category, 废纸, is 黄板纸, as the next line checks.
        chooseCategory(issue, 0);
        assertEquals("黄板纸", text(issue, R.id.pinlei));
        ((EditText) issue.findViewById(R.id.zhongliang)).setText("12");
        ((EditText) issue.findViewById(R.id.miaoshu)).setText("三车黄板纸");
        for (int i = 0; i < 3; i++) pickPhoto(issue, i);
        GridView grid = issue.findViewById(R.id.imageGridView);
        // Three photos plus the add cell make four grid cells.
        assertEquals(4, grid.getAdapter().getCount());

        // The upload is refused with 500 inside this block; the 网络超时 toast ends the wait and the
        // form stays open, so the same form is submitted again below.
        try (AutoCloseable c = failing("/file/upload.do", 500)) {   // a refused upload ends the wait; the form stays
            click(issue, R.id.ok);
            waitForToast("网络超时");
        }
        click(issue, R.id.ok);
        waitFor(issue::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The first entry of page 1 is the newest inquiry, which is the one just issued.
        inquiry_getInquiryListBean.info stored = netFactory.getService().getInquiryList("1", "1").execute().body().getData().getInfo().get(0);
        assertEquals("三车黄板纸", stored.getremark());
        assertEquals("黄板纸", stored.getCategoryId());
        assertEquals(3, stored.getphotos().size());
        // Each stored photo name must be served by the image server with status 200, which shows
        // the upload really stored it.
        for (String photo : stored.getphotos())
            assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(netFactory.ImageSeverURL + photo).openConnection()).getResponseCode());

        // The list reloaded on its own; the new inquiry's detail shows its quote.
        RecyclerView list = inquiryList(main);
        // The list reloads after the issue screen closes, without any action from the test; the
        // wait ends when its first row is the new inquiry.
        waitFor(() -> stored.getid().equals(md_inquiry.getDatalist().get(0).getid()));
        layout(main);
        assertEquals("三车黄板纸", column(list, R.id.miaoshu).get(0));
        assertEquals("3家报价", column(list, R.id.baojia).get(0));
        // The row's second area opens the same detail screen as firstLayout does.
        list.getChildAt(1).findViewById(R.id.secendLayout).performClick();
        inquiry_inquiryDetail detail = layout(follow(main, inquiry_inquiryDetail.class));
        waitFor(() -> detail.mAdapter.getItemCount() == 3);
        layout(detail);
        assertEquals("1900元", sorted(column(detail.findViewById(R.id.list), R.id.price), true).get(0));
    }

    /** The issue form's checks, in their order, each with its toast; nothing is sent. */
    @Test
    public void issueFormChecks() throws Exception {
        loginAndLoad("13800000000");
        inquiry_issue_activity issue = layout(start(inquiry_issue_activity.class, null));
        // A pick that comes back to a screen recreated meanwhile (no picker yet) is dropped.
        shadowOf(issue).callOnActivityResult(200, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///none.jpg")));
        assertNull(shadowOf(issue).getNextStartedActivityForResult());
        // The count taken before the submits is compared at the end to show the server stored
        // nothing.
        int before = netFactory.getService().getInquiryList("1", "1").execute().body().getData().getInfo().size();
        // The checks run in a fixed order, one toast per submit: category, weight missing, weight
        // over 50, description over 50 characters, and a photo count other than 3.
        click(issue, R.id.ok);
        assertEquals("品类还没选择！", ShadowToast.getTextOfLatestToast());
        chooseCategory(issue, 0);
        click(issue, R.id.ok);
        assertEquals("重量没有填", ShadowToast.getTextOfLatestToast());
        EditText weight = issue.findViewById(R.id.zhongliang);
        // 51 is refused and 50 is accepted, so the next submit reaches the description check.
        weight.setText("51");
        click(issue, R.id.ok);
        assertEquals("重量不能大于50", ShadowToast.getTextOfLatestToast());
        weight.setText("50");
        ((EditText) issue.findViewById(R.id.miaoshu)).setText(new String(new char[51]).replace('\0', '纸'));
        click(issue, R.id.ok);
        assertEquals("描述字数不能大于50", ShadowToast.getTextOfLatestToast());
        ((EditText) issue.findViewById(R.id.miaoshu)).setText("两张照片");
        pickPhoto(issue, 0);
        pickPhoto(issue, 1);
        click(issue, R.id.ok);
        assertEquals("照片必须3张", ShadowToast.getTextOfLatestToast());
        assertTrue(!issue.isFinishing());
        assertEquals(before, netFactory.getService().getInquiryList("1", "1").execute().body().getData().getInfo().size());
    }

    /** The three tabs; the chat badges and the information rows' unread counts. */
    @Test
    public void tabsAndUnreadCounts() throws Exception {
        EMClient hx = EMClient.getInstance();
        // A chat message from another account to the user gives the chat tab its badge.
        hx.login("13900000104", "123456", null);
        hx.chatManager().sendMessage(EMMessage.createTxtSendMessage("黄板纸还收吗？", "13800000000"), null);
        hx.logout(null);
        issueDirect("废铜", "两吨废铜");   // its quotes leave an unread system message
        // The expected unread counts are read from the server before the screen loads them.
        findReadCountBean.Info counts = netFactory.getService().findReadCount("1").execute().body().getData().getInfo();

        main_activity main = mainOnInquiryTab();
        inquiry_fragment tabs = fragment(main.getSupportFragmentManager(), inquiry_fragment.class);
        assertEquals("13800000000", hx.getCurrentUser());
        assertEquals(View.VISIBLE, tabs.getView().findViewById(R.id.chatLable).getVisibility());
        assertEquals(View.VISIBLE, tabs.getView().findViewById(R.id.informationLable).getVisibility());

        tabs.getView().findViewById(R.id.chat).performClick();
        layout(main);
        // Each radio switches which child fragment is visible.
        assertTrue(fragment(main.getSupportFragmentManager(), ConversationListFragment.class).isVisible());
        tabs.getView().findViewById(R.id.information).performClick();
        layout(main);
        MessageFragment info = fragment(main.getSupportFragmentManager(), MessageFragment.class);
        assertTrue(info.isVisible());
        assertTrue(!fragment(main.getSupportFragmentManager(), inquiry_inquiry_fragment.class).isVisible());
        RecyclerView rows = info.getView().findViewById(R.id.informationList);
        String sys = counts.getmessageCount();
        // The system-notice count arrives after the list is shown, so the list is laid out each
        // round until row 2 shows it.
        waitFor(() -> { layout(main); return sys.equals(column(rows, R.id.count).get(2)); });
        assertEquals(Arrays.asList("挂牌价变更通知", "好友申请与通知", "系统通知"), column(rows, R.id.text));
        // One conversation was started by another account, so the friend-request row counts 1.
        assertEquals("1", column(rows, R.id.count).get(1));
        View price = rows.getChildAt(0).findViewById(R.id.count);
        // A price-change count of 0 hides the badge but keeps its space (INVISIBLE); any other
        // count is shown as text.
        if (counts.getquotedPriceCount().equals("0")) assertEquals(View.INVISIBLE, price.getVisibility());
        else assertEquals(counts.getquotedPriceCount(), ((TextView) price).getText().toString());
    }

    /** Counts the information events and keeps what a subscriber threw on them. */
    public static class Watcher {
        /**
         * Registered on the default bus only for the test that uses it; every information event it
         * receives is kept in order.
         */
        final List<Object> seen = new ArrayList<>();
        final List<Throwable> thrown = new ArrayList<>();

        @Subscribe public void on(even_findReadCount e) { seen.add(e); }
        @Subscribe public void on(even_quotedPriceList e) { seen.add(e); }
        @Subscribe public void on(even_messagelist e) { seen.add(e); }
        /**
         * EventBus posts a SubscriberExceptionEvent when another subscriber throws, so this list
         * shows whether any handler failed.
         */
        @Subscribe public void on(SubscriberExceptionEvent e) { thrown.add(e.throwable); }
    }

    /** Until closed, requests under this path wait unanswered (a slow network); the waiting one then fails. */
    private static AutoCloseable held(String path) throws Exception {
        // Each request under the path blocks on this latch for up to 20 seconds, then its
        // connection is closed without an answer, so the client sees a failure.
        CountDownLatch go = new CountDownLatch(1);
        AutoCloseable c = serving(path, ex -> {
            try {
                go.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            ex.close();
        });
        // Closing first releases the held requests and only then removes the override.
        return () -> {
            go.countDown();
            c.close();
        };
    }

    /** The answer for a list or the counts that comes after its screen was left is dropped, not thrown on. */
    @Test
    public void lateAnswersForLeftScreens() throws Exception {
        Watcher w = new Watcher();
        EventBus.getDefault().register(w);
        try {
            loginAndLoad("13800000000");
            // Built outside start() because the test destroys this screen itself part way through.
            ActivityController<main_activity> home = Robolectric.buildActivity(main_activity.class).setup();
            main_activity main = layout(home.get());
            ((RadioButton) main.findViewById(R.id.main_inquiry)).performClick();
            layout(main);
            View tabs = fragment(main.getSupportFragmentManager(), inquiry_fragment.class).getView();
            tabs.findViewById(R.id.information).performClick();
            // Opening the information tab posts count events; their number is the baseline for the
            // checks below.
            waitFor(() -> w.seen.size() > 0);
            int counts = w.seen.size();

            // The system messages and the price changes opened from the information tab, and left at once.
            try (AutoCloseable slow = held("/message/list.do")) {
                // Each screen asks for /message/list.do and is destroyed while the request is
                // held; once released, both failed answers still post an event, two in all.
                Robolectric.buildActivity(systemInformationActivity.class).setup().pause().stop().destroy();
                Robolectric.buildActivity(InquiryInforPriceChangeActivity.class).setup().pause().stop().destroy();
            }
            waitFor(() -> w.seen.size() == counts + 2);
            // The counts asked for as the tab shows again, and the main screen closed before they come.
            try (AutoCloseable slow = held("/message/readCount.do")) {
                // Leaving the information tab and returning to it asks for the counts again; the
                // main screen is destroyed before that answer can come.
                tabs.findViewById(R.id.inquiry_inquiry).performClick();
                tabs.findViewById(R.id.information).performClick();
                frame();
                home.pause().stop().destroy();
            }
            waitFor(() -> w.seen.size() == counts + 3);
            // The late events reached subscribers without any of them throwing.
            assertEquals(Collections.emptyList(), w.thrown);
        } finally {
            EventBus.getDefault().unregister(w);
        }
    }

    /** An error status from the server ends each screen's wait, as a lost connection does. */
    @Test
    public void errorRepliesEndTheWait() throws Exception {
        loginAndLoad("13800000000");
        main_activity main = layout(start(main_activity.class, null));
        try (AutoCloseable c = failing("/inquiry/list.do", 500)) {
            ((RadioButton) main.findViewById(R.id.main_inquiry)).performClick();
            waitForToast("请求超时");
        }
        // Clearing the toast means the next wait cannot be met by the toast shown before.
        ShadowToast.reset();
        try (AutoCloseable c = failing("/message/readCount.do", 500)) {
            fragment(main.getSupportFragmentManager(), inquiry_fragment.class).getView().findViewById(R.id.information).performClick();
            waitForToast("请求超时");
        }
        InquiryInforPriceChangeActivity prices;
        try (AutoCloseable c = failing("/message/list.do", 500)) {
            prices = start(InquiryInforPriceChangeActivity.class, null);
            // The header reading 下拉刷新 again shows that the failed load ended the refresh.
            waitFor(() -> withText(layout(prices).findViewById(R.id.recyclerview), "下拉刷新") != null);
            systemInformationActivity sys = start(systemInformationActivity.class, null);
            waitFor(() -> withText(layout(sys).findViewById(R.id.recyclerview), "下拉刷新") != null);
        }
        ShadowToast.reset();
        try (AutoCloseable c = failing("/message/empty.do", 500)) {
            // The top-right button clears all messages, and /message/empty.do is refused inside
            // this block.
            click(prices, R.id.topRight);
            XRecyclerView list = prices.findViewById(R.id.recyclerview);
            list.setRefreshing(true);   // its answer comes after the refused 全部清除
            waitFor(() -> withText(layout(prices).findViewById(R.id.recyclerview), "下拉刷新") != null);
        }
        // Nothing shows a toast after the reset: neither the refused clear nor the refresh that
        // followed it.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** System messages; a quote message opens its inquiry, a plain one (further pages) the web page. */
    @Test
    public void systemMessages() throws Exception {
        // The inquiry's quote creates a system message, which must be the newest one.
        issueDirect("PET瓶", "一吨PET瓶");
        loginAndLoad("13800000000");
        systemInformationActivity sys = layout(start(systemInformationActivity.class, null));
        assertEquals("系统通知", text(sys, R.id.topText));
        RecyclerView list = sys.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        layout(sys);
        assertEquals("您的PET瓶询价收到1家报价", column(list, R.id.firstLayer_name).get(0));
        list.getChildAt(1).findViewById(R.id.headerInfor).performClick();
        inquiry_inquiryDetail detail = layout(follow(sys, inquiry_inquiryDetail.class));
        waitFor(() -> detail.mAdapter.getItemCount() == 1);
        assertEquals("一吨PET瓶", text(detail, R.id.miaoshu));

        View welcome;
        // The welcome message is further down; pages are loaded one at a time until an attached
        // row shows it, and the test fails after five pages.
        for (int pages = 0; (welcome = row(list, R.id.firstLayer_name, "欢迎使用")) == null; pages++) {
            assertTrue("no welcome message after " + pages + " more pages", pages < 5);
            int shown = list.getAdapter().getItemCount();
            list.scrollToPosition(shown - 1);
            layout(sys);
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            waitFor(() -> list.getAdapter().getItemCount() > shown);
            layout(sys);
        }
        welcome.findViewById(R.id.headerInfor).performClick();
        Intent web = shadowOf(sys).getNextStartedActivity();
        assertEquals(Webview_H5Index_Activity.class.getName(), web.getComponent().getClassName());
        // The web screen is told it was opened from the system messages by the fromActivity extra
        // 5.
        assertEquals(5, web.getIntExtra(Webview_H5Index_Activity.fromActivity, 0));
        Webview_H5Index_Activity page = layout(start(Webview_H5Index_Activity.class, web));
        String url = shadowOf((WebView) page.findViewById(R.id.webview_index)).getLastLoadedUrl();
        // The page address is netFactory.sysMessage followed by the message id and the user id 1.
        assertTrue(url, url.startsWith(netFactory.sysMessage + "?id=") && url.endsWith("&uid=1"));
    }

    /** A load-more that fails, then a pull to refresh: the next load-more brings the second page. */
    @Test
    public void systemMessagesFailedLoadMoreThenRefresh() throws Exception {
        // User 7's fifteen inquiries give fifteen system messages: ten on page 0 and five on page
        // 1.
        for (int i = 0; i < 15; i++) netFactory.getService().IssueInquiry("7", "第" + i + "批旧报纸", "报纸", "3", "sample.jpg", "7").execute();
        loginAndLoad("13800000007");
        systemInformationActivity sys = layout(start(systemInformationActivity.class, null));
        RecyclerView list = sys.findViewById(R.id.recyclerview);
        // Header, ten messages and footer make twelve items.
        waitFor(() -> list.getAdapter().getItemCount() == 12);   // header, page 0, footer
        ShadowToast.reset();
        try (AutoCloseable down = failing("/message/list.do", 0)) {
            loadMore(sys, list);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        }
        // The pull must end with the header back at 下拉刷新 before the load-more below starts.
        pull(list);
        waitFor(() -> "下拉刷新".equals(headerText(list)));
        loadMore(sys, list);
        // The footer is visible while the next page loads and gone once it has arrived.
        View footer = list.getChildAt(list.getChildCount() - 1);
        assertEquals(View.VISIBLE, footer.getVisibility());
        waitFor(() -> { layout(sys); return footer.getVisibility() == View.GONE; });
        // Header, 10 + 5 messages and footer make seventeen; the failed load-more did not skip
        // page 1.
        assertEquals(17, list.getAdapter().getItemCount());   // header, pages 0 and 1, footer
    }

    private static void loadMore(Activity a, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(a);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** Named to run last (it empties the user's messages): price changes, load more, row → company, "全部清除". */
    @Test
    public void zLast_priceChangesAndClearAll() throws Exception {
        loginAndLoad("13800000000");
        InquiryInforPriceChangeActivity prices = layout(start(InquiryInforPriceChangeActivity.class, null));
        assertEquals("挂牌价变更", text(prices, R.id.topText));
        RecyclerView list = prices.findViewById(R.id.recyclerview);
        // Header and footer plus two price-change rows.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        layout(prices);
        View paper = row(list, R.id.firstLayer_name, "白云再生资源有限公司");
        ViewGroup lines = paper.findViewById(R.id.priceItem);
        // This row lists two priced items; the second one is checked for its name and price.
        assertEquals(2, lines.getChildCount());
        assertEquals("书本纸", ((TextView) lines.getChildAt(1).findViewById(R.id.item0)).getText().toString());
        assertEquals("1500", ((TextView) lines.getChildAt(1).findViewById(R.id.price0)).getText().toString());

        // Position 3 is the footer, the last of the four items.
        list.scrollToPosition(3);
        layout(prices);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        View footer = list.getChildAt(list.getChildCount() - 1);
        assertEquals(View.VISIBLE, footer.getVisibility());
        waitFor(() -> { layout(prices); return footer.getVisibility() == View.GONE; });
        assertEquals(4, list.getAdapter().getItemCount());   // an empty next page adds nothing

        // Tapping the row's header stores that company's details in md_packge before opening its
        // package screen.
        paper.findViewById(R.id.headerInfor).performClick();
        assertEquals(package_detail_activity.class.getName(), shadowOf(prices).getNextStartedActivity().getComponent().getClassName());
        assertEquals("白云再生资源有限公司", md_packge.getInquiry_inquiryDetailBean().getcompanyName());
        assertEquals("13900000101", md_packge.getInquiry_inquiryDetailBean().getuserName());

        click(prices, R.id.topRight);
        waitFor(() -> "全部删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the header and footer remain, and the server reports no unread price changes.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("0", netFactory.getService().findReadCount("1").execute().body().getData().getInfo().getquotedPriceCount());
    }

    /** The row (child of the list) whose TextView with this id shows the text, or null. */
    private static View row(RecyclerView list, int id, String text) {
        // Only attached children are searched, so a row scrolled out of view gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** Opens the category picker, takes the first category's subcategory at the given index. */
    private static void chooseCategory(Activity issue, int sub) {
        click(issue, R.id.pinlei);
        // The category dialog is built after the tap, so the test waits until it holds all three
        // NumberPickers.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class).size() == 3);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> w = views(picker, NumberPicker.class);
        // The test relies on the first picker showing 废纸 and only sets the second one.
        assertEquals("废纸", w.get(0).getDisplayedValues()[w.get(0).getValue()]);
        w.get(1).setValue(sub);
        clickText(picker, "确定");
    }

    /** Taps the grid cell at position, answers the chooser with a fresh picture and lets the cropper run. */
    private void pickPhoto(Activity issue, int position) throws Exception {
        layout(issue);
        GridView grid = issue.findViewById(R.id.imageGridView);
        grid.getChildAt(position).findViewById(R.id.image).performClick();
        Intent chooser = shadowOf(issue).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A separate file and a different colour for each position keep the picked pictures
        // distinct.
        File picture = new File(issue.getCacheDir(), "picked" + position + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40 * position, 120, 200));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(issue).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(issue).getNextStartedActivityForResult().intent;
        // The cropper finishes inside setup, and its result code and intent are handed back to the
        // issue screen as the crop's result.
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup();
        assertTrue(cropper.get().isFinishing());
        shadowOf(issue).receiveResult(crop, shadowOf(cropper.get()).getResultCode(), shadowOf(cropper.get()).getResultIntent());
        cropper.destroy();
        // Each completed pick adds one photo, so position n leaves n + 1 photos.
        assertEquals(position + 1, ((Inquiry_issuse_imageGridViewAdapter) grid.getAdapter()).getData().size());
    }

    /**
     * Sorts as strings, which orders prices correctly only when they have the same number of
     * digits, as 1900元, 1850元 and 1800元 do.
     */
    private static List<String> sorted(List<String> l, boolean desc) {
        List<String> r = new ArrayList<>(l);
        Collections.sort(r);
        if (desc) Collections.reverse(r);
        return r;
    }
}
