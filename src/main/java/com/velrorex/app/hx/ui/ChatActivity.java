package com.velrorex.app.hx.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.velrorex.app.R;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.view.BaseActivity;

/**
 * 单聊页面：标题为对方昵称，显示会话消息，输入并发送文字消息。Extra "userId" is the partner's chat name.
 */
public class ChatActivity extends BaseActivity {
    private String toChatUsername;
    private ListView listView;
    private EditText input;
    private ChatListAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.hx_chat_activity;
    }

    @Override
    public void initInCreate() {
        toChatUsername = getIntent().getStringExtra(EaseConstant.EXTRA_USER_ID);
        ((TextView) findViewById(R.id.topText)).setText(ChatListAdapter.nameOf(toChatUsername));
        findViewById(R.id.topLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyDownback();
            }
        });
        listView = (ListView) findViewById(R.id.hx_chat_list);
        adapter = new ChatListAdapter(toChatUsername);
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
        adapter.setRows(conversation.getAllMessages());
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
}
