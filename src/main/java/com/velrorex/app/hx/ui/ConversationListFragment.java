package com.velrorex.app.hx.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.EaseConstant;
import com.velrorex.app.R;
import com.velrorex.app.hx.DemoHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 会话列表（询价页的聊天标签）：每个会话一行，显示对方、最后一条消息和未读数，点击进入聊天。
 */
public class ConversationListFragment extends Fragment implements DemoHelper.DataSyncListener {
    private ListView listView;
    private List<EMConversation> conversations = new ArrayList<EMConversation>();
    private ChatListAdapter adapter = new ChatListAdapter(null);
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
        adapter.setRows(conversations);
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
}
