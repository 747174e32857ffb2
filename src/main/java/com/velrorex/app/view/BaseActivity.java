/*
 * Shared plumbing for the app's activities. A subclass supplies its layout and setup through
 * getLayout and initInCreate, and may store its presenter in mpresenter so that teardown reaches
 * it. In return it gets a lazily built Dagger component, one reusable loading dialog and a network
 * check.
 */
package com.velrorex.app.view;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.velrorex.app.Dagger.component.DaggerFragmentComponent;
import com.velrorex.app.Dagger.component.FragmentComponent;
import com.velrorex.app.Dagger.module.ActivityModule;
import com.velrorex.app.presenter.presenterBase;

import dmax.dialog.SpotsDialog;

/**
 * Activity基类: onCreate sets getLayout() as the content view, binds views, then calls
 * initInCreate and registers the activity in ActivityManage. onDestroy destroys mpresenter.
 */
public class BaseActivity extends FragmentActivity {
    protected presenterBase mpresenter;
    protected SpotsDialog dlg;
    private FragmentComponent mFragmentComponent;

    public FragmentComponent activityComponent() {
        if (mFragmentComponent == null) {
            // Built once per activity, joining this activity's module with the application-wide
            // component from MyApplication.
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .activityModule(new ActivityModule(this))
                    .applicationComponent(MyApplication.get(this).getComponent())
                    .build();
        }
        return mFragmentComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass has to override getLayout, since the default 0 is not a layout resource.
        setContentView(getLayout());
        // Binding has to follow setContentView so the annotated views exist, and precede
        // initInCreate, which may use them.
        ButterKnife.bind(this);
        initInCreate();
        ActivityManage.getmInstance().addActivity(this);
    }

    public int getLayout() {
        return 0;
    }

    public void initInCreate() {
    }

    @Override
    protected void onDestroy() {
        if (mpresenter != null) {
            mpresenter.destroy();
        }
        // The dialog is closed before super.onDestroy so that a showing dialog does not outlive
        // its window.
        closeDlg();
        ActivityManage.getmInstance().popActivity(this);
        super.onDestroy();
    }

    public void JumpNextView() {
    }

    public void keyDownback() {
        finish();
    }

    /**
     * Called by every live presenter when Global_event.ExitToLogin is posted.
     */
    public void GlobalExit() {
        finish();
    }

    public void showDlg(String title) {
        showDlg();
        if (title != null)
            dlg.setTitle(title);
    }

    public void showDlg() {
        if (dlg == null) {
            // The dialog is created on first use and reused. closeDlg drops it, so the next
            // showDlg builds a fresh one.
            dlg = new SpotsDialog(this);
            dlg.setCanceledOnTouchOutside(true);
        }
        if (!dlg.isShowing()) {
            dlg.show();
        }
    }

    public void closeDlg() {
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
            dlg = null;
        }
    }

    public boolean checkNetWorkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // A connection still being set up counts as connected. No active network gives false.
        return ni != null && ni.isConnectedOrConnecting();
    }
}
