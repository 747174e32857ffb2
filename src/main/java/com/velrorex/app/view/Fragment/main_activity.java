package com.velrorex.app.view.Fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.velrorex.app.R;
import com.velrorex.app.presenter.pre_main;
import com.velrorex.app.view.BaseActivity;

/**
 * The main screen: the tabs 货源, 询价 and 我的 in R.id.main_content, chosen by the bottom radio
 * group. Each tab is created on first selection and afterwards only hidden or shown, as
 * inquiry_fragment does with its children.
 */
public class main_activity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup mtabs;
    private FragmentManager mfm;
    private FragmentTransaction mft;
    private package_fragment mpackageFragment;
    private inquiry_fragment minquiryFragment;
    private Own_fragment mownFragment;
    private pre_main presenter;

    @Override
    public int getLayout() {
        return R.layout.main_activity;
    }

    @Override
    public void initInCreate() {
        super.initInCreate();
        presenter = new pre_main(this);
        mpresenter = presenter;
        // The package and inquiry tabs wait for the user's own information before they load.
        presenter.mcallback.getOwnData();
        mfm = getSupportFragmentManager();
        // After a recreate (e.g. a rotation) the manager has restored the tabs: take them up
        // instead of adding new ones.
        for (Fragment f : mfm.getFragments()) {
            if (f instanceof package_fragment) mpackageFragment = (package_fragment) f;
            if (f instanceof inquiry_fragment) minquiryFragment = (inquiry_fragment) f;
            if (f instanceof Own_fragment) mownFragment = (Own_fragment) f;
        }
        mtabs = (RadioGroup) findViewById(R.id.main_tabs);
        mtabs.setOnCheckedChangeListener(this);
        mtabs.check(R.id.main_package);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        mft = mfm.beginTransaction();
        hidleAllFragment();
        switch (checkedId) {
            case R.id.main_package:
                if (mpackageFragment == null) {
                    mpackageFragment = new package_fragment();
                    mft.add(R.id.main_content, mpackageFragment);
                } else {
                    mft.show(mpackageFragment);
                }
                break;
            case R.id.main_inquiry:
                if (minquiryFragment == null) {
                    minquiryFragment = new inquiry_fragment();
                    mft.add(R.id.main_content, minquiryFragment);
                } else {
                    mft.show(minquiryFragment);
                }
                break;
            case R.id.main_own:
                if (mownFragment == null) {
                    mownFragment = new Own_fragment();
                    mft.add(R.id.main_content, mownFragment);
                } else {
                    mft.show(mownFragment);
                }
                break;
        }
        mft.commit();
    }

    private void hidleAllFragment() {
        if (mpackageFragment != null) {
            mft.hide(mpackageFragment);
        }
        if (minquiryFragment != null) {
            mft.hide(minquiryFragment);
        }
        if (mownFragment != null) {
            mft.hide(mownFragment);
        }
    }

    /**
     * Back on this screen (for example after a chat), the inquiry tab's chat and message lists
     * are refreshed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (minquiryFragment != null) {
            minquiryFragment.refresh();
        }
    }
}
