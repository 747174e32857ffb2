/*
 * Screen where the user fills in a company profile: name, principal, phone, plate number, region
 * and detailed address. initInCreate sets the title, creates pre_own_inproveInfor, shares it with
 * BaseActivity, asks it to refresh and then starts location. The presenter answers through the
 * Updata* methods, which prefill fields, and through onWaitting, onSucess and onError, which drive
 * the progress dialog. Geocoding and the address picker both write to AddrStrArray, and the picker
 * also fills the addr text. okclick validates all six fields and submits them as one bean.
 */
package com.velrorex.app.view.Activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velrorex.app.R;
import com.velrorex.app.model.Information.GeographicInfor;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.Own_inproveInfoBean;
import com.velrorex.app.model.baiduMapHelper;
import com.velrorex.app.presenter.pre_own_inproveInfor;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.view.BaseActivity;

public class own_inproveInfor extends BaseActivity implements pre_own_inproveInfor.view_callback {
    @Bind(R.id.companyName)
    EditText companyName;
    @Bind(R.id.topLeft)
    ImageView mback;
    @Bind(R.id.CarNumber)
    EditText mcarNumber;
    @Bind(R.id.topText)
    TextView mtopTitle;
    @Bind(R.id.ok)
    Button mok;
    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.addr)
    TextView addr;
    @Bind(R.id.xiangxiaddr)
    EditText xiangxiaddr;

    private pre_own_inproveInfor mpresenter;
    // province, city, district
    private String[] AddrStrArray = new String[3];


    @Override
    public int getLayout() {
        return R.layout.login_inprove_information;
    }

    @Override
    public void initInCreate() {
        super.initInCreate();
        mtopTitle.setText("完善个人信息");
        mpresenter = new pre_own_inproveInfor(this);
        // BaseActivity has its own mpresenter field, and it gets the same instance as this class's
        // field.
        super.mpresenter = mpresenter;
        // Both the presenter's prefill and the geocoded result can set xiangxiaddr, so whichever
        // of the two callbacks runs later decides its text.
        mpresenter.mcallback.Refresh();
        location();
    }

    /**
     * Two-step lookup: openLocation reports a latitude and longitude, and GeoCode then turns them
     * into province, city, district and a detailed address. Errors at either step are ignored,
     * leaving the form as it was.
     */
    private void location() {
        final baiduMapHelper helper = UUID.getInstance().getBaiduMapHelper();
        helper.openLocation(this, new baiduMapHelper.locationLister() {
            @Override
            public void onSucess(final double lat,final double lng) {

                final baiduMapHelper.GeoListern lister = new baiduMapHelper.GeoListern() {
                    @Override
                    public void onSucess(String province, String city, String distict,String XAddr) {
                        // Each missing part is stored as an empty string rather than null, so
                        // after a successful geocode no slot of AddrStrArray is null. For example,
                        // a result with no district leaves only the third slot blank.
                        if (province!=null){
                            AddrStrArray[0]= province;
                        }else {
                            AddrStrArray[0]= "";
                        }

                        if (city!=null){
                            AddrStrArray[1]= city;
                        }else {
                            AddrStrArray[1]= "";
                        }

                        if (distict!=null){
                            AddrStrArray[2]= distict;
                        }else {
                            AddrStrArray[2]= "";
                        }
                        // Unlike the region parts, a null detailed address leaves xiangxiaddr
                        // untouched. The region parts are only stored here and are not shown in
                        // addr.
                        if (XAddr!=null){
                            xiangxiaddr.setText(XAddr);
                        }

                    }

                    @Override
                    public void onError(String message) {
                    }
                };

                helper.GeoCode(own_inproveInfor.this,lister,lat,lng);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * The picker callback reads the first three entries of the returned array, so that array must
     * hold at least three. The entries are concatenated without separators for display, e.g. A, B,
     * C shows as ABC, and the array itself replaces AddrStrArray.
     */
    @OnClick(R.id.addrLayout)
    public void AddrLayoutOnclick(){
        GeographicInfor infor = new GeographicInfor();
        infor.GetGeographicString_3(this, new GeographicInfor.selectBack() {
            @Override
            public void getSeclectStr(String[] addrs) {
                addr.setText(addrs[0]+addrs[1]+addrs[2]);
                AddrStrArray = addrs;
            }
        } );
    }

    /**
     * Checks the fields in a fixed order (company name, principal, plate number, phone, region,
     * detailed address) and shows one toast for the first empty one, submitting nothing. With only
     * the phone empty, for example, the phone message appears. Only when all six are non-empty are
     * they copied into an Own_inproveInfoBean and passed to the presenter.
     */
    @OnClick(R.id.ok)
    public void okclick() {
        if (TextUtils.isEmpty(companyName.getText().toString())) {
            TaostUtility.show(this, "回收站名称不能为空");
        } else if (TextUtils.isEmpty(name.getText().toString())) {
            TaostUtility.show(this, "负责人名字不能为空");
        } else if (TextUtils.isEmpty(mcarNumber.getText().toString())) {
            TaostUtility.show(this, "车牌号码不能为空");
        } else if (TextUtils.isEmpty(phone.getText().toString())) {
            TaostUtility.show(this, "负责人电话号码不能为空");
        } else if (TextUtils.isEmpty(addr.getText().toString())) {
            // addr is filled only by the picker or by Updataaddr, never by geocoding, so a located
            // position alone does not get past this check.
            TaostUtility.show(this, "地址不能为空");
        }else if (TextUtils.isEmpty(xiangxiaddr.getText().toString())) {
            TaostUtility.show(this, "详细地址不能为空");
        }
        else {
            Own_inproveInfoBean bean = new Own_inproveInfoBean();
            bean.companyName = companyName.getText().toString();
            bean.Principal = name.getText().toString();
            bean.PrincipalTel = phone.getText().toString();
            bean.Addr =addr.getText().toString();
            bean.AddrXiangXi = xiangxiaddr.getText().toString();
            bean.CarNo = mcarNumber.getText().toString();
            mpresenter.mcallback.submit(bean);
        }
    }


    @OnClick(R.id.topLeft)
    public void backclick() {
        keyDownback();
    }

    /**
     * The message argument is not shown. The toast depends only on connectivity: offline gives the
     * no-network toast, and otherwise the request is reported as timed out.
     */
    @Override
    public void onError(String message) {
        closeDlg();
        if (!checkNetWorkConnected()) {
            TaostUtility.show(this, "当前没有联网");
        } else {
            TaostUtility.show(this, "请求超时");
        }
    }

    /**
     * Success closes the progress dialog and leaves the screen by the same path as the back
     * button.
     */
    @Override
    public void onSucess(String message) {
        closeDlg();
        keyDownback();
    }

    @Override
    public void onWaitting() {
        showDlg();
    }

    /**
     * Each Updata* method prefills one field. A null value leaves whatever the field already
     * shows, so a partial reply does not clear text the user has entered.
     */
    @Override
    public void UpdataCompanyName(String name) {
        if (name != null) {
            companyName.setText(name);
        }
    }

    @Override
    public void Updataprincipal(String princi) {
        if (princi != null) {
            name.setText(princi);
        }
    }

    @Override
    public void UpdataprincipalTel(String principalTel) {
        if (principalTel != null) {
            phone.setText(principalTel);
        }

    }

    @Override
    public void Updataaddr(String addrString) {
        if (addrString != null) {
           addr.setText(addrString);
        }
    }

    @Override
    public void UpdataxiangxiAddr(String xiangXiAddr) {
        if (xiangXiAddr != null) {
            xiangxiaddr.setText(xiangXiAddr);
        }
    }

    @Override
    public void UpdataCarNo(String carNO) {
        if (carNO != null) {
            mcarNumber.setText(carNO);
        }
    }
}
