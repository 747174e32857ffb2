package com.velrorex.app.hx.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.velrorex.app.R;
import com.velrorex.app.hx.DemoHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 聊天页面的列表：会话（ConversationListFragment：对方、最后一条消息、时间、未读数）；好友申请
 * （NotifyActivity：别人发来的第一条消息，"… 请求与您会话"，无未读数）；单聊消息（ChatActivity，
 * 给了对方 partner：我的靠右绿色，对方的靠左白色）。
 */
class ChatListAdapter extends BaseAdapter {
    private SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
    private final String partner;
    private List<?> rows = new ArrayList<Object>();

    /** @param partner the chat's other side, for ChatActivity's messages; null for the other lists */
    ChatListAdapter(String partner) {
        this.partner = partner;
    }

    void setRows(List<?> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    static String nameOf(String username) {
        EaseUser user = DemoHelper.getInstance().getUserInfo(username);
        return (user != null && !TextUtils.isEmpty(user.getNick())) ? user.getNick() : username;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object row = rows.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(partner != null
                    ? R.layout.hx_chat_message_item : R.layout.hx_conversation_item, parent, false);
        }
        if (partner != null) {
            EMMessage message = (EMMessage) row;
            boolean mine = !partner.equals(message.getFrom());
            ((LinearLayout) convertView).setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
            ((TextView) convertView.findViewById(R.id.hx_msg_time)).setText(format.format(new Date(message.getMsgTime())));
            TextView text = (TextView) convertView.findViewById(R.id.hx_msg_text);
            text.setText(message.getText());
            text.setBackgroundColor(mine ? 0xFF9FE658 : 0xFFFFFFFF);
            return convertView;
        }
        EMConversation conversation = row instanceof EMConversation ? (EMConversation) row : null;
        EMMessage last = conversation != null ? conversation.getLastMessage() : (EMMessage) row;
        ((TextView) convertView.findViewById(R.id.hx_conv_name)).setText(conversation != null
                ? nameOf(conversation.conversationId()) : nameOf(last.getFrom()) + " 请求与您会话");
        ((TextView) convertView.findViewById(R.id.hx_conv_message)).setText(last.getText());
        ((TextView) convertView.findViewById(R.id.hx_conv_time)).setText(format.format(new Date(last.getMsgTime())));
        TextView unread = (TextView) convertView.findViewById(R.id.hx_conv_unread);
        int count = conversation != null ? conversation.getUnreadMsgCount() : 0;
        unread.setText(String.valueOf(count));
        unread.setVisibility(conversation == null ? View.GONE : count > 0 ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
