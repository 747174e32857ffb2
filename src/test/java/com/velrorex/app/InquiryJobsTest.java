package com.velrorex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velrorex.app.hx.ui.ChatActivity;
import com.velrorex.app.model.Event.event_inquiry;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.jpushInquiryBean;
import com.velrorex.app.model.md_inquiry;
import com.velrorex.app.model.bean.sysInforInquiryBean;
import com.velrorex.app.model.md_login;
import com.velrorex.app.model.md_packge;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.view.Activity.Actvity_PDF_Image;
import com.velrorex.app.view.Activity.inquiry_inquiryDetail;
import com.velrorex.app.view.Activity.package_detail_activity;
import com.velrorex.app.view.Fragment.inquiry_inquiry_fragment;
import com.velrorex.app.view.Fragment.main_activity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 14-20: inquiries and the information tab, as the seeded user 13800000000. "全部清除" runs last. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InquiryJobsTest extends AppTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> c, Intent intent) {
        ActivityController<T> ctl = Robolectric.buildActivity(c, intent).setup();
        opened.add(ctl);
        layout(ctl.get());
        return ctl.get();
    }

    private static void layout(Activity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        View d = a.findViewById(android.R.id.content);
        d.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 480, 4000);
    }

    /**
     * Like waitFor, but moves the clock a frame each round: once a window is shown, a pending
     * layout pass holds back the main looper's plain messages until a frame runs.
     */
    private static void await(Callable<Boolean> condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            return condition.call();
        });
    }

    private static void login() {
        new md_login().Login("13800000000", "123456");
        waitFor(() -> UUID.getInstance().isLogin());
    }

    /** The main screen on its 询价 tab, with the inquiry list loaded. */
    private main_activity mainOnInquiryTab() {
        login();
        main_activity main = open(main_activity.class, null);
        ((RadioButton) main.findViewById(R.id.main_inquiry)).performClick();
        layout(main);
        await(() -> inquiryList(main).getAdapter().getItemCount() > 2);
        layout(main);
        return main;
    }

    /** The child fragment of this class, searched through the fragments and their children. */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(FragmentManager fm, Class<F> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return (F) f;
            F in = fragment(f.getChildFragmentManager(), c);
            if (in != null) return in;
        }
        return null;
    }

    private static RecyclerView inquiryList(FragmentActivity a) {
        return fragment(a.getSupportFragmentManager(), inquiry_inquiry_fragment.class).getView().findViewById(R.id.list);
    }

    /** Texts of the TextView with this id in each shown row of the list. */
    private static List<String> column(RecyclerView list, int id) {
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
        netFactory.getService().IssueInquiry("1", remark, cat, "3", photos, "7").execute();
    }

    /** Job 14: list with refresh / load-more, photos and red counts; a pushed quote raises a row's count. */
    @Test
    public void job14_listRefreshLoadMoreRedCounts() throws Exception {
        for (int i = 0; i < 11; i++) issueDirect("报纸", "旧报纸第" + i + "批");
        main_activity main = mainOnInquiryTab();
        RecyclerView list = inquiryList(main);
        assertEquals(10, md_inquiry.getDatalist().size());
        assertEquals("旧报纸第10批", column(list, R.id.miaoshu).get(0));
        assertEquals("报纸", column(list, R.id.pinlei).get(0));
        String quotes = column(list, R.id.baojia).get(0);
        assertTrue(quotes, quotes.endsWith("家报价"));
        View firstRow = list.getChildAt(1);
        assertEquals(View.VISIBLE, firstRow.findViewById(R.id.image1).getVisibility());
        assertEquals(View.VISIBLE, firstRow.findViewById(R.id.inquiryLabel).getVisibility());

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(main);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        await(() -> md_inquiry.getDatalist().size() > 10);

        jpushInquiryBean push = new jpushInquiryBean();
        String id = md_inquiry.getDatalist().get(0).getid();
        int before = Integer.parseInt(md_inquiry.getDatalist().get(0).getcounts());
        push.setid(id);
        EventBus.getDefault().post(new event_inquiry().new ReceiveQuotesMsg(push));
        list.scrollToPosition(0);
        layout(main);
        assertEquals((before + 1) + "家报价", column(list, R.id.baojia).get(0));
    }

    /** Job 15: detail with its quotes from the list, from a system message and from a push; call / company / chat. */
    @Test
    public void job15_detailQuotesAndActions() throws Exception {
        issueDirect("黄板纸", "一车黄板纸待报价");
        main_activity main = mainOnInquiryTab();
        inquiryList(main).getChildAt(1).findViewById(R.id.firstLayout).performClick();
        inquiry_inquiryDetail detail = open(inquiry_inquiryDetail.class, shadowOf(main).getNextStartedActivity());
        String id = md_inquiry.getDatalist().get(0).getid();
        assertEquals("一车黄板纸待报价", ((TextView) detail.findViewById(R.id.miaoshu)).getText().toString());
        RecyclerView quotes = detail.findViewById(R.id.list);
        await(() -> detail.mAdapter.getItemCount() == 3);
        layout(detail);
        assertEquals(Arrays.asList("1900元", "1850元", "1800元"), sorted(column(quotes, R.id.price), true));
        assertTrue(column(quotes, R.id.distance).get(0).endsWith(" KM"));

        View row = quotes.getChildAt(1);
        String company = ((TextView) row.findViewById(R.id.company)).getText().toString();
        shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        row.findViewById(R.id.phone).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertTrue(call.getData().toString().startsWith("tel:139"));
        row.findViewById(R.id.company).performClick();
        assertEquals(package_detail_activity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(company, md_packge.getInquiry_inquiryDetailBean().getcompanyName());
        row.findViewById(R.id.chat).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getStringExtra("userId").startsWith("139"));

        // From a system message: only the inquiry id comes, the header comes with the reply.
        sysInforInquiryBean sys = new sysInforInquiryBean();
        sys.seteid(id);
        Intent fromSys = new Intent().putExtra(inquiry_inquiryDetail.JPushData, sys);
        inquiry_inquiryDetail bySys = open(inquiry_inquiryDetail.class, fromSys);
        await(() -> bySys.mAdapter.getItemCount() == 3);
        assertEquals("黄板纸", ((TextView) bySys.findViewById(R.id.pinlei)).getText().toString());
        assertEquals("一车黄板纸待报价", ((TextView) bySys.findViewById(R.id.miaoshu)).getText().toString());

        // From a pushed quote (jpushJSON).
        String json = "{\"id\":\"" + id + "\",\"categoryId\":\"黄板纸\",\"remark\":\"推送的询价\",\"photos\":[]}";
        inquiry_inquiryDetail byPush = open(inquiry_inquiryDetail.class, new Intent().putExtra(inquiry_inquiryDetail.jpushJSON, json));
        await(() -> byPush.mAdapter.getItemCount() == 3);
        assertEquals("推送的询价", ((TextView) byPush.findViewById(R.id.miaoshu)).getText().toString());
    }

    /** Job 16: a row's second photo opens the looping viewer at that photo; a tap on it leaves. */
    @Test
    public void job16_photoViewer() throws Exception {
        issueDirect("废铁", "三张照片", "sample.jpg,sample.jpg,sample.jpg");
        main_activity main = mainOnInquiryTab();
        inquiryList(main).getChildAt(1).findViewById(R.id.image2).performClick();
        Actvity_PDF_Image viewer = open(Actvity_PDF_Image.class, shadowOf(main).getNextStartedActivity());
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(3, ((ViewGroup) viewer.findViewById(R.id.layout_viewpager_indicator)).getChildCount());
        ((ImageView) pager.getChildAt(0)).performClick();
        assertTrue(viewer.isFinishing());
    }

    private static List<String> sorted(List<String> l, boolean desc) {
        List<String> r = new ArrayList<>(l);
        Collections.sort(r);
        if (desc) Collections.reverse(r);
        return r;
    }

    /** Clicks the view showing this text under root. */
    private static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root.performClick();
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }
}
