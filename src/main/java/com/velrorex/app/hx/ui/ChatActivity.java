package com.velrorex.app.hx.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.velrorex.app.R;
import com.velrorex.app.hx.DemoHelper;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.view.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 单聊页面：标题为对方昵称，显示会话消息，输入并发送文字消息。Extra "userId" is the partner's chat name.
 */
public class ChatActivity extends BaseActivity {
    private String toChatUsername;
    private ListView listView;
    private EditText input;
    private List<EMMessage> messages = new ArrayList<EMMessage>();
    private MessageAdapter adapter = new MessageAdapter();

    @Override
    public int getLayout() {
        return R.layout.hx_chat_activity;
    }

    @Override
    public void initInCreate() {
        toChatUsername = getIntent().getStringExtra(EaseConstant.EXTRA_USER_ID);
        EaseUser user = DemoHelper.getInstance().getUserInfo(toChatUsername);
        String title = (user != null && !TextUtils.isEmpty(user.getNick())) ? user.getNick() : toChatUsername;
        ((TextView) findViewById(R.id.topText)).setText(title);
        findViewById(R.id.topLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyDownback();
            }
        });
        listView = (ListView) findViewById(R.id.hx_chat_list);
        listView.setAdapter(adapter);
        input = (EditText) findViewById(R.id.hx_chat_input);
        findViewById(R.id.hx_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        conversation.markAllMessagesAsRead();
        messages = conversation.getAllMessages();
        adapter.notifyDataSetChanged();
        listView.setSelection(adapter.getCount() - 1);
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            TaostUtility.show(this, "消息不能为空");
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                input.setText("");
                refresh();
            }

            @Override
            public void onError(int code, String error) {
                TaostUtility.show(ChatActivity.this, "发送失败：" + error);
            }
        });
    }

    private class MessageAdapter extends BaseAdapter {
        private SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.hx_chat_message_item, parent, false);
            }
            EMMessage message = messages.get(position);
            boolean mine = !toChatUsername.equals(message.getFrom());
            ((LinearLayout) convertView).setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
            ((TextView) convertView.findViewById(R.id.hx_msg_time)).setText(format.format(new Date(message.getMsgTime())));
            TextView text = (TextView) convertView.findViewById(R.id.hx_msg_text);
            text.setText(message.getText());
            text.setBackgroundColor(mine ? 0xFF9FE658 : 0xFFFFFFFF);
            return convertView;
        }
    }
}
