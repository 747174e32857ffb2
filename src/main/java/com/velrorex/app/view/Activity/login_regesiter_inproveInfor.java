/*
 * Collects a boss's profile during registration and submits it, then creates a chat account. On
 * create, the activity builds the presenter, asks it to init and starts a location lookup. Its
 * geocoded province, city and district prefill AddrStrArray and the detail field; the address
 * picker or the presenter's updataAddrArray can overwrite the same array. okclick validates six
 * inputs, copies them onto the registration bos and calls submit. The presenter replies through
 * onWaitting, onError, RefreshPrincipalTel and registerSucess. registerSucess creates the chat
 * account under Hxphone on a worker thread, and onSucess then closes the screen.
 */
package com.velrorex.app.view.Activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.velrorex.app.R;
import com.velrorex.app.hx.DemoHelper;
import com.velrorex.app.model.Information.GeographicInfor;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.baiduMapHelper;
import com.velrorex.app.model.md_HX;
import com.velrorex.app.model.person.bos;
import com.velrorex.app.presenter.pre_login_regesiter_inproveInfor;
import com.velrorex.app.utility.TaostUtility;
import com.velrorex.app.view.BaseActivity;

public class login_regesiter_inproveInfor extends BaseActivity implements pre_login_regesiter_inproveInfor.view_callback {
  @Bind(R.id.companyName)
  EditText companyName;
  @Bind(R.id.CarNumber)
  EditText mcarNumber;
  @Bind(R.id.phone)
  EditText phone;
  @Bind(R.id.name)
  EditText name;
  @Bind(R.id.addr)
  TextView addr;
  @Bind(R.id.xiangxiaddr)
  EditText xiangxiaddr;
  @Bind(R.id.topText)
  TextView mtopTitle;
  @Bind(R.id.topLeft)
  ImageView mback;
  @Bind(R.id.ok)
  Button mok;
  private pre_login_regesiter_inproveInfor mpresenter;
  /**
   * Holds province, city and district in that order. It is written by geocoding, the picker or the
   * presenter, and is passed to the presenter on submit. Its entries stay null until one of those
   * sources fills them.
   */
  private String[] AddrStrArray = new String[3];
  /**
   * Phone number used as the chat account name. It is set only in RefreshPrincipalTel, possibly to
   * null.
   */
  protected String Hxphone;
  @Override
  public int getLayout() {
    return R.layout.login_inprove_information;
  }

  @Override
  public void initInCreate() {
    super.initInCreate();
    mtopTitle.setText("完善个人信息");
    mpresenter = new pre_login_regesiter_inproveInfor(this);
    // The presenter is assigned to the base class field as well, because the private mpresenter
    // declared here hides the inherited one.
    super.mpresenter = mpresenter;
    mpresenter.mcallback.init();
    location();
  }

  @OnClick(R.id.addrLayout)
  public void AddrLayoutOnclick() {
    GeographicInfor infor = new GeographicInfor();
    infor.GetGeographicString_3(this, new GeographicInfor.selectBack() {
      @Override
      public void getSeclectStr(String[] addrs) {
        // The displayed address is the three parts joined with no separator; for example, picker
        // parts A, B and C show as "ABC".
        addr.setText(addrs[0] + addrs[1] + addrs[2]);
        AddrStrArray[0] = addrs[0];
        AddrStrArray[1] = addrs[1];
        AddrStrArray[2] = addrs[2];
      }
    });
  }

  private void location() {
    final baiduMapHelper helper = UUID.getInstance().getBaiduMapHelper();
    helper.openLocation(this, new baiduMapHelper.locationLister() {
      @Override
      public void onSucess(double lat, double lng) {
        helper.GeoCode(login_regesiter_inproveInfor.this, new baiduMapHelper.GeoListern() {
          @Override
          public void onSucess(String province, String city, String distict, String XAddr) {
            // Null parts become empty strings, so after a successful geocode the array holds no
            // null. The addr text view is not updated here, so okclick's address check still needs
            // the picker or updataAddrArray to fill it.
            if (province != null) {
              AddrStrArray[0] = province;
            } else {
              AddrStrArray[0] = "";
            }
            if (city != null) {
              AddrStrArray[1] = city;
            } else {
              AddrStrArray[1] = "";
            }
            if (distict != null) {
              AddrStrArray[2] = distict;
            } else {
              AddrStrArray[2] = "";
            }
            if (XAddr != null) {
              xiangxiaddr.setText(XAddr);
            }
          }

          // Failures in geocoding and location are ignored, and the fields keep whatever they
          // already show.
          @Override
          public void onError(String error) {

          }
        }, lat, lng);
      }

      @Override
      public void onError(String error) {

      }
    });
  }

  @OnClick(R.id.ok)
  public void okclick() {
    // The checks run in this order and stop at the first empty field, so each tap shows at most
    // one toast.
    if (TextUtils.isEmpty(companyName.getText().toString())) {
      TaostUtility.show(this, "回收站名称不能为空");
    } else if (TextUtils.isEmpty(name.getText().toString())) {
      TaostUtility.show(this, "负责人名字不能为空");
    } else if (TextUtils.isEmpty(phone.getText().toString())) {
      TaostUtility.show(this, "负责人电话号码不能为空");
    } else if (TextUtils.isEmpty(addr.getText().toString())) {
      TaostUtility.show(this, "地址不能为空");
    } else if (TextUtils.isEmpty(xiangxiaddr.getText().toString())) {
      TaostUtility.show(this, "详细地址不能为空");
    } else if (TextUtils.isEmpty(mcarNumber.getText().toString())) {
      TaostUtility.show(this, "车牌号码不能为空");
    } else {
      // The field values are copied only when the registration holds a boss. Otherwise just the
      // address array is passed on, and submit still runs.
      if (UUID.getInstance().getRegisterData().isBos()) {
        bos mboss = (bos) UUID.getInstance().getRegisterData().person;
        mboss.name = name.getText().toString();
        mboss.companyName = companyName.getText().toString();
        mboss.carNumber = mcarNumber.getText().toString();
        mboss.detailedAddress = xiangxiaddr.getText().toString();
        mboss.bossNumber = phone.getText().toString();
      }
      mpresenter.mcallback.getAddrArry(AddrStrArray);
      mpresenter.mcallback.submit();
    }
  }

  @OnClick(R.id.topLeft)
  public void backclick() {
    keyDownback();
  }

  @Override
  public void onError(String message) {
    closeDlg();
    // Any failure is reported as "no network" when the device is offline and otherwise as a
    // timeout; the message argument is not displayed.
    if (!checkNetWorkConnected()) {
      TaostUtility.show(this, "当前没有联网");
    } else {
      TaostUtility.show(this, "请求超时");
    }
  }

  @Override
  public void onSucess(String message) {
    closeDlg();
    TaostUtility.show(this, getString(R.string.registerOkPrompt));
    keyDownback();
  }

  @Override
  public void onWaitting() {
    showDlg();
  }

  @Override
  public void RefreshPrincipalTel(String tel) {
    if (tel != null) {
      phone.setText(tel);
    }
    // Hxphone is stored even when tel is null. In that case the phone field keeps its current
    // text.
    Hxphone = tel;

  }

  @Override
  public void updataAddrArray(String[] addrs) {
    AddrStrArray[0] = addrs[0];
    AddrStrArray[1] = addrs[1];
    AddrStrArray[2] = addrs[2];
    addr.setText(addrs[0] + addrs[1] + addrs[2]);
  }

  @Override
  public void registerSucess() {
    // Chat registration uses Hxphone from RefreshPrincipalTel, not the phone field, which the user
    // may have edited.
    bos person = (bos) UUID.getInstance().getRegisterData().person;
    registerHX(Hxphone);
  }

  @Override
  public void registerError() {
    closeDlg();
    TaostUtility.show(this, "聊天账号注册失败");
  }
  public void registerHX(final String username) {
    // createAccount is a blocking SDK call, so it runs on a new thread. Each outcome is posted
    // back with runOnUiThread before any view or dialog is touched.
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          // call method in SDK
          EMClient.getInstance().createAccount(username, md_HX.HX_PASSWORD);
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              //同时将UserName进行存储
              DemoHelper.getInstance().setCurrentUserName(username);
              onSucess("注册成功");
            }

          });
        } catch (final HyphenateException e) {
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // 错误码203时同样按注册成功处理
              if (e.getErrorCode() == EMError.USER_ALREADY_EXIST) {
                onSucess("注册成功");
              } else {
                // Any other error code dismisses the dialog and shows a chat-account failure toast
                // through registerError.
                registerError();
              }
            }
          });
        }
      }
    }).start();

  }
}
