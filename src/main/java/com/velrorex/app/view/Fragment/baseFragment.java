/*
 * Common base for the app's fragments. onCreateView inflates the layout id from getLayout, binds
 * annotated views with ButterKnife, then calls initInCreateView. Subclasses override
 * initInCreateView to build their presenter and store it in mpresenter. onStart and onDestroy
 * forward to that presenter when one is set. The class also holds one shared loading dialog and a
 * network check that subclasses use on their error paths.
 */
package com.velrorex.app.view.Fragment;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velrorex.app.Dagger.component.DaggerFragmentComponent;
import com.velrorex.app.Dagger.component.FragmentComponent;
import com.velrorex.app.Dagger.module.ActivityModule;
import com.velrorex.app.presenter.presenterBaseFragment;
import com.velrorex.app.view.MyApplication;

import dmax.dialog.SpotsDialog;

public class baseFragment extends Fragment implements presenterBaseFragment.viewCallback {
    protected presenterBaseFragment mpresenter;
    protected SpotsDialog dlg;
    private FragmentComponent mFragmentComponent;

    /**
     * Builds the Dagger component on the first call and reuses it afterwards. It needs an attached
     * activity, since both the module and the application component come from getActivity().
     */
    public FragmentComponent activityComponent() {
        if (mFragmentComponent == null) {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .activityModule(new ActivityModule(getActivity()))
                    .applicationComponent(MyApplication.get(getActivity()).getComponent())
                    .build();
        }
        return mFragmentComponent;
    }

    @Override
    public void ownInformationRedy() {
        Log.i("test", "ownInformationRedy:进入 ");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses must override getLayout, because the default 0 is never a layout id. The null
        // parent means no container layout params are applied to the root.
        View view = inflater.inflate(getLayout(),null);
        ButterKnife.bind(this,view);

        // Runs after binding, so overrides may use the bound views.
        initInCreateView();
        return view;
    }

    public int getLayout() {
        return 0;
    }

    public void initInCreateView(){}

    @Override
    public void onStart() {

        // The presenter stays null until a subclass sets it in initInCreateView.
        if (mpresenter != null) {
            mpresenter.onStart();
        }
        super.onStart();
    }

    @Override
    public void onDestroy() {
        if (mpresenter != null) {
            mpresenter.destroy();
        }
        super.onDestroy();
    }

    public void JumpNextView() {
    }

    /**
     * Shows a hidden dialog, creates one if none exists, and leaves a visible one as it is. A
     * non-null title is then applied in every case.
     */
    public void showDlg(String title) {
        if (dlg != null && !dlg.isShowing()) {
            dlg.show();
        } else if (dlg == null) {
            dlg = new SpotsDialog(getActivity());
            dlg.setCanceledOnTouchOutside(true);
            dlg.show();
        }
        if (title != null)
            dlg.setTitle(title);
    }

    public void showDlg() {
        if (dlg != null && !dlg.isShowing()) {
            dlg.show();
        } else if (dlg == null) {
            dlg = new SpotsDialog(getActivity());
            dlg.setCanceledOnTouchOutside(true);
            dlg.show();
        }
    }

    public void closeDlg() {
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
            // Dropping the reference makes the next showDlg build a new dialog. A dialog that is
            // already hidden is kept for reuse.
            dlg = null;
        }
    }

    public boolean checkNetWorkConnected(){
        FragmentActivity activity = getActivity();
        // Needs an attached activity. Returns true for a network that is connecting as well as
        // connected, and false when there is no active network.
        ConnectivityManager cm=(ConnectivityManager) activity.getSystemService(FragmentActivity.CONNECTIVITY_SERVICE);
        NetworkInfo ni=cm.getActiveNetworkInfo();
        if (ni!=null && ni.isConnectedOrConnecting()){
            return true;
        }else {
            return false;
        }
    }


}
