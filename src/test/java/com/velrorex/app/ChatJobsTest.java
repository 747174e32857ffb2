/*
 * Drives the chat screens against the backend server started by AppTestBase. A message from the
 * partner is placed in the chat service by logging the chat client in as COMPANY, sending, and
 * logging out again. The test then logs in as ME through the login screen and checks what the
 * screens show. Lists are read by asking their adapter for a row view, so no layout pass is
 * needed. The chat client is one process-wide instance, so which account is logged into it at each
 * step decides whose conversations a check sees.
 */
package com.velrorex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.velrorex.app.hx.DemoHelper;
import com.velrorex.app.hx.ui.ChatActivity;
import com.velrorex.app.hx.ui.NotifyActivity;
import com.velrorex.app.view.Activity.login_activity;
import com.velrorex.app.view.Activity.package_detail_activity;
import com.velrorex.app.view.Fragment.inquiry_fragment;
import com.velrorex.app.view.Fragment.main_activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Chat, the conversation list, notifications. */
public class ChatJobsTest extends AppTestBase {
    /**
     * The user the tests log in as; the same number is both the app login and the chat id that
     * messages are addressed to.
     */
    private static final String ME = "13800000000";
    /**
     * The partner account; its number is the chat id expected as the userId extra and, when its
     * profile lookup fails, as the row name.
     */
    private static final String COMPANY = "13900000101"; // 李强, 白云再生资源有限公司

    /** A message from the company to me, as the chat service would hold it. */
    private static void companySends(String text) {
        // Logging in as COMPANY makes it the sender; logging out afterwards leaves the chat client
        // without a session for the test's own login as ME.
        EMClient.getInstance().login(COMPANY, "123456", null);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, ME), null);
        EMClient.getInstance().logout(null);
    }

    /** The main screen's 询价 tab, opened on the given radio (R.id.chat or R.id.information). */
    private static View inquiryTab(main_activity main, int radio) {
        // The tab's fragment only appears after the main looper has run the transaction, so it is
        // waited for rather than read at once.
        main.findViewById(R.id.main_inquiry).performClick();
        waitFor(() -> fragment(main.getSupportFragmentManager(), inquiry_fragment.class) != null);
        View tab = fragment(main.getSupportFragmentManager(), inquiry_fragment.class).getView();
        tab.findViewById(radio).performClick();
        // Runs what the radio click posted, so the chosen child list is attached before the caller
        // searches for it.
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    /** Package detail → chat with the company; the sent message shows, is kept, the partner has it unread. */
    @Test
    public void chatFromPackageDetailSendsMessage() {
        logIn(ME, "123456");
        // The pushed JSON's userName is what the chat button passes on as userId, and its manager
        // is what the chat screen shows as its title, as the next lines check.
        Intent detailIntent = new Intent().putExtra(package_detail_activity.jpushJSON,
                "{\"id\":\"101\",\"userName\":\"" + COMPANY + "\",\"manager\":\"李强\",\"companyName\":\"白云再生资源有限公司\",\"attention\":\"0\"}");
        package_detail_activity detail = start(package_detail_activity.class, detailIntent);
        click(detail, R.id.chat);
        ChatActivity chat = follow(detail, ChatActivity.class);
        assertEquals(COMPANY, chat.getIntent().getStringExtra("userId"));
        assertEquals("李强", text(chat, R.id.topText));
        fill(chat, R.id.hx_chat_input, "请问黄板纸今天收价多少？");
        chat.findViewById(R.id.hx_chat_send).performClick();
        ListView list = chat.findViewById(R.id.hx_chat_list);
        // One row right after the tap shows that a sent message is added to the local list without
        // waiting for any answer.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("请问黄板纸今天收价多少？", ((EMMessage) list.getAdapter().getItem(0)).getText());
        assertEquals("", text(chat, R.id.hx_chat_input));

        // Switching the chat client to the partner account reads the same conversation from the
        // other side: it is stored under ME and counts as one unread message.
        EMClient.getInstance().logout(null);
        EMClient.getInstance().login(COMPANY, "123456", null);
        EMConversation kept = EMClient.getInstance().chatManager().getConversation(ME);
        assertEquals("请问黄板纸今天收价多少？", kept.getLastMessage().getText());
        assertEquals(1, kept.getUnreadMsgCount());
    }

    /** The inquiry screen's conversation tab lists one row per conversation; a row opens the chat. */
    @Test
    public void conversationTabListsConversations() {
        // The partner writes first and ME replies, so both messages fall in one conversation and
        // its last message is the reply.
        companySends("您好，有货吗？");
        login_activity login = logIn(ME, "123456");
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("有两吨", COMPANY), null);

        main_activity main = follow(login, main_activity.class);
        View tab = inquiryTab(main, R.id.chat);
        waitFor(() -> tab.findViewById(R.id.hx_conversation_list) != null);
        ListView list = tab.findViewById(R.id.hx_conversation_list);
        assertEquals(1, list.getAdapter().getCount());
        // The row's name comes from a later profile lookup, so the row is rebuilt each round until
        // it shows the partner's name instead of the chat id.
        waitFor(() -> {
            View row = list.getAdapter().getView(0, null, list);
            return "李强".equals(text(row, R.id.hx_conv_name));
        });
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("有两吨", text(row, R.id.hx_conv_message));

        list.performItemClick(row, 0, 0);
        Intent chatIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertEquals(COMPANY, chatIntent.getStringExtra("userId"));
    }

    /** When the profile lookup is answered with an error status, the row keeps the chat id as its name. */
    @Test
    public void conversationRowWithoutProfile() throws Exception {
        companySends("您好，有货吗？");
        login_activity login = logIn(ME, "123456");
        // The profile lookup path answers 500 only inside this block; the wait also requires the
        // profile sync to be over, so the check runs after the failed lookup and not before it.
        try (AutoCloseable c = failing("/user/verifyUserNameList.do", 500)) {
            main_activity main = follow(login, main_activity.class);
            View tab = inquiryTab(main, R.id.chat);
            waitFor(() -> tab.findViewById(R.id.hx_conversation_list) != null
                    && !DemoHelper.getInstance().getUserProfileManager().isSyncingContactInfoWithServer());
            ListView list = tab.findViewById(R.id.hx_conversation_list);
            assertEquals(COMPANY, text(list.getAdapter().getView(0, null, list), R.id.hx_conv_name));
        }
    }

    /** Information tab → 好友申请与通知 → NotifyActivity lists who started a conversation with me. */
    @Test
    public void notifyScreenListsRequests() {
        companySends("想收您的废铜");
        login_activity login = logIn(ME, "123456");
        main_activity main = follow(login, main_activity.class);
        View tab = inquiryTab(main, R.id.information);
        waitFor(() -> tab.findViewById(R.id.informationList) != null);
        RecyclerView rows = tab.findViewById(R.id.informationList);
        // The information list lays out three rows; the one at index 1 holds the button that opens
        // the notify screen.
        waitFor(() -> rows.getChildCount() == 3);
        rows.getChildAt(1).findViewById(R.id.friendnotify).performClick();
        NotifyActivity notify = follow(main, NotifyActivity.class);
        ListView list = notify.findViewById(R.id.hx_notify_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("想收您的废铜", text(row, R.id.hx_conv_message));
    }

    /** Chat send check: an empty input is refused. */
    @Test
    public void chatSendRefusesEmptyMessage() {
        // No login is needed: whitespace alone is refused with a toast, and the empty list shows
        // that nothing was added.
        ChatActivity chat = start(ChatActivity.class, new Intent().putExtra("userId", COMPANY));
        fill(chat, R.id.hx_chat_input, "  ");
        chat.findViewById(R.id.hx_chat_send).performClick();
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) chat.findViewById(R.id.hx_chat_list)).getAdapter().getCount());
    }
}
