/*
 * Robolectric tests log a seeded station in, then drive the main screen: switching its tabs,
 * rebuilding it from saved state, and using the package list's paging, pull refresh, search,
 * drop-down filters and follow buttons, plus the company detail screen. Most tests start with
 * openMain, which sets the main and list fields that the lookup helpers read. Several tests make a
 * backend path fail, or answer with an edited bean, inside try-with-resources, so the change ends
 * when the block closes. Whether a follow was stored is checked through the backend's own list
 * call in followed().
 */
package com.velrorex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.Package_detailBean;
import com.velrorex.app.model.bean.Package_searchBean;
import com.velrorex.app.model.md_packge;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velrorex.app.model.bean.ownInforBean;
import com.velrorex.app.model.net.netFactory;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velrorex.app.hx.ui.ChatActivity;
import com.velrorex.app.hx.ui.ConversationListFragment;
import com.velrorex.app.view.Activity.package_detail_activity;
import com.velrorex.app.view.Fragment.Own_fragment;
import com.velrorex.app.view.Fragment.inquiry_fragment;
import com.velrorex.app.view.Fragment.inquiry_inquiry_fragment;
import com.velrorex.app.view.Fragment.main_activity;
import com.velrorex.app.view.Fragment.package_fragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's tabs and the packages (货源) tab with its detail screen. */
public class PackageJobsTest extends AppTestBase {
    /**
     * Null until openMain runs; every fragment lookup below goes through its fragment manager.
     */
    private main_activity main;
    private View list;   // the package fragment's root view

    /** Logs the seeded station in through the login screen and opens the main screen it starts. */
    private void openMain() {
        main = follow(logIn("13800000000", "123456"), main_activity.class);
        list = fragment(package_fragment.class).getView();
        // Waits for at least one package row and for the refresh label to be hidden, so each test
        // starts from a loaded first page rather than one still refreshing.
        waitFor(() -> rows() > 0 && !shown(recycler(), "正在刷新..."));
    }

    private Fragment fragment(Class<? extends Fragment> c) {
        // Uses the main screen's manager; the recreate test calls the two-argument form itself
        // because it works with other activity instances.
        return fragment(main.getSupportFragmentManager(), c);
    }

    private RecyclerView recycler() {
        return (RecyclerView) list.findViewById(R.id.mFilterContentView);
    }

    /** Package rows in the list (the wrapped adapter adds a header and a footer). */
    private int rows() {
        RecyclerView.Adapter a = recycler().getAdapter();
        // A missing adapter counts as zero so waitFor can poll before the list is set up; an
        // adapter reporting 12 items gives 10 rows.
        return a == null ? 0 : a.getItemCount() - 2;
    }

    /** Flings to the list's end; the list comes to rest with its last item visible. */
    private void scrollToEnd() {
        RecyclerView rv = recycler();
        // The last adapter position is the footer, not the last package row.
        rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1);
        // Runs two seconds of simulated time on the main looper so the smooth scroll settles
        // before the test checks rows or toasts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static boolean shown(View root, String text) {
        // Only visible TextViews with exactly this text count, so text in hidden views, such as a
        // closed menu, does not match.
        for (TextView t : views(root, TextView.class))
            if (t.isShown() && text.equals(t.getText().toString())) return true;
        return false;
    }

    private void search(String company) {
        ((EditText) list.findViewById(R.id.searchTest)).setText(company);
        // An empty query is sent the same way, which searchByCompanyName uses to bring the full
        // list back.
        list.findViewById(R.id.serchr_logo).performClick();
    }

    private View tab(String title) {
        // Matches the tab's current text, and a tab's title changes after a pick, so the category
        // tab is later found by the picked item's name.
        for (TextView t : views(list.findViewById(R.id.dropDownMenu), TextView.class))
            if (title.equals(t.getText().toString())) return t;
        throw new AssertionError("no tab " + title);
    }

    private static void pick(ListView l, String item) {
        for (int i = 0; i < l.getAdapter().getCount(); i++)
            if (item.equals(l.getAdapter().getItem(i))) {
                // Items are matched with equals against the adapter's items; the click passes a
                // fresh view from getView with position i and id i.
                l.performItemClick(l.getAdapter().getView(i, null, l), i, i);
                return;
            }
        throw new AssertionError("no item " + item);
    }

    /** What the backend stored as this user's followed companies (its list call). */
    private static String followed() throws Exception {
        // Callers only check whether this response text contains a company name.
        return fetch(server.baseUrl() + "/attention/list.do?uid=1&page=1");
    }

    /** Each tab shows its own fragment and hides the others. */
    @Test
    public void mainScreenShowsEachTab() {
        openMain();
        assertTrue(fragment(package_fragment.class).isVisible());
        // Each click is followed by frame so the fragment switch has taken effect before
        // visibility is checked.
        main.findViewById(R.id.main_inquiry).performClick();
        frame();
        assertTrue(fragment(inquiry_fragment.class).isVisible());
        assertFalse(fragment(package_fragment.class).isVisible());
        main.findViewById(R.id.main_own).performClick();
        frame();
        assertTrue(fragment(Own_fragment.class).isVisible());
        assertFalse(fragment(inquiry_fragment.class).isVisible());
        main.findViewById(R.id.main_package).performClick();
        frame();
        assertTrue(fragment(package_fragment.class).isVisible());
        assertFalse(fragment(Own_fragment.class).isVisible());
    }

    /** After a rotation the tabs and the 询价 tab's children come back once each, as they were shown. */
    @Test
    public void mainScreenTabsSurviveRecreate() {
        loginAndLoad("13800000000");
        // Builds the main screen directly after loginAndLoad instead of through the login screen.
        ActivityController<main_activity> before = Robolectric.buildActivity(main_activity.class).setup();
        frame();
        before.get().findViewById(R.id.main_inquiry).performClick();
        frame();
        // Opens the chat child inside the inquiry tab, so the saved state records that child as
        // the shown one.
        fragment(before.get().getSupportFragmentManager(), inquiry_fragment.class).getView().findViewById(R.id.chat).performClick();
        frame();
        Bundle state = new Bundle();
        // Pause, stop, save and destroy in that order; the Bundle carries the fragment state into
        // the new instance.
        before.pause().stop().saveInstanceState(state).destroy();
        ActivityController<main_activity> after = Robolectric.buildActivity(main_activity.class).setup(state);
        try {
            frame();
            FragmentManager fm = after.get().getSupportFragmentManager();
            // Exactly two top-level fragments: a recreate that added the tabs again beside the
            // restored ones would give more.
            assertEquals(2, fm.getFragments().size());
            assertFalse(fragment(fm, package_fragment.class).isVisible());
            inquiry_fragment inquiry = fragment(fm, inquiry_fragment.class);
            assertTrue(inquiry.isVisible());
            // Both children of the inquiry tab come back once each, with only the conversation
            // list visible, as before the rotation.
            assertEquals(2, inquiry.getChildFragmentManager().getFragments().size());
            assertTrue(fragment(fm, ConversationListFragment.class).isVisible());
            assertFalse(fragment(fm, inquiry_inquiry_fragment.class).isVisible());
        } finally {
            // The rebuilt activity is destroyed even when an assertion fails.
            after.pause().stop().destroy();
        }
    }

    /** The first page, load-more appends page 2, then no more; a pull refreshes page 1. */
    @Test
    public void listRefreshAndLoadMore() throws Exception {
        openMain();
        assertEquals(10, rows());
        View first = row(recycler(), 0);
        assertEquals("石牌纸业有限公司", text(first, R.id.company));
        assertEquals("距离2.2KM", text(first, R.id.distance));
        assertEquals("+ 关注", text(first, R.id.attention));
        // A load-more that fails is asked for again: the next one brings page 2, not page 3.
        try (AutoCloseable down = failing("/package/search.do", 0)) {
            scrollToEnd();
            waitForToast("请求超时");
        }
        // Back to the top and down again starts a second load-more; adding exactly one row, 10 to
        // 11, shows it asked for page 2.
        recycler().scrollToPosition(0);
        frame();
        scrollToEnd();
        waitFor(() -> rows() == 11);
        assertEquals("黄埔塑料再生厂", text(row(recycler(), 10), R.id.company));
        scrollToEnd();
        // The next load-more finds nothing further, so the footer shows the end text and the count
        // stays at 11.
        waitFor(() -> shown(recycler(), "没有更多了"));
        assertEquals(11, rows());
        RecyclerView rv = recycler();
        // Pull down from the top and let go: page 1 again, its first company now without logo and
        // name: the row it lands on shows neither from the company it showed before.
        ownInforBean.info me = UUID.getInstance().getownInfor();
        // Fetches the real page 1 through the app's own service with the logged-in user's
        // coordinates and id, then clears only the first entry's logo and name.
        Package_searchBean page1 = netFactory.getService().SearchPackageList("", "", "1", "20", "", "1", me.getlat(), me.lng, me.getid()).execute().body();
        page1.getData().getInfo().get(0).setlogoPath(null);
        page1.getData().getInfo().get(0).setcompanyName(null);
        try (AutoCloseable unset = answering("/package/search.do", page1)) {
            pull(rv);
            waitFor(() -> rows() == 10);
        }
        View top = row(rv, 0);
        // The empty name and the default avatar show the reused row's earlier company values were
        // replaced, not kept.
        assertEquals("", text(top, R.id.company));
        ImageView logo = top.findViewById(R.id.logo);
        waitFor(() -> logo.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) logo.getDrawable()).getBitmap()).getDescription().contains("mipmap/default_avatar"));
    }

    /** The search box finds a company by name; a name nobody has empties the list. */
    @Test
    public void searchByCompanyName() {
        openMain();
        search("白云");
        waitFor(() -> rows() == 1);
        assertEquals("白云再生资源有限公司", text(row(recycler(), 0), R.id.company));
        search("没有这家公司");
        // A name that matches nothing leaves zero rows; the empty search after it restores all 10.
        waitFor(() -> rows() == 0);
        search("");
        waitFor(() -> rows() == 10);
    }

    /** The drop-down menu filters by category (two levels) and by distance. */
    @Test
    public void filterByCategoryAndDistance() {
        openMain();
        tab("品类").performClick();
        // The menu's ListViews in order: first-level category, second-level category, distance;
        // the picks below index them that way.
        List<ListView> menus = views(list.findViewById(R.id.dropDownMenu), ListView.class);
        waitFor(() -> menus.get(0).getAdapter().getCount() == 4);   // 全部 + the server's three
        pick(menus.get(0), "废金属");
        pick(menus.get(1), "废铜");
        // Picking a first-level category and then a second-level one narrows the list to a single
        // row.
        waitFor(() -> rows() == 1);
        View r = row(recycler(), 0);
        assertEquals("天河金属回收中心", text(r, R.id.company));
        assertEquals("废铜", text(r, R.id.label));
        assertEquals("42000", text(r, R.id.price));
        // The category tab's title now shows the picked item.
        assertTrue(shown(list, "废铜"));
        // Widening the distance from the default tab to 50 gives two rows and closes the distance
        // menu.
        tab("20公里").performClick();
        pick(menus.get(2), "50公里");
        waitFor(() -> rows() == 2);
        assertEquals("花都金属材料厂", text(row(recycler(), 1), R.id.company));
        assertTrue(shown(list, "50公里"));
        assertFalse(menus.get(2).isShown());
        tab("废铜").performClick();
        // Picking 全部 clears the category filter: all 10 rows return and the tab's title goes back
        // to 品类.
        pick(menus.get(0), "全部");
        waitFor(() -> rows() == 10);
        assertTrue(shown(list, "品类"));
    }

    /** Following and unfollowing from a row; the label follows the server's answer. */
    @Test
    public void followAndUnfollowFromRow() throws Exception {
        openMain();
        row(recycler(), 0).findViewById(R.id.attentionlayout).performClick();
        // The label is checked only after the success toast, since it follows the server's answer.
        waitForToast("加关注成功");
        assertEquals("已关注", text(row(recycler(), 0), R.id.attention));
        assertTrue(followed().contains("石牌纸业有限公司"));
        // A second click on the same row removes the follow it just added.
        row(recycler(), 0).findViewById(R.id.attentionlayout).performClick();
        waitForToast("删除关注成功");
        assertEquals("+ 关注", text(row(recycler(), 0), R.id.attention));
        assertFalse(followed().contains("石牌纸业有限公司"));
    }

    /** A row opens the company's detail: price list, follow, call, chat. */
    @Test
    public void detailWithPricesFollowCallAndChat() throws Exception {
        openMain();
        row(recycler(), 0).findViewById(R.id.click).performClick();
        // follow returns the detail activity that the row click started from the main screen.
        package_detail_activity detail = follow(main, package_detail_activity.class);
        assertEquals("加工场详情", text(detail, R.id.topText));
        assertEquals("石牌纸业有限公司", text(detail, R.id.company));
        assertEquals("冯雪:13900000111", text(detail, R.id.Name));
        RecyclerView prices = (RecyclerView) detail.findViewById(R.id.list);
        waitFor(() -> prices.getAdapter().getItemCount() == 3);   // header + two prices
        // Lays out the list so the view holder at position 1 exists; position 0 is the header.
        frame();
        View p = prices.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("报纸", text(p, R.id.Name));
        assertEquals("1600", text(p, R.id.price));
        // A pull whose first price comes without its price: the row shows none, not the one before.
        Package_detailBean again = netFactory.getService().getPackageDetail(md_packge.getDatalist().get(0).getid()).execute().body();
        again.getData().getInfo().getcategoryList().get(0).setprice(null);
        try (AutoCloseable unset = answering("/package/detail.do", again)) {
            ((XRecyclerView) prices).setRefreshing(true);
            waitFor(() -> prices.findViewHolderForAdapterPosition(1) != null
                    && "".equals(text(prices.findViewHolderForAdapterPosition(1).itemView, R.id.price)));
        }

        // Follow and unfollow from the detail screen, each checked against the backend's list.
        detail.findViewById(R.id.attentionlayout).performClick();
        waitFor(() -> "已关注".equals(text(detail, R.id.attention)));
        assertTrue(followed().contains("石牌纸业有限公司"));
        detail.findViewById(R.id.attentionlayout).performClick();
        waitFor(() -> "+ 关注".equals(text(detail, R.id.attention)));
        assertFalse(followed().contains("石牌纸业有限公司"));

        // CALL_PHONE is granted first; the steps below expect the confirm dialog and then an
        // ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.PhoneImageLayout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(shown(ask.getWindow().getDecorView(), "是否拨打电话：13900000111"));
        // Confirming starts the call with a tel URI and closes the dialog.
        clickText(ask.getWindow().getDecorView(), "确认");
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000111", call.getDataString());
        assertFalse(ask.isShowing());

        frame();
        detail.findViewById(R.id.chat).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        // The chat intent targets ChatActivity and passes the company user's account as userId.
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13900000111", chat.getStringExtra("userId"));

        // Opened from a pushed company payload that carries no follow value: not followed, prices load.
        String push = "{\"id\":\"111\",\"companyName\":\"石牌纸业有限公司\",\"manager\":\"冯雪\",\"userName\":\"13900000111\"}";
        // Only the push JSON extra is given, and it has no follow field.
        package_detail_activity pushed = start(package_detail_activity.class, new Intent().putExtra(package_detail_activity.jpushJSON, push));
        assertEquals("+ 关注", text(pushed, R.id.attention));
        waitFor(() -> ((RecyclerView) pushed.findViewById(R.id.list)).getAdapter().getItemCount() == 3);
    }

    /** A follow the server refuses (made meanwhile on another device), or answers with an error status, leaves the row's label as it was. */
    @Test
    public void refusedFollowLeavesRowAsItWas() throws Exception {
        openMain();
        // The follow is made on the backend first, so the row still shows not followed while the
        // server already has it, and the click's add is refused.
        fetch(server.baseUrl() + "/attention/add.do?uid=1&attentionId=111");
        try {
            row(recycler(), 0).findViewById(R.id.attentionlayout).performClick();
            // Any toast will do, since the refusal text comes from the server.
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("+ 关注", text(row(recycler(), 0), R.id.attention));
        } finally {
            // The backend follow is removed even if the check fails, so later tests see the
            // company unfollowed.
            fetch(server.baseUrl() + "/attention/delete.do?uid=1&attentionId=111");
        }
        // Clears the earlier toast so the wait below is met only by the toast from the failing
        // add.
        ShadowToast.reset();
        try (AutoCloseable c = failing("/attention/add.do", 500)) {
            row(recycler(), 0).findViewById(R.id.attentionlayout).performClick();
            waitForToast("请求超时");
        }
        // An error status also leaves the row's label as it was.
        assertEquals("+ 关注", text(row(recycler(), 0), R.id.attention));
    }
}
