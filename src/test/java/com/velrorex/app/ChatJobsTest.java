package com.velrorex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.velrorex.app.hx.ui.ChatActivity;
import com.velrorex.app.hx.ui.NotifyActivity;
import com.velrorex.app.utility.promptDlg;
import com.velrorex.app.view.Activity.login_activity;
import com.velrorex.app.view.Activity.own_setting;
import com.velrorex.app.view.Activity.package_detail_activity;
import com.velrorex.app.view.Fragment.inquiry_fragment;
import com.velrorex.app.view.Fragment.main_activity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 29-31 (chat, conversation list, notifications) and the app login/logout joined to chat. */
public class ChatJobsTest extends AppTestBase {
    private static final String ME = "13800000000";
    private static final String COMPANY = "13900000101"; // 李强, 白云再生资源有限公司

    /** Logs in through the login screen; returns it (finished, main_activity started). */
    private static login_activity appLogin(String phone) {
        login_activity login = Robolectric.buildActivity(login_activity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_userName)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pwd)).setText("123456");
        login.findViewById(R.id.login_loginButton).performClick();
        waitFor(login::isFinishing);
        return login;
    }

    /** A message from the company to me, as the chat service would hold it. */
    private static void companySends(String text) {
        EMClient.getInstance().login(COMPANY, "123456", null);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, ME), null);
        EMClient.getInstance().logout(null);
    }

    /** The main screen's 询价 tab, opened on the given radio (R.id.chat or R.id.information). */
    private static View inquiryTab(main_activity main, int radio) {
        main.findViewById(R.id.main_inquiry).performClick();
        waitFor(() -> find(main) != null);
        View tab = find(main).getView();
        tab.findViewById(radio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    private static inquiry_fragment find(main_activity main) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof inquiry_fragment && f.getView() != null) return (inquiry_fragment) f;
        }
        return null;
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void appLoginLogsChatInAndLogoutLogsOut() {
        login_activity login = appLogin(ME);
        assertEquals(main_activity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ME, EMClient.getInstance().getCurrentUser());

        own_setting setting = Robolectric.buildActivity(own_setting.class).setup().get();
        setting.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(login_activity.class.getName(), nextActivity(setting));
        assertNull(EMClient.getInstance().getCurrentUser());

        // without a chat account the app login still succeeds, and the chat refusal dialog shows
        EMClient.getInstance().removeAccount(ME);
        appLogin(ME);
        assertNull(EMClient.getInstance().getCurrentUser());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof promptDlg);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Job 29: package detail → chat with the company; the sent message shows, is kept, the partner has it unread. */
    @Test
    public void chatFromPackageDetailSendsMessage() {
        appLogin(ME);
        Intent detailIntent = new Intent().putExtra(package_detail_activity.jpushJSON,
                "{\"id\":\"101\",\"userName\":\"" + COMPANY + "\",\"manager\":\"李强\",\"companyName\":\"白云再生资源有限公司\",\"attention\":\"0\"}");
        package_detail_activity detail = start(package_detail_activity.class, detailIntent);
        detail.findViewById(R.id.chat).performClick();
        // ButterKnife re-enables clicks by a posted runnable: let it run past the dialog's barrier
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Intent chatIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertEquals(COMPANY, chatIntent.getStringExtra("userId"));

        ChatActivity chat = start(ChatActivity.class, chatIntent);
        assertEquals("李强", ((TextView) chat.findViewById(R.id.topText)).getText().toString());
        ((EditText) chat.findViewById(R.id.hx_chat_input)).setText("请问黄板纸今天收价多少？");
        chat.findViewById(R.id.hx_chat_send).performClick();
        ListView list = chat.findViewById(R.id.hx_chat_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("请问黄板纸今天收价多少？", ((EMMessage) list.getAdapter().getItem(0)).getText());
        assertEquals("", ((EditText) chat.findViewById(R.id.hx_chat_input)).getText().toString());

        EMClient.getInstance().logout(null);
        EMClient.getInstance().login(COMPANY, "123456", null);
        EMConversation kept = EMClient.getInstance().chatManager().getConversation(ME);
        assertEquals("请问黄板纸今天收价多少？", kept.getLastMessage().getText());
        assertEquals(1, kept.getUnreadMsgCount());
    }

    /** Job 30: the inquiry screen's conversation tab lists one row per conversation; a row opens the chat. */
    @Test
    public void conversationTabListsConversations() {
        companySends("您好，有货吗？");
        login_activity login = appLogin(ME);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("有两吨", COMPANY), null);

        main_activity main = start(main_activity.class, shadowOf(login).getNextStartedActivity());
        View tab = inquiryTab(main, R.id.chat);
        waitFor(() -> tab.findViewById(R.id.hx_conversation_list) != null);
        ListView list = tab.findViewById(R.id.hx_conversation_list);
        assertEquals(1, list.getAdapter().getCount());
        waitFor(() -> {
            View row = list.getAdapter().getView(0, null, list);
            return "李强".equals(((TextView) row.findViewById(R.id.hx_conv_name)).getText().toString());
        });
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("有两吨", ((TextView) row.findViewById(R.id.hx_conv_message)).getText().toString());

        list.performItemClick(row, 0, 0);
        Intent chatIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertEquals(COMPANY, chatIntent.getStringExtra("userId"));
    }

    /** Job 31: information tab → 好友申请与通知 → NotifyActivity lists who started a conversation with me. */
    @Test
    public void notifyScreenListsRequests() {
        companySends("想收您的废铜");
        login_activity login = appLogin(ME);
        main_activity main = start(main_activity.class, shadowOf(login).getNextStartedActivity());
        View tab = inquiryTab(main, R.id.information);
        waitFor(() -> tab.findViewById(R.id.informationList) != null);
        RecyclerView rows = tab.findViewById(R.id.informationList);
        waitFor(() -> rows.getChildCount() == 3);
        rows.getChildAt(1).findViewById(R.id.friendnotify).performClick();
        Intent notifyIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(NotifyActivity.class.getName(), notifyIntent.getComponent().getClassName());

        NotifyActivity notify = start(NotifyActivity.class, notifyIntent);
        ListView list = notify.findViewById(R.id.hx_notify_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("想收您的废铜", ((TextView) row.findViewById(R.id.hx_conv_message)).getText().toString());
    }

    /** Chat send checks: an empty input is refused; without a chat login nothing is sent. */
    @Test
    public void chatSendRefusals() {
        ChatActivity chat = start(ChatActivity.class, new Intent().putExtra("userId", COMPANY));
        EditText input = chat.findViewById(R.id.hx_chat_input);
        input.setText("  ");
        chat.findViewById(R.id.hx_chat_send).performClick();
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        input.setText("在吗");
        chat.findViewById(R.id.hx_chat_send).performClick();
        assertEquals("发送失败：未登录聊天服务器", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) chat.findViewById(R.id.hx_chat_list)).getAdapter().getCount());
        assertEquals("在吗", input.getText().toString());
    }
}
