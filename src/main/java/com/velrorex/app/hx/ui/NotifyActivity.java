package com.velrorex.app.hx.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.velrorex.app.R;
import com.velrorex.app.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友申请与通知：别人向我发起的会话（会话的第一条消息来自对方），点击进入聊天。
 */
public class NotifyActivity extends BaseActivity {
    private ListView listView;
    private List<EMMessage> notices = new ArrayList<EMMessage>();
    private ChatListAdapter adapter = new ChatListAdapter(null);

    @Override
    public int getLayout() {
        return R.layout.hx_notify_activity;
    }

    @Override
    public void initInCreate() {
        ((TextView) findViewById(R.id.topText)).setText(R.string.hx_notify_title);
        findViewById(R.id.topLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyDownback();
            }
        });
        listView = (ListView) findViewById(R.id.hx_notify_list);
        listView.setEmptyView(findViewById(R.id.hx_notify_empty));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(NotifyActivity.this, ChatActivity.class);
                intent.putExtra(EaseConstant.EXTRA_USER_ID, notices.get(position).getFrom());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<EMMessage> list = new ArrayList<EMMessage>();
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            EMMessage first = c.getAllMessages().get(0);
            if (c.conversationId().equals(first.getFrom())) list.add(first);
        }
        notices = list;
        adapter.setRows(list);
    }
}
