/*
 * Robolectric tests that drive the account screens end to end against the server at
 * server.baseUrl(). Each test starts activities, fills and clicks views by id, and checks toasts,
 * dialogs, the next activity, saved preferences, the UUID login state and the chat client's
 * current user. Tests that need a logged-in state create it themselves through logIn. Private
 * helpers cover repeated steps: a login attempt that returns its toast, a lookup of a shown dialog
 * by its text, random phone numbers and a direct registration over HTTP.
 */
package com.velrorex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.hyphenate.chat.EMClient;
import com.velrorex.app.model.UUID;
import com.velrorex.app.model.bean.loginBean;
import com.velrorex.app.utility.MD5;
import com.velrorex.app.utility.SharedPreferenceUtil;
import com.velrorex.app.view.Activity.commenInterface_1_activity;
import com.velrorex.app.view.Activity.login_activity;
import com.velrorex.app.view.Activity.login_regesiter_inproveInfor;
import com.velrorex.app.view.Activity.own_setting;
import com.velrorex.app.view.Activity.startActivity;
import com.velrorex.app.view.Fragment.main_activity;

import java.time.Duration;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in, auto-login, register a station, forgot password, log out, account notices. */
public class AccountJobsTest extends AppTestBase {
    /**
     * An account expected to exist on the server with password 123456. Tests that need a new
     * account take one from freshPhone instead.
     */
    private static final String SEED_USER = "13800000000";

    /** Each form check stops the login with its toast; a refusal shows the server's msg. */
    @Test
    public void loginChecksAndWrongPassword() {
        login_activity login = start(login_activity.class, null);
        // The checks run in order: an empty phone, a ten-digit phone (1380000000) and an empty
        // password each produce their toast right after the click.
        assertEquals("手机号码不能为空", loginToast(login, "", "123456"));
        assertEquals("手机号码必须为数字11位", loginToast(login, "1380000000", "123456"));
        assertEquals("密码不能为空", loginToast(login, SEED_USER, ""));
        fill(login, R.id.login_userName, SEED_USER);
        fill(login, R.id.login_pwd, "wrong1");
        click(login, R.id.login_loginButton);
        // Only after the form passes does the request go out. The refusal leaves login open with
        // no next activity.
        waitForToast("用户名或密码错误");
        assertNull(nextActivity(login));
        assertFalse(login.isFinishing());
    }

    /** A right password opens the main screen and saves the account for auto-login. */
    @Test
    public void loginOpensMainAndSavesAccount() throws Exception {
        login_activity login = logIn(SEED_USER, "123456");
        assertEquals(main_activity.class.getName(), nextActivity(login));
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals(SEED_USER, SharedPreferenceUtil.getAccountnumber(ctx));
        assertTrue(SharedPreferenceUtil.isAutoLogin(ctx));
        // The login is confirmed in three places: the saved preferences, UUID and the chat client.
        assertTrue(UUID.getInstance().isLogin());
        assertEquals(SEED_USER, EMClient.getInstance().getCurrentUser());
    }

    /** After a login, a new start goes from the splash straight to the main screen. */
    @Test
    public void autoLoginOnNextStart() throws Exception {
        logIn(SEED_USER, "123456");
        startActivity splash = start(startActivity.class, null);
        // Advances the main looper clock by 2.1 s so that delayed work the splash posted within
        // that time runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        login_activity login = follow(splash, login_activity.class);
        assertEquals(main_activity.class.getName(), nextActivity(login));
        assertTrue(login.isFinishing());
        assertEquals(SEED_USER, UUID.getInstance().getLoginInfor().userName);
        assertEquals("113.3240", UUID.getInstance().getLoginInfor().lng);
    }

    /** Register a station through both screens; the new account then logs in. */
    @Test
    public void registerStation() throws Exception {
        String phone = freshPhone();
        login_activity login = start(login_activity.class, null);
        click(login, R.id.login_register);
        commenInterface_1_activity step1 = follow(login, commenInterface_1_activity.class);
        assertEquals("注册", text(step1, R.id.topText));
        fill(step1, R.id.phoneEdit, phone);
        click(step1, R.id.textView3);
        // The countdown label appears on the click itself, before the send toast. Afterwards only
        // its format is checked, since the seconds keep falling.
        assertEquals("60S重新获取", text(step1, R.id.textView3));
        waitForToast("发送成功");
        assertTrue(text(step1, R.id.textView3).matches("\\d+S重新获取"));
        // smsCode(phone) supplies the code sent to this number, so no SMS has to be read.
        fill(step1, R.id.CodesEdit, smsCode(phone));
        fill(step1, R.id.pwd, "abc123");
        ((CheckBox) step1.findViewById(R.id.check)).setChecked(true);
        click(step1, R.id.ok);
        login_regesiter_inproveInfor step2 = follow(step1, login_regesiter_inproveInfor.class);
        assertEquals(phone, text(step2, R.id.phone));
        // The detail address fills in without user input. The test waits until it shows 机场路1号
        // before going on.
        waitFor(() -> "机场路1号".equals(text(step2, R.id.xiangxiaddr)));
        click(step2, R.id.addrLayout);
        // Confirming the city picker without changing it sets the region shown in R.id.addr.
        clickText(dialogWith("选择城市").getWindow().getDecorView(), "确定");
        assertEquals("广东省广州市白云区", text(step2, R.id.addr));
        fill(step2, R.id.companyName, "绿源回收站");
        fill(step2, R.id.name, "张三");
        fill(step2, R.id.CarNumber, "粤A12345");
        click(step2, R.id.ok);
        waitForToast(step2.getString(R.string.registerOkPrompt));
        assertTrue(step2.isFinishing());
        assertTrue(step1.isFinishing());

        login_activity again = logIn(phone, "abc123");
        assertEquals(main_activity.class.getName(), nextActivity(again));
        // The fields entered at registration come back in the login information, with the district
        // taken from the picked region.
        loginBean.loginInfor info = UUID.getInstance().getLoginInfor();
        assertEquals("绿源回收站", info.companyName);
        assertEquals("张三", info.manager);
        assertEquals("白云区", info.district);
        assertEquals(phone, EMClient.getInstance().getCurrentUser());
    }

    /** A reset code and a new password; the new one logs in, the old one no longer. */
    @Test
    public void forgotPassword() throws Exception {
        String phone = freshPhone();
        // The account is created over HTTP, so the app holds no state from its registration.
        registerOnServer(phone, "old123");
        login_activity login = start(login_activity.class, null);
        click(login, R.id.login_forgetPwd);
        commenInterface_1_activity reset = follow(login, commenInterface_1_activity.class);
        assertEquals("重设密码", text(reset, R.id.topText));
        fill(reset, R.id.phoneEdit, phone);
        click(reset, R.id.textView3);
        waitForToast("发送成功");
        fill(reset, R.id.CodesEdit, smsCode(phone));
        fill(reset, R.id.pwd, "new456");
        fill(reset, R.id.confirmPwd, "new456");
        click(reset, R.id.ok);
        waitForToast("密码修改成功");
        assertTrue(reset.isFinishing());

        // Login is still open under the reset screen, and the old password must now be refused.
        fill(login, R.id.login_userName, phone);
        fill(login, R.id.login_pwd, "old123");
        click(login, R.id.login_loginButton);
        waitForToast("用户名或密码错误");
        // logIn returns the login activity; its finishing shows that the new password worked.
        assertTrue(logIn(phone, "new456").isFinishing());
    }

    /** The first registration and reset form stops with its toast at the first failing field; a failed code send ends the countdown. */
    @Test
    public void codeAndPasswordFormChecks() throws Exception {
        commenInterface_1_activity reset = start(commenInterface_1_activity.class, null);
        click(reset, R.id.textView3);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        fill(reset, R.id.phoneEdit, "1380000");
        click(reset, R.id.textView3);
        assertEquals("手机号码必须为11为纯数字", ShadowToast.getTextOfLatestToast());
        fill(reset, R.id.phoneEdit, SEED_USER);
        // While c is open, /sms/send.do is set up to fail with 500. The toast and the restored
        // label show that the countdown ended.
        try (AutoCloseable c = failing("/sms/send.do", 500)) {
            click(reset, R.id.textView3);
            waitForToast("请求超时");
            assertEquals("获取验证码", text(reset, R.id.textView3));
        }
        click(reset, R.id.ok);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // Any code gets past the form. Only the server rejects 000000, which is why the last step
        // waits for 验证码错误.
        fill(reset, R.id.CodesEdit, "000000");
        click(reset, R.id.ok);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // ab_12 is five characters long and holds an underscore.
        fill(reset, R.id.pwd, "ab_12");
        click(reset, R.id.ok);
        assertEquals("密码必须为6-12数字或密码", ShadowToast.getTextOfLatestToast());
        fill(reset, R.id.pwd, "abc123");
        click(reset, R.id.ok);
        assertEquals("确认密码不能为空", ShadowToast.getTextOfLatestToast());
        fill(reset, R.id.confirmPwd, "abc124");
        click(reset, R.id.ok);
        assertEquals("两次输入密码必须相同", ShadowToast.getTextOfLatestToast());
        // A mismatch also clears the confirmation field.
        assertEquals("", text(reset, R.id.confirmPwd));
        fill(reset, R.id.confirmPwd, "abc123");
        click(reset, R.id.ok);
        waitForToast("验证码错误");
        assertFalse(reset.isFinishing());
    }

    /** The improve-info form names the first empty field; the register mode wants the protocol. */
    @Test
    public void registerFormChecks() {
        login_activity login = start(login_activity.class, null);
        click(login, R.id.login_register);
        commenInterface_1_activity step1 = follow(login, commenInterface_1_activity.class);
        fill(step1, R.id.phoneEdit, freshPhone());
        fill(step1, R.id.CodesEdit, "123456");
        fill(step1, R.id.pwd, "abc123");
        click(step1, R.id.ok);
        assertEquals("请选择用户协议", ShadowToast.getTextOfLatestToast());
        assertNull(nextActivity(step1));
        ((CheckBox) step1.findViewById(R.id.check)).setChecked(true);
        click(step1, R.id.ok);
        login_regesiter_inproveInfor step2 = follow(step1, login_regesiter_inproveInfor.class);
        waitFor(() -> !text(step2, R.id.xiangxiaddr).isEmpty());
        // Each pair is a field to fill before clicking (empty for none) and the toast expected
        // next. Each round therefore fills the field the previous toast named, and the next empty
        // one is reported.
        String[][] steps = {{"", "回收站名称不能为空"}, {"" + R.id.companyName, "负责人名字不能为空"},
                {"" + R.id.name, "负责人电话号码不能为空"}, {"" + R.id.phone, "地址不能为空"}};
        // The phone field starts filled on this screen, so it is cleared for its empty check to be
        // reached.
        fill(step2, R.id.phone, "");
        for (String[] s : steps) {
            if (!s[0].isEmpty()) fill(step2, Integer.parseInt(s[0]), "x");
            click(step2, R.id.ok);
            assertEquals(s[1], ShadowToast.getTextOfLatestToast());
        }
        click(step2, R.id.addrLayout);
        clickText(dialogWith("选择城市").getWindow().getDecorView(), "确定");
        // Cleared after the region is picked so that the detail-address check is reached next.
        fill(step2, R.id.xiangxiaddr, "");
        click(step2, R.id.ok);
        assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());
        fill(step2, R.id.xiangxiaddr, "机场路1号");
        click(step2, R.id.ok);
        assertEquals("车牌号码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(step2.isFinishing());
    }

    /** Log out from settings: login shown, main screen closed, auto-login off. */
    @Test
    public void logOutFromSettings() throws Exception {
        main_activity main = follow(logIn(SEED_USER, "123456"), main_activity.class);
        own_setting setting = start(own_setting.class, null);
        // R.id.back performs the log-out here. The assertions below show its full effect.
        click(setting, R.id.back);
        assertTrue(setting.isFinishing());
        assertTrue(main.isFinishing());
        assertFalse(SharedPreferenceUtil.isAutoLogin(setting));
        assertFalse(UUID.getInstance().isLogin());
        assertNull(EMClient.getInstance().getCurrentUser());
        login_activity login = follow(setting, login_activity.class);
        assertNull(nextActivity(login));
        // The account number stays in the login field after logging out, even though auto-login is
        // off.
        assertEquals(SEED_USER, text(login, R.id.login_userName));
    }

    /** The account-disabled notice (extra and chat removal) and the chat-refused dialog. */
    @Test
    public void accountNotices() throws Exception {
        // The chat service removed the seeded user's account: the chat login is refused with a dialog.
        EMClient.getInstance().removeAccount(SEED_USER);
        login_activity login = logIn(SEED_USER, "123456");
        // The refusal dialog appears some time after the login request, so the test waits for it.
        waitFor(() -> dialogWith("聊天服务器登录失败：用户不存在") != null);
        Dialog refused = dialogWith("聊天服务器登录失败：用户不存在");
        clickText(refused.getWindow().getDecorView(), "确认");
        assertFalse(refused.isShowing());

        // The chat service removes the logged-in account: the disabled notice leads back to login.
        String phone = freshPhone();
        registerOnServer(phone, "abc123");
        EMClient.getInstance().createAccount(phone, "123456");
        logIn(phone, "abc123");
        own_setting newest = start(own_setting.class, null);
        EMClient.getInstance().removeAccount(phone);
        // Lets the main thread process the removal before the dialog is looked up.
        frame();
        Dialog disabled = dialogWith("您账户已被停用");
        assertNotNull(disabled);
        clickText(disabled.getWindow().getDecorView(), "确认");
        assertEquals(login_activity.class.getName(), nextActivity(newest));
        assertTrue(newest.isFinishing());
        assertFalse(SharedPreferenceUtil.isAutoLogin(newest));
        assertFalse(UUID.getInstance().isLogin());

        // The login screen started with its IntentKey extra shows the notice and closes the others.
        own_setting other = start(own_setting.class, null);
        // Starting login with IntentKey set to "1" shows the disabled notice and finishes the
        // settings screen opened just before.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), login_activity.class).putExtra(login_activity.IntentKey, "1");
        login_activity notice = start(login_activity.class, i);
        assertTrue(other.isFinishing());
        assertNotNull(dialogWith("您账户已被停用"));
        // The last logged-in phone is still filled in.
        assertEquals(phone, text(notice, R.id.login_userName));
    }

    // ------------------------------------------------------------------ helpers

    private String loginToast(login_activity login, String phone, String pwd) {
        fill(login, R.id.login_userName, phone);
        fill(login, R.id.login_pwd, pwd);
        click(login, R.id.login_loginButton);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The shown dialog that holds this text, or null. */
    private static Dialog dialogWith(String s) {
        // Only dialogs still showing count; withText searches the dialog's view tree for the text.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && withText(d.getWindow().getDecorView(), s) != null) return d;
        }
        return null;
    }

    private static String freshPhone() {
        // %08d pads the random number to eight digits, so 42 gives 13900000042 and every result
        // has 11 digits.
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    /** Creates an account on the server directly (SMS code, then register.do), as another device would. */
    private static void registerOnServer(String phone, String pwd) throws Exception {
        OkHttpClient http = new OkHttpClient();
        // The code is requested first so that smsCode has one to return; the registration then
        // sends the MD5 of the password.
        http.newCall(new Request.Builder().url(server.baseUrl() + "/sms/send.do")
                .post(new FormBody.Builder().add("phone", phone).add("type", "1").build()).build()).execute().close();
        // Each response is closed at once and its result is not checked, so a failed registration
        // only shows in later steps.
        http.newCall(new Request.Builder().url(server.baseUrl() + "/register.do")
                .post(new FormBody.Builder().add("userName", phone).add("password", MD5.Str2MD5(pwd))
                        .add("code", smsCode(phone)).build()).build()).execute().close();
    }
}
