/*
 * Connects three kinds of inquiry screens to request results. The inner callback objects start
 * requests through a fresh md_inquiry. The @Subscribe handlers receive the matching EventBus
 * events. Each handler looks up the first attached Ui of its sub-interface and drops the event
 * when none is attached. It then hands getMSG a callback whose success path reads the bean and
 * whose error path calls onError. The two list handlers merge pages into pageList fields before
 * pushing the whole list, so those fields build up across requests.
 */
package com.velrorex.app.presenter;

import com.velrorex.app.model.Event.even_emptyMessageByUid;
import com.velrorex.app.model.Event.even_findReadCount;
import com.velrorex.app.model.Event.even_messagelist;
import com.velrorex.app.model.Event.even_quotedPriceList;
import com.velrorex.app.model.Event.eventInterface;
import com.velrorex.app.model.bean.emptyMessageByUidBean;
import com.velrorex.app.model.bean.findReadCountBean;
import com.velrorex.app.model.bean.messageListBean;
import com.velrorex.app.model.bean.quotedPriceListBean;
import com.velrorex.app.model.md_inquiry;
import com.velrorex.app.utility.pageList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Singleton
public class InquiryPresenter extends BaseUiPresenter<InquiryPresenter.MainUi> {
    /**
     * Base view contract; each sub-interface below adds the update methods for one screen, and the
     * getters pick Uis by these sub-interfaces.
     */
    public interface MainUi extends BaseUiPresenter.Ui {
        void onWaitting();

        void onError(String str);

        void onSucess(String str);
    }

    public interface inforMainUi extends MainUi {
        void Refresh(int quotedPriceCount, int request, int messageCount);
    }

    public interface priceChangUi extends MainUi {
        void updata(List<quotedPriceListBean.quotedPriceList> quotedPriceLists);

        void reRefresh();
    }

    public interface sysInforUi extends MainUi {
        void updata(List<messageListBean.MessageList> messageLists);
    }

    /**
     * Public entry points the screens call to start requests; they are created in initClass before
     * the presenter registers with EventBus.
     */
    public inforMain inforMainCallback;
    public priceChange priceChangeCallback;
    public systemInfor systemInforCallback;

    /**
     * Accumulated pages for each list, filled by the list handlers and flattened with Map2List on
     * every update.
     */
    protected pageList<Integer, quotedPriceListBean.quotedPriceList> quotedPriceListPage =
            new pageList<>();
    protected pageList<Integer, messageListBean.MessageList> messageListBeanPage =
            new pageList<>();

    /**
     * Each method builds a new md_inquiry per call, so this class keeps no request state between
     * calls.
     */
    public class priceChange {
        public void Refresh(String page) {
            md_inquiry mdInquiry = new md_inquiry();
            mdInquiry.getquotedPriceList(page);
        }

        public void RemoveAll() {
            md_inquiry mdInquiry=new md_inquiry();
            mdInquiry.emptyMessageByUid();
        }
    }

    public class systemInfor {
        public void Refresh(String page) {
            md_inquiry mdInquiry = new md_inquiry();
            mdInquiry.getmessageList(page);
        }
    }

    public class inforMain {
        public void RefreshInfor() {
            md_inquiry mdInquiry = new md_inquiry();
            mdInquiry.getInforReadCount();
        }
    }

    @Inject
    public InquiryPresenter() {
        initClass();
        // Registration makes the @Subscribe methods below active from construction on; it comes
        // after initClass, so the callback fields are already set.
        EventBus.getDefault().register(this);
    }

    protected void initClass() {
        this.inforMainCallback = new inforMain();
        this.priceChangeCallback = new priceChange();
        this.systemInforCallback = new systemInfor();
    }

    @Subscribe
    public void ListentfindReadCount(even_findReadCount even) {
        final inforMainUi ui = getinforMainUi();
        if (ui == null) return;
        even.getMSG(new eventInterface() {
            @Override
            public void Sucess(String code, Object MSG) {
                findReadCountBean bean = (findReadCountBean) MSG;
                // Both counts arrive as strings and go through Integer.parseInt, which throws
                // NumberFormatException on non-numeric text; the middle value comes from
                // pre_inquiry_main rather than from the event.
                ui.Refresh(Integer.parseInt(bean.getData().getInfo().getquotedPriceCount()), pre_inquiry_main.getUnreadInviteCount(),
                        Integer.parseInt(bean.getData().getInfo().getmessageCount()));
            }

            @Override
            public void Error(String Code) {
                ui.onError(Code);
            }
        });
    }

    @Subscribe
    public void ListentquotedPriceList(even_quotedPriceList even) {
        final priceChangUi ui = getpriceChangUi();
        if (ui == null) return;
        even.getMSG(new eventInterface() {
            @Override
            public void Sucess(String code, Object MSG) {
                quotedPriceListBean bean = (quotedPriceListBean) MSG;

                // A page number not past the last stored index is treated as a restart, so the
                // stored pages are cleared first. With size() 3, page 2 gives 2 <= 2 and clears.
                // Page 3 gives 3 <= 2, which is false, so it is added to the kept pages.
                if (Integer.parseInt(bean.Page) <= quotedPriceListPage.size() - 1) {
                    quotedPriceListPage.clear();
                }
                // The cast needs getquotedPriceList to return an ArrayList, otherwise
                // ClassCastException is thrown inside the success callback.
                quotedPriceListPage.setDataByPage(Integer.parseInt(bean.Page),
                        (ArrayList<quotedPriceListBean.quotedPriceList>) bean.getData().getInfo().getquotedPriceList());

                // The Ui receives the full merged list, not only the newly arrived page.
                ArrayList<quotedPriceListBean.quotedPriceList> lis = quotedPriceListPage.Map2List();
                ui.updata(lis);
            }

            @Override
            public void Error(String Code) {
                ui.onError(Code);

            }
        });


    }

    @Subscribe
    public void ListentfindMessageList(even_messagelist even) {
        final sysInforUi ui = getsysInforUi();
        if (ui == null) return;
        even.getMSG(new eventInterface() {
            @Override
            public void Sucess(String code, Object MSG) {
                messageListBean bean = (messageListBean) MSG;
                // Same clear-then-store rule as the quoted price list: a page at or below size() -
                // 1 wipes the stored pages before it is added.
                if (Integer.parseInt(bean.Page) <= messageListBeanPage.size() - 1) {
                    messageListBeanPage.clear();
                }
                messageListBeanPage.setDataByPage(Integer.parseInt(bean.Page),
                        (ArrayList<messageListBean.MessageList>) bean.getData().getInfo().getmessageList());
                ArrayList<messageListBean.MessageList> lis = messageListBeanPage.Map2List();
                ui.updata(lis);

            }

            @Override
            public void Error(String Code) {
                ui.onError(Code);

            }
        });


    }

    @Subscribe
    public void ListentemptyMessageByUid(even_emptyMessageByUid even){
        // Clearing results go to the price-change Ui, not the system-information one.
        final priceChangUi ui =getpriceChangUi();
        if (ui == null) return;
        even.getMSG(new eventInterface() {
            @Override
            public void Sucess(String code, Object MSG) {
                emptyMessageByUidBean bean =(emptyMessageByUidBean) MSG;
                // reRefresh runs before the success text, so the Ui reloads its list before the
                // message is shown.
                ui.reRefresh();
                ui.onSucess("全部删除成功");
            }

            @Override
            public void Error(String Code) {

                ui.onError(Code);
            }
        });
    }

    /**
     * Returns the first attached Ui that is an inforMainUi, or null when none is attached; the
     * handlers then ignore the event.
     */
    protected inforMainUi getinforMainUi() {
        Iterator<MainUi> iter = mUis.iterator();
        MainUi curUi = null;
        while (iter.hasNext()) {
            curUi = iter.next();
            if (curUi instanceof inforMainUi) {
                break;
            }

        }
        // The type test is repeated because a loop without a match leaves curUi on the last Ui
        // visited, or null for an empty queue; both cases return null.
        return curUi instanceof inforMainUi ? (inforMainUi) curUi : null;
    }

    /**
     * Same lookup rule for priceChangUi: null when no attached Ui is one.
     */
    protected priceChangUi getpriceChangUi() {
        Iterator<MainUi> iter = mUis.iterator();
        MainUi curUi = null;
        while (iter.hasNext()) {
            curUi = iter.next();
            if (curUi instanceof priceChangUi) {
                break;
            }
        }
        return curUi instanceof priceChangUi ? (priceChangUi) curUi : null;
    }

    /**
     * Same lookup rule for sysInforUi: null when no attached Ui is one.
     */
    protected sysInforUi getsysInforUi() {
        Iterator<MainUi> iter = mUis.iterator();
        MainUi curUi = null;
        while (iter.hasNext()) {
            curUi = iter.next();
            if (curUi instanceof sysInforUi) {
                break;
            }

        }
        return curUi instanceof sysInforUi ? (sysInforUi) curUi : null;
    }

}
