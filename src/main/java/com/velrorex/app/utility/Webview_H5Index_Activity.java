/*
 * Activity that shows one of several web pages in a ProgressWebView, chosen by the int extra
 * "fromActivity". onCreate first binds the title bar and reads the "flag" extra, then configures
 * the WebView, then loads the URL. initUrl sets the title and hides the share views, so it depends
 * on both earlier steps. Back handling is split: the WebView's key listener steps back through its
 * own history first, and the title-bar button and onKeyDown close the activity according to flag.
 * onPause and onResume pass the lifecycle on to the WebView.
 */
package com.velrorex.app.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrorex.app.R;
import com.velrorex.app.model.net.netFactory;

public class Webview_H5Index_Activity extends Activity {

	private static final String TAG = "Webview_H5Index_Activity";
	private ProgressWebView mWebView;
	public TextView tv_topTitle;
	private ImageView iv_topLeft;
	
	private ImageView mFenxiang;
	private TextView mFengxiangTest;
	/**
	 * Comes from the "flag" intent extra and is 0 when the extra is absent. Flag values 0, 1 and 2
	 * make the title-bar back button finish the activity.
	 */
	private int flag = 0;

	private View  content_view;
	private AlertDialog content_dialog;

	private AlertDialog myDialog;
	private EditText dialog_et_phone;			//用户输入的手机号
	private EditText dialog_et_realname;		//用户输入的名字
	private Button dialog_bt_ok;
	//点击跳进不同的视乎界面后选择显示不同的链接内容
	public static String fromActivity="fromActivity";
	public static final int UserOperationInstruction = 1;
	public static final int UserAgreement = 2;
	public static final int AboutUs = 3;
	public static final int MessageDetail = 4;
	public static final int sysMessage =5;
	/**
	 * Intent extra keys for the id and uid query parameters of the MessageDetail and sysMessage
	 * pages.
	 */
	public static String MessageDetailId = "MessageDetailId";
	public static String MessageDetailUid = "MessageDetailUid";
	public static String title = "title";







	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview_index);
		// This order matters: initUrl uses views bound in initTitle and the WebView set up in
		// initViews.
		initTitle();
		initViews();
		initUrl();
	}

	private void initTitle() {
		flag = this.getIntent().getIntExtra("flag", 0);
		tv_topTitle = (TextView) findViewById(R.id.tv_topTitle);
		// This default title stays only for pages that initUrl does not recognise. Each known page
		// overwrites it.
		tv_topTitle.setText("系统消息");
		iv_topLeft = (ImageView) findViewById(R.id.iv_topLeft);
		mFenxiang = (ImageView) findViewById(R.id.iv_fengxiang);
		mFengxiangTest = (TextView) findViewById(R.id.tv_fengxiangTest);

		iv_topLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Every flag value from 0 to 2 finishes the activity. Any other value only clears
				// the view and leaves the activity open.
				mWebView.clearView();
			    if(flag == 1 ){
                	finish();
                	
                }else if(flag == 2){
                	finish();
                }
				else if(flag ==0){
					finish();
				}
		
			}
		});
	}
	
	private void initViews() {
		mWebView = (ProgressWebView) findViewById(R.id.webview_index);
		mWebView.getSettings().setBuiltInZoomControls(true);// 显示放大缩小的控件
		mWebView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 根据屏幕大小，自适应网页排版
		mWebView.getSettings().setLoadWithOverviewMode(true);
		mWebView.getSettings().setSavePassword(true);
		mWebView.getSettings().setSaveFormData(true);// 保存表单数据
		mWebView.getSettings().setGeolocationEnabled(true); // 启用地理定位
		mWebView.getSettings().setDomStorageEnabled(true);// 设置DOM存储API权限
		mWebView.getSettings().setUseWideViewPort(true); // 自适应屏幕
		mWebView.getSettings().setBlockNetworkImage(false); // 解决图片不显示
		mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
		mWebView.getSettings().setAllowFileAccess(true);// 设置可以访问文件
		mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
		mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);// 设置支持Flash插件
		mWebView.getSettings().setSupportZoom(true);// 设置可以缩放
		// 设置支持javascript脚本
		mWebView.getSettings().setJavaScriptEnabled(true);
		// 设置缓存
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		mWebView.setWebViewClient(new WebViewClientEmb(this));

		/**
		 * 为了解决在webview使用back的问题
		 **/
		mWebView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int key, KeyEvent event) {
				// Returning false when the WebView has no history to go back to lets the back key
				// carry on to the activity's onKeyDown.
				boolean result = false;
				// 如果事件按下 && 按下的键为返回键 && 能返回上一层
				if (event.getAction() == KeyEvent.ACTION_DOWN
						&& key == KeyEvent.KEYCODE_BACK
						&& mWebView.canGoBack()) {
					mWebView.goBack(); // goBack()表示返回WebView的上一页面
					result = true;
				}
				return result;
			}
		});

	}
	
	private void initUrl(){
		// A missing extra yields -1, which shows a load-error toast and loads nothing. Values
		// outside -1 and 1 to 5 match no case, so nothing loads and the default title stays.
		int page = this.getIntent().getIntExtra(fromActivity, -1);
		switch (page) {
			case -1:
				TaostUtility.show(this, "加载错误");
				break;

			case UserOperationInstruction:
			    // The operation guide and the registration agreement load the same base URL and
			    // differ only in the title query parameter. For example, page 2 loads
			    // UserOperationInstructionURL plus "?title=用户注册协议".
			    mWebView.loadUrl(netFactory.UserOperationInstructionURL + "?title="+"用户操作指导");
				mFengxiangTest.setVisibility(View.GONE);
				mFenxiang.setVisibility(View.GONE);
				tv_topTitle.setText("用户操作指导");
				break;

			case UserAgreement:
				mWebView.loadUrl(netFactory.UserOperationInstructionURL + "?title="+"用户注册协议");
				mFengxiangTest.setVisibility(View.GONE);
				mFenxiang.setVisibility(View.GONE);
				tv_topTitle.setText("用户注册协议");
				break;
			case AboutUs:
				mWebView.loadUrl(netFactory.AboutUs + "?title="+"关于我们");
				mFengxiangTest.setVisibility(View.GONE);
				mFenxiang.setVisibility(View.GONE);
				tv_topTitle.setText("关于我们");
				break;
			case MessageDetail:
				// If the MessageDetailId extra is absent, getStringExtra returns null, and string
				// concatenation puts the text "null" into the URL.
				mWebView.loadUrl(netFactory.MessageDetail + "?id="+this.getIntent().getStringExtra(MessageDetailId));
				mFengxiangTest.setVisibility(View.GONE);
				mFenxiang.setVisibility(View.GONE);
				tv_topTitle.setText("消息详情");
				break;
			case sysMessage:
				// Same as MessageDetail, with the MessageDetailUid extra added as the uid
				// parameter.
				mWebView.loadUrl(netFactory.sysMessage + "?id="+this.getIntent().getStringExtra(MessageDetailId)+"&uid="+this.getIntent().getStringExtra(MessageDetailUid));
				mFengxiangTest.setVisibility(View.GONE);
				mFenxiang.setVisibility(View.GONE);
				tv_topTitle.setText("系统消息");
				break;
		}




	}
	private void goUrl(){
	}
	




	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Flags 1 and 2 finish the activity here. For every flag, super.onKeyDown still receives
		// the event and applies its default back handling.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			 if(flag == 1 ){
	                finish();
	            }else if(flag == 2){
	                finish();
	            }
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Pauses the WebView together with the activity, and onResume below restarts it in the
		// same way.
		mWebView.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mWebView.onResume();
	}

}
