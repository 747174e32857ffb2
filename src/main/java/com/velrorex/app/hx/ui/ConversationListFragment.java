package com.velrorex.app.hx.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.velrorex.app.R;
import com.velrorex.app.hx.DemoHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 会话列表（询价页的聊天标签）：每个会话一行，显示对方、最后一条消息和未读数，点击进入聊天。
 */
public class ConversationListFragment extends Fragment implements DemoHelper.DataSyncListener {
    private ListView listView;
    private List<EMConversation> conversations = new ArrayList<EMConversation>();
    private ConversationAdapter adapter = new ConversationAdapter();
    /** names already asked of the server, so an unknown name is asked once */
    private Set<String> fetched = new HashSet<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hx_conversation_list, container, false);
        listView = (ListView) view.findViewById(R.id.hx_conversation_list);
        listView.setEmptyView(view.findViewById(R.id.hx_conversation_empty));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra(EaseConstant.EXTRA_USER_ID, conversations.get(position).conversationId());
                startActivity(intent);
            }
        });
        DemoHelper.getInstance().getUserProfileManager().addSyncContactInfoListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) refresh();
    }

    @Override
    public void onDestroyView() {
        DemoHelper.getInstance().getUserProfileManager().removeSyncContactInfoListener(this);
        listView = null;
        super.onDestroyView();
    }

    public void refresh() {
        if (listView == null) return;
        conversations = new ArrayList<EMConversation>(EMClient.getInstance().chatManager().getAllConversations().values());
        adapter.notifyDataSetChanged();
        List<String> unknown = new ArrayList<String>();
        for (EMConversation c : conversations) {
            if (DemoHelper.getInstance().getUserInfo(c.conversationId()) == null && fetched.add(c.conversationId())) {
                unknown.add(c.conversationId());
            }
        }
        DemoHelper.getInstance().fetchUserInfos(unknown);
    }

    @Override
    public void onSyncComplete(boolean success) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    static String nameOf(String username) {
        EaseUser user = DemoHelper.getInstance().getUserInfo(username);
        return (user != null && !TextUtils.isEmpty(user.getNick())) ? user.getNick() : username;
    }

    private class ConversationAdapter extends BaseAdapter {
        private SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hx_conversation_item, parent, false);
            }
            EMConversation conversation = conversations.get(position);
            EMMessage last = conversation.getLastMessage();
            ((TextView) convertView.findViewById(R.id.hx_conv_name)).setText(nameOf(conversation.conversationId()));
            ((TextView) convertView.findViewById(R.id.hx_conv_message)).setText(last.getText());
            ((TextView) convertView.findViewById(R.id.hx_conv_time)).setText(format.format(new Date(last.getMsgTime())));
            TextView unread = (TextView) convertView.findViewById(R.id.hx_conv_unread);
            int count = conversation.getUnreadMsgCount();
            unread.setText(String.valueOf(count));
            unread.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
            return convertView;
        }
    }
}
