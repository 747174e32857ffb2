/*
 * Persists login, profile and push settings in Android SharedPreferences, spread over four
 * preference files: "Login" (USER_Login) holds the account, the auto-login flag and the profile
 * fields; "user_info" (USER_INFO) holds the password digest, the push switch and the first-use
 * flag; "JPUSH" holds the push alias; "OWN" holds own_status. Each setter opens its file, writes
 * one value and calls commit(), which writes synchronously before returning. Each getter reads one
 * key back with a fixed default, so nothing has to be written first. Changing a constant's string
 * value makes previously saved data unreachable under the new name.
 */
package com.velrorex.app.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {

    private static final String PMS_NAME = "pms_name";
    private static final String PMS_IP = "pms_ip";
    private static final String PMS_WIFI_NAME = "pms_wifi_name";
    private static final String PUSH_SWITCH = "push_switch";
    /**
     * Name of the preference file for the password, the push switch and the first-use flag. It is
     * not the file that holds the account, so a reset of one file leaves the other's values in
     * place.
     */
    public static final String USER_INFO = "user_info";
    public static final String USER_ACCOUNT = "user_account";
    public static final String USER_PWD = "user_pwd";
    public static final String FIRST_USE = "first_use";
    /**
     * Name of the preference file shared by the account, the auto-login flag and every profile key
     * from address to userName.
     */
    public static final String USER_Login = "Login";
    public static final String AUTOLOGIN = "autoLogin";
    public static final String ACCOUNTNUMBER = "accountNumber";


    //信息
    public static final String address = "address";
    /**
     * This key and the others from address through userName are stored as plain strings in the
     * "Login" file. Each has one setter and one getter below, and the getter returns "" when
     * nothing was saved.
     */
    public static final String city = "city";
    public static final String companyName = "companyName";
    public static final String createTime = "createTime";
    public static final String district = "district";
    public static final String ID = "id";
    public static final String latitude = "latitude";
    public static final String longitude = "longitude";
    public static final String logoPath = "logoPath";
    public static final String manager = "manager";
    public static final String parentId = "parentId";
    public static final String position = "position";
    public static final String province = "province";
    public static final String remark = "remark";
    public static final String userName = "userName";

    //保存用户极光推送信息
    public static String JPUSH = "JPUSH";
    /**
     * JPUSH, JAlias, OWN and own_status are not final, so reassigning any of them changes which
     * file or key every later call reads and writes.
     */
    public static String JAlias = "JAlias";

    public static String OWN = "OWN";
    public static String own_status = "own_status";

    /**
     * Reads USER_ACCOUNT from the "Login" file and returns "" when no account was saved. It
     * returns the same value as getAccountnumber.
     */
    public static String getUserAccount(Context context) {
        SharedPreferences shared = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return shared.getString(USER_ACCOUNT, "");
    }

    /**
     * Returns exactly what setUserPwd stored, which is the MD5.Str2MD5 result rather than the
     * typed text, or "" if no password was saved.
     */
    public static String getUserPwd(Context context) {
        SharedPreferences shared = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        return shared.getString(USER_PWD, "");
    }

    /** Keeps no plain password: only its MD5, as the login sends it. */
    public static void setUserPwd(Context context, String pwd) {
        SharedPreferences shared = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        // The plain text is hashed here, so passing a value already read from getUserPwd would
        // hash it a second time.
        editor.putString(USER_PWD, MD5.Str2MD5(pwd));
        editor.commit();
    }

    /**
     * Defaults to 1 when never set, so push counts as on until setPushSwitch stores something
     * else.
     */
    public static int getPushSwitch(Context context) {
        SharedPreferences shared = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        return shared.getInt(PUSH_SWITCH, 1);
    }

    public static void setPushSwitch(Context context, int flag) {
        SharedPreferences shared = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putInt(PUSH_SWITCH, flag);
        editor.commit();
    }




    /**
     * Only a stored 0, or no stored value, counts as first use. setUsed writes 1, and any other
     * nonzero value would also count as used.
     */
    public static boolean isFirstUse(Context context) {
        SharedPreferences shared = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        return shared.getInt(FIRST_USE, 0) == 0;
    }

    /**
     * After this call, isFirstUse returns false for as long as the "user_info" file keeps the
     * value.
     */
    public static void setUsed(Context context) {
        SharedPreferences shared = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = shared.edit();
        edit.putInt(FIRST_USE, 1);
        edit.commit();
    }

    //设置是否自动登录
    public static void setAutoLogin(final Context context, boolean isLogin) {
        // The flag goes into the "Login" file next to the account, so isAutoLogin and
        // getUserAccount read from the same store.
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(AUTOLOGIN, isLogin);
        edit.commit();
    }

    /**
     * Returns false until setAutoLogin(context, true) has been called.
     */
    public static boolean isAutoLogin(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(AUTOLOGIN, false);
    }

    /**
     * Writes the key that both getUserAccount and getAccountnumber read.
     */
    public static void setUserAccount(final Context context, String accountN){
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(USER_ACCOUNT, accountN);
        edit.commit();
    }

    /**
     * Reads the same USER_ACCOUNT key as getUserAccount, so both getters always agree.
     */
    public static String getAccountnumber(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(USER_ACCOUNT, "");
    }


    //构造信息的一些get和set
    public static void setaddress(final Context context, String addr) {
        // This setter and the ones below it for the profile fields each overwrite a single string
        // key in the "Login" file. Passing null is handled by SharedPreferences.Editor.putString,
        // which removes the key, so the matching getter then returns "".
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(address, addr);
        edit.commit();
    }


    public static String getaddress(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(address, "");
    }

    public static void setcity(final Context context, String c) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(city, c);
        edit.commit();
    }


    public static String getcity(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(city, "");
    }

    public static void setcompanyName(final Context context, String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(companyName, id);
        edit.commit();
    }


    public static String getcompanyName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(companyName, "");
    }

    public static void setcreateTime(final Context context, String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(createTime, id);
        edit.commit();
    }


    public static String getcreateTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(createTime, "");
    }

    public static void setdistrict(final Context context, String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(district, id);
        edit.commit();
    }


    public static String getdistrict(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(district, "");
    }

    /**
     * Stored under the key "id" in the "Login" file.
     */
    public static void setId(final Context context, String id) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(ID, id);
        edit.commit();
    }


    public static String getId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(ID, "");
    }


    /**
     * Latitude and longitude are kept as text. Callers parse them and must handle the "" that the
     * getters return when nothing was saved.
     */
    public static void setlatitude(final Context context, String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(latitude, id);
        edit.commit();
    }


    public static String getlatitude(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(latitude, "");
    }

    public static void setlongitude(final Context context, String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(longitude, id);
        edit.commit();
    }


    public static String getlongitude(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(longitude, "");
    }

    public static void setlogoPath(final Context context, String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(logoPath, id);
        edit.commit();
    }


    public static String getlogoPath(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(logoPath, "");
    }

    public static void setmanager(final Context context, String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(manager, id);
        edit.commit();
    }


    public static String getmanager(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(manager, "");
    }

    public static void setparentId(final Context context, String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(parentId, id);
        edit.commit();
    }


    public static String getparentId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(parentId, "");
    }

    public static void setposition(final Context context, String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(position, id);
        edit.commit();
    }


    public static String getposition(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(position, "");
    }

    public static void setprovince(final Context context, String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(province, id);
        edit.commit();
    }


    public static String getprovince(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(province, "");
    }

    public static void setremark(final Context context, String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(remark, id);
        edit.commit();
    }


    public static String getremark(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(remark, "");
    }

    public static void setuserName(final Context context, String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(userName, id);
        edit.commit();
    }


    public static String getuserName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USER_Login, Context.MODE_PRIVATE);
        return sharedPreferences.getString(userName, "");
    }


    //设置极光的推送信息
    public static void setuserAlias(final Context context,String Alias){
        // The alias lives in its own "JPUSH" file, separate from the login data.
        SharedPreferences sharedPreferences = context.getSharedPreferences(JPUSH,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(JAlias,Alias);
        edit.commit();
    }

    public static String getuserAlias(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(JPUSH,Context.MODE_PRIVATE);
        return  sharedPreferences.getString(JAlias, "");
    }


    //设置own头
    public static void setownstatus(final Context context, String status){
        // own_status is the only key kept in the "OWN" file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(OWN,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(own_status, status);
        edit.commit();
    }

    public static String getownstatus(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(OWN,Context.MODE_PRIVATE);
        return  sharedPreferences.getString(own_status, "");
    }
}
