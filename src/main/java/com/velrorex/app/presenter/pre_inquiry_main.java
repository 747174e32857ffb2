package com.velrorex.app.presenter;

import android.support.v4.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.velrorex.app.model.Event.event_HX;
import com.velrorex.app.model.Event.event_inquiry;
import com.velrorex.app.model.bean.jpushInquiryBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 询价页 (inquiry_fragment): the chat and information tab badges come from the chat service's
 * unread counts; they are counted again on start and on every event_HX.NewMessage.
 */
public class pre_inquiry_main extends presenterBaseFragment {
    public interface preCallback {
        void init();
    }

    public interface viewCallback {
        void HXNewMsg(int count);

        void HXNewInvite(int count);

        void updateReds(String target, int reds);
    }

    public viewCallback mviewCallback;

    public preCallback mcallback = new preCallback() {
        @Override
        public void init() {
            countUnread();
        }
    };

    public pre_inquiry_main(Fragment fragment) {
        super(fragment);
        this.mviewCallback = (viewCallback) mfragment;
    }

    /**
     * Unread "friend requests": conversations another user started (as 好友申请与通知 lists them)
     * that still hold unread messages.
     */
    public static int getUnreadInviteCount() {
        int count = 0;
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            List<EMMessage> messages = c.getAllMessages();
            if (!messages.isEmpty() && c.conversationId().equals(messages.get(0).getFrom())
                    && c.getUnreadMsgCount() > 0) {
                count++;
            }
        }
        return count;
    }

    private void countUnread() {
        mviewCallback.HXNewMsg(EMClient.getInstance().chatManager().getUnreadMessageCount());
        mviewCallback.HXNewInvite(getUnreadInviteCount());
    }

    @Override
    public void onStart() {
        super.onStart();
        countUnread();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ListentEvent(event_HX.NewMessage event) {
        countUnread();
    }

    @Subscribe
    public void ListentEvent(event_inquiry.ReceiveQuotesMsg event) {
        jpushInquiryBean bean = (jpushInquiryBean) event.msg;
        if (bean != null) {
            mviewCallback.updateReds(bean.getid(), 1);
        }
    }
}
