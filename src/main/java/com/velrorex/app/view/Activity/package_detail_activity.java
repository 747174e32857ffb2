/*
 * Shows the detail page of one company: header facts, a pull-to-refresh list filled by
 * pre_package_packageDetail, and chat, follow and call actions. initInCreate picks the company
 * from the first source present: a JSON intent extra, then the inquiry bean held by md_packge,
 * then the entry at md_packge's current index. It then fills the header and starts the list's
 * refresh. The presenter answers through onSucess, onError and oporationAttentionSucess. The
 * follow state lives in attentionRmark and flips only after the presenter reports success.
 */
package com.velrorex.app.view.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.picasso.Picasso;
import com.velrorex.app.R;
import com.velrorex.app.hx.DemoHelper;
import com.velrorex.app.hx.ui.ChatActivity;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.Package_detailBean;
import com.velrorex.app.model.bean.Package_searchBean;
import com.velrorex.app.model.bean.inquiry_inquiryDetailBean;
import com.velrorex.app.model.bean.jpush_packegeInforBean;
import com.velrorex.app.model.md_packge;
import com.velrorex.app.model.net.netFactory;
import com.velrorex.app.presenter.pre_package_packageDetail;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.utility.callUtility;
import com.velrorex.app.view.BaseActivity;
import com.velrorex.app.view.adapter.package_packageDetailAdapter;

public class package_detail_activity extends BaseActivity implements XRecyclerView.LoadingListener, pre_package_packageDetail.viewcallback {
    /**
     * "0" means not followed and any other value means followed; set in initInCreate and flipped
     * only in oporationAttentionSucess.
     */
    private String attentionRmark;
    @Bind(R.id.topText)
    TextView topText;
    @Bind(R.id.logo)
    ImageView logo;
    @Bind(R.id.company)
    TextView company;
    @Bind(R.id.distance)
    TextView distance;
    @Bind(R.id.Name)
    TextView Name;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.addr)
    TextView addr;
    @Bind(R.id.list)
    XRecyclerView mRecyclerView;
    @Bind(R.id.chat)
    RelativeLayout chat;
    @Bind(R.id.attention)
    TextView attention;
    private package_packageDetailAdapter mAdapter;
    /**
     * The company shown; set once in initInCreate and read by every click handler, onRefresh and
     * getUserID.
     */
    Package_searchBean.info bean;
    public static String JPushData = "package_packageDetailAdapter";
    /**
     * Intent extra key whose value is parsed as a jpush_packegeInforBean JSON string.
     */
    public static String jpushJSON = "jpushJSON";

    public pre_package_packageDetail presenter;

    @OnClick(R.id.chat)
    public void chatClick() {
        // A chat partner missing from the contact list is saved as a stranger, with manager as
        // nick and the image server URL plus logoPath as avatar, so the chat screen can show them;
        // with an empty logoPath no avatar is set.
        if (!DemoHelper.getInstance().getContactList().containsKey(bean.userName)) {
            EaseUser user = new EaseUser(bean.userName);
            user.setNick(bean.manager);
            if (!TextUtils.isEmpty(bean.logoPath))
                user.setAvatar(netFactory.ImageSeverURL + bean.logoPath);
            DemoHelper.getInstance().saveStranger(user);
        }

        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra(EaseConstant.EXTRA_USER_ID, bean.userName);
        startActivity(intent);
    }

    @OnClick(R.id.attentionlayout)
    public void attentionClick() {
        // Only asks the presenter to follow when the state is "0" and to unfollow otherwise; the
        // label changes later, in oporationAttentionSucess.
        if (attentionRmark.equals("0"))
            presenter.mcallback.setAttention(true);
        else
            presenter.mcallback.setAttention(false);
    }

    @OnClick(R.id.topLeft)
    public void topBack() {
        keyDownback();
    }

    @OnClick(R.id.PhoneImageLayout)
    public void phoneImageClick() {
        // The bean's userName is the value passed as the number to dial.
        String number = bean.getuserName();
        callUtility.DirectDial(this, number);
    }


    @Override
    public int getLayout() {
        return R.layout.package_detail;
    }

    @Override
    public void initInCreate() {
        super.initInCreate();
        topText.setText("加工场详情");
        presenter = new pre_package_packageDetail(this);
        mpresenter = presenter;
        // With no extra, getStringExtra gives null and Gson's fromJson returns null for a null
        // string, so control falls through to the next source.
        String info = this.getIntent().getStringExtra(jpushJSON);
        Gson gson = new Gson();
        jpush_packegeInforBean Jpushbean = gson.fromJson(info, jpush_packegeInforBean.class);
        if (Jpushbean != null) {
            bean = new Package_searchBean().new info();
            bean.setlogoPath(Jpushbean.getlogoPath());
            bean.setcompanyName(Jpushbean.getcompanyName());
            bean.setdistance(Jpushbean.getdistance());
            bean.setmanager(Jpushbean.getmanager());
            bean.setuserName(Jpushbean.getuserName());
            bean.setaddress(Jpushbean.getaddress());
            bean.setid(Jpushbean.getid());
            bean.setattention(Jpushbean.getattention());
        } else
        // 询价单过来
        if (md_packge.getInquiry_inquiryDetailBean() != null) {
            bean = new Package_searchBean().new info();
            inquiry_inquiryDetailBean.info inquiryBean = md_packge.getInquiry_inquiryDetailBean();
            bean.setlogoPath(inquiryBean.getlogoPath());
            bean.setcompanyName(inquiryBean.getcompanyName());
            bean.setdistance(inquiryBean.getdistance());
            bean.setmanager(inquiryBean.getmanager());
            bean.setuserName(inquiryBean.getuserName());
            bean.setaddress(inquiryBean.getaddress());
            // The inquiry bean's companyId becomes this bean's id, which onRefresh and getUserID
            // send to the presenter.
            bean.setid(inquiryBean.getcompanyId());
            bean.setattention(inquiryBean.getattention());
        } else {
            // Fallback reads the shared list at the shared index, so both must already be set when
            // this screen opens.
            bean = md_packge.getDatalist().get(md_packge.getCurIndex());
        }
        if (bean.getlogoPath() != null)
            Picasso.with(this).load(netFactory.ImageSeverURL + bean.getlogoPath()).fit().placeholder(UUID.HolderImage).error(UUID.HolderImage).into(logo);
        if (bean.getcompanyName() != null)
            company.setText(bean.getcompanyName());
        // Distance gets a unit suffix, e.g. "3.2" shows as "3.2KM".
        if (bean.getdistance() != null)
            distance.setText(bean.getdistance() + "KM");
        // With both values present the label reads "manager:userName", e.g. "m" and "u" give
        // "m:u"; without a userName only the manager shows.
        if (bean.getmanager() != null) {
            if (bean.getuserName() != null) {
                Name.setText(bean.getmanager() + ":" + bean.getuserName());
            } else {
                Name.setText(bean.getmanager());
            }
        }
        // Both address views show the same text, but address is filled only when userName is also
        // present.
        if (bean.getuserName() != null && bean.getaddress() != null) {
            address.setText(bean.getaddress());
        }
        if (bean.getaddress() != null)
            addr.setText(bean.getaddress());
        // A separate copy, so toggling follow changes this field and not the bean. A payload
        // without a follow value counts as not followed.
        attentionRmark = bean.getattention() != null ? bean.getattention() : "0";
        if (attentionRmark.equals("0"))
            attention.setText("+ 关注");
        else attention.setText("已关注");
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // The listener must be set before setRefreshing(true) below, since that call is what
        // invokes onRefresh for the first request.
        mRecyclerView.setLoadingListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new package_packageDetailAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Load-more is off, so the list is only ever refreshed as a whole.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setRefreshing(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the shared inquiry bean keeps a later detail screen from taking the inquiry
        // branch with stale data.
        md_packge.setInquiry_inquiryDetailBean(null);
    }

    @Override
    public void onRefresh() {
        presenter.mcallback.getDetailList(bean.getid());
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onSucess(Package_detailBean bean, package_packageDetailAdapter.refreshType type) {
        // The adapter gets the data together with the refresh type, and the spinner stops
        // afterwards.
        mAdapter.notify(bean, type);
        mRecyclerView.refreshComplete();
    }

    @Override
    public void onError(String message) {
        mRecyclerView.refreshComplete();
        // The spinner is stopped before any early return. Offline status overrides the presenter's
        // message, and the message "未知错误" is shown as "请求超时".
        if (!checkNetWorkConnected()) {
            TaostUtility.show(this, "当前没有联网");
            return;
        }
        if ("未知错误".equals(message)) {
            TaostUtility.show(this, "请求超时");
        } else
            TaostUtility.show(this, message);
    }

    @Override
    public void onWaitting(String message) {

    }

    @Override
    public String getUserID() {
        // Returns the company's id, the same value onRefresh sends for the detail list.
        return bean.getid();
    }

    @Override
    public void oporationAttentionSucess(String result) {
        // Runs only after the presenter confirms, so a failed request leaves the state and the
        // label unchanged.
        if (attentionRmark.equals("0")) {
            attentionRmark = "1";
            attention.setText("已关注");
        } else {
            attentionRmark = "0";
            attention.setText("+ 关注");
        }
    }
}
