/*
 * Hosts a three-tab screen where a RadioGroup picks which child fragment fills the content frame:
 * the inquiry list, the conversation list or the message list. Each child is created on its first
 * selection, then hidden and shown rather than replaced, so it keeps its state. initInCreateView
 * takes up any restored children, shows the inquiry tab and starts the pre_inquiry_main presenter.
 * The presenter's callbacks toggle the label images on the chat and information tabs and refresh
 * the chat list.
 */
package com.velrorex.app.view.Fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velrorex.app.R;
import com.velrorex.app.hx.ui.ConversationListFragment;
import com.velrorex.app.hx.ui.MessageFragment;
import com.velrorex.app.presenter.pre_inquiry_main;
import com.velrorex.app.view.Activity.inquiry_issue_activity;

public class inquiry_fragment extends baseFragment implements RadioGroup.OnCheckedChangeListener, pre_inquiry_main.viewCallback {

    @Bind(R.id.inquiry_inquiry) RadioButton inquiry;
    @Bind(R.id.inquiryLabel) ImageView inquiryLabel;
    @Bind(R.id.chat) RadioButton chat;
    @Bind(R.id.chatLable) ImageView chatLable;
    @Bind(R.id.information) RadioButton information;
    @Bind(R.id.informationLable) ImageView informationLable;
    @Bind(R.id.selectLayout) RadioGroup selectLayout;
    @Bind(R.id.content) FrameLayout content;
    @Bind(R.id.addInqury) TextView addInqury;
    /**
     * One transaction field is shared. Each method that starts work begins a new transaction
     * first, and hidleAllFragment depends on the one already begun.
     */
    private FragmentManager mfm;
    private FragmentTransaction mft;
    private inquiry_inquiry_fragment minquiryFragment;
    private ConversationListFragment mchatFragment;
    private MessageFragment minformatinFragment;
    private pre_inquiry_main presenter;

    @OnClick(R.id.addInqury)
    public void addInquryClick(){
        Intent intent=new Intent(getActivity(), inquiry_issue_activity.class);
        startActivity(intent);
    }
    @Override
    public int getLayout() {
        Log.i("test", "inquiry_fragment getLayout:进入 ");
        return R.layout.inquiry_main;
    }

    @Override
    public void initInCreateView() {
        Log.i("test", "inquiry_fragment initInCreateView:进入 ");
        super.initInCreateView();
        // initFirstFragment adds the tab directly and checks no button, so setting the listener
        // here fires no onCheckedChanged.
        selectLayout.setOnCheckedChangeListener(this);
        mfm=getChildFragmentManager();
        // After a recreate (e.g. a rotation) the manager has restored the children: take them up
        // instead of adding new ones.
        for (Fragment f : mfm.getFragments()) {
            if (f instanceof inquiry_inquiry_fragment) minquiryFragment=(inquiry_inquiry_fragment) f;
            if (f instanceof ConversationListFragment) mchatFragment=(ConversationListFragment) f;
            if (f instanceof MessageFragment) minformatinFragment=(MessageFragment) f;
        }
        // Must run after the restore loop; otherwise a restored inquiry child would get a second
        // copy added.
        initFirstFragment();
        presenter=new pre_inquiry_main(this);
        // Shared with baseFragment so that onStart and onDestroy reach this presenter.
        mpresenter=presenter;
        // Called only once the presenter and its mcallback exist.
        presenter.mcallback.init();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hides every existing child and then adds or shows only the checked one, all in a single
        // committed transaction. An id matching no case, such as -1 when the group is cleared,
        // hides all tabs and shows none.
        mft=mfm.beginTransaction();
        hidleAllFragment();
        switch (checkedId){
            case R.id.inquiry_inquiry:
                if (minquiryFragment==null){
                    minquiryFragment=new inquiry_inquiry_fragment();
                    mft.add(R.id.content,minquiryFragment);
                }else {
                    mft.show(minquiryFragment);
                }
                break;
            case R.id.chat:
                if (mchatFragment==null){
                    mchatFragment=new ConversationListFragment();
                    mft.add(R.id.content,mchatFragment);
                }else {
                    mft.show(mchatFragment);
                }
               break;
            case R.id.information:
                if (minformatinFragment==null){
                    minformatinFragment=new MessageFragment();
                    mft.add(R.id.content, minformatinFragment);
                }else {
                    mft.show(minformatinFragment);
                }
                break;
        }
        mft.commit();
    }

    /**
     * Only children that exist are hidden; a null child has never been added.
     */
    private void hidleAllFragment(){
        if (minformatinFragment!=null){
            mft.hide(minformatinFragment);
        }
        if (minquiryFragment!=null){
            mft.hide(minquiryFragment);
        }
        if (mchatFragment!=null){
            mft.hide(mchatFragment);
        }
    }

    /**
     * On the first call minquiryFragment is null, so the else branch applies only to repeat calls
     * and to a restored child.
     */
    private void initFirstFragment(){
        mft=mfm.beginTransaction();
        if (minquiryFragment==null){
            minquiryFragment=new inquiry_inquiry_fragment();
            mft.add(R.id.content,minquiryFragment);
        }else {
            mft.show(minquiryFragment);
        }
        mft.commit();
    }

    @Override
    public void ownInformationRedy() {
        super.ownInformationRedy();
    }

    /**
     * Refreshes only the chat and message children that have been created; the inquiry list is not
     * refreshed here.
     */
    public void refresh(){
        if (mchatFragment!=null){
            mchatFragment.refresh();
        }
        if (minformatinFragment!=null){
            minformatinFragment.refresh();
        }
    }

    @Override
    public void HXNewMsg(int count) {
        // A count of zero or below hides the chat label but keeps its space (INVISIBLE rather than
        // GONE).
        if (count>0){
            chatLable.setVisibility(View.VISIBLE);
        }else {
            chatLable.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void HXNewInvite(int count) {
        // A new invite refreshes the chat list as well as toggling the information label.
        if (mchatFragment!=null){
            mchatFragment.refresh();
        }
        if (count>0){
            informationLable.setVisibility(View.VISIBLE);
        }else {
            informationLable.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updateReds(String target,int reds) {

    }


}
