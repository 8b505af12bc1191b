/*
 * Persists a fixed set of string and int values (token, names, ids, balance, base URL and similar)
 * as separate entries in the app's default SharedPreferences file, with one getter/setter pair per
 * key plus two removal calls. Every instance reads the same file, so a value written through one
 * instance is visible through any other. instanceOf builds a fresh instance on each call and keeps
 * the latest one in the static pref. Getters fall back to "" or 0 for absent keys, and setters use
 * apply(), so the in-memory value changes at once while the disk write happens in the background.
 */
package com.app.ezeepayglobal.utlis;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtil {


    /* preference key mappings */
    public static PreferenceUtil pref;
    /**
     * Shared handle to the default preferences file; every getter reads from it and every setter
     * opens a new editor on it.
     */
    public final SharedPreferences mPrefs;
    /**
     * Only assigned and used by clearAllPref.
     */
    private SharedPreferences.Editor mPreferenceEditor;
    /**
     * These key strings are what is written to disk, so changing one orphans values already saved
     * under the old text; "id" and "userid" are distinct keys, held as int and String
     * respectively.
     */
    private String PREF_TOKEN = "token";
    private String PREF_FIREBASE_TOKEN = "userDeviceToken";
    private String PREF_FIRST_NAME = "firstName";
    private String PREF_LAST_NAME = "lastName";
    private String PREF_USER_NAME = "userName";
    private String PREF_EMAIL_ID = "emailId";
    private String PREF_SERVICE_ID = "serviceid";
    private String PREF_SERVICE_NAME = "serviceName";
    private String PREF_USER_ID = "userid";
    private String PREF_API_DATA = "apiData";
    private String PREF_ISD_CODE = "isdCode";
    private String CODE = "code";
    private String PREF_ID = "id";
    private String PREF_WALLET_USER_ID = "walletuserid";
    private String PREF_CURRENT_BALANCE = "currentBalance";
    private String PREF_CURRENCY_NAME = "currency";
    private String PREF_COUNTRY_LOGO = "countrylogo";
    private String PREF_BASE_URL = "baseurl";
    private String PREF_TYPE = "type";
    private String PREF_MOBILE_NUMBER = "mobileno";
    private String PREF_COUNTRY_ISD_CODE = "countryIsdcode";

    /**
     * Uses the application-wide default preferences rather than a file named for this class, so
     * any other code that uses the default preferences shares these keys.
     */
    public PreferenceUtil(Context context) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Allocates a new wrapper on every call instead of reusing pref; because all wrappers share
     * one underlying file this only affects allocation, and the static field simply holds the last
     * one built.
     */
    public static PreferenceUtil instanceOf(Context context) {
        pref = new PreferenceUtil(context);
        return pref;
    }

    public String getPREF_EMAIL_ID() {
        return mPrefs.getString(PREF_EMAIL_ID, "");
    }

    /**
     * The parameter shares the field's name, so this.PREF_EMAIL_ID is the key and the bare name is
     * the value; without this. the value would be stored under its own text as the key.
     */
    public void setPREF_EMAIL_ID(String PREF_EMAIL_ID) {
        mPrefs.edit().putString(this.PREF_EMAIL_ID, PREF_EMAIL_ID).apply();
    }


    /**
     * Returns 0 when the key was never set, so 0 cannot be told apart from an unset id; write this
     * key only through the int setter, since reading an int from a key that holds a String throws
     * ClassCastException.
     */
    public int getPREF_WALLET_USER_ID() {
        return mPrefs.getInt(PREF_WALLET_USER_ID, 0);
    }

    public void setPREF_WALLET_USER_ID(int PREF_WALLET_USER_ID) {
        mPrefs.edit().putInt(this.PREF_WALLET_USER_ID, PREF_WALLET_USER_ID).apply();
    }

    public int getPREF_SERVICE_ID() {
        return mPrefs.getInt(PREF_SERVICE_ID, 0);
    }

    public void setPREF_SERVICE_ID(int PREF_SERVICE_ID) {
        mPrefs.edit().putInt(this.PREF_SERVICE_ID, PREF_SERVICE_ID).apply();
    }

    public String getPREF_SERVICE_NAME() {
        return mPrefs.getString(PREF_SERVICE_NAME, "");
    }

    public void setPREF_SERVICE_NAME(String PREF_SERVICE_NAME) {
        mPrefs.edit().putString(this.PREF_SERVICE_NAME, PREF_SERVICE_NAME).apply();
    }

    public int getPREF_ID() {
        return mPrefs.getInt(PREF_ID, 0);
    }

    public void setPREF_ID(int PREF_ID) {
        mPrefs.edit().putInt(this.PREF_ID, PREF_ID).apply();
    }

    public int getPREF_TYPE() {
        return mPrefs.getInt(PREF_TYPE, 0);
    }

    public void setPREF_TYPE(int PREF_TYPE) {
        mPrefs.edit().putInt(this.PREF_TYPE, PREF_TYPE).apply();
    }

    public String getPREF_MOBILE_NUMBER() {
        return mPrefs.getString(PREF_MOBILE_NUMBER, "");
    }

    public void setPREF_MOBILE_NUMBER(String PREF_MOBILE_NUMBER) {
        mPrefs.edit().putString(this.PREF_MOBILE_NUMBER, PREF_MOBILE_NUMBER).apply();
    }

    public String getPREF_BASE_URL() {
        return mPrefs.getString(PREF_BASE_URL, "");
    }

    public void setPREF_BASE_URL(String PREF_BASE_URL) {
        mPrefs.edit().putString(this.PREF_BASE_URL, PREF_BASE_URL).apply();
    }

    public String getPREF_COUNTRY_ISD_CODE() {
        return mPrefs.getString(PREF_COUNTRY_ISD_CODE, "");
    }

    public void setPREF_COUNTRY_ISD_CODE(String PREF_COUNTRY_ISD_CODE) {
        mPrefs.edit().putString(this.PREF_COUNTRY_ISD_CODE, PREF_COUNTRY_ISD_CODE).apply();
    }


    /**
     * Removes only the base URL entry; getPREF_BASE_URL then returns "" until it is set again, and
     * every other key is kept.
     */
    public void clearUrlKey() {
        mPrefs.edit().remove(PREF_BASE_URL).apply();

    }

    public String getPREF_COUNTRY_LOGO() {
        return mPrefs.getString(PREF_COUNTRY_LOGO, "");
    }

    public void setPREF_COUNTRY_LOGO(String PREF_COUNTRY_LOGO) {
        mPrefs.edit().putString(this.PREF_COUNTRY_LOGO, PREF_COUNTRY_LOGO).apply();
    }

    public String getPREF_TOKEN() {
        return mPrefs.getString(PREF_TOKEN, "");
    }

    public void setPREF_TOKEN(String PREF_TOKEN) {
        mPrefs.edit().putString(this.PREF_TOKEN, PREF_TOKEN).apply();
    }

    public String getPREF_FIREBASE_TOKEN() {
        return mPrefs.getString(PREF_FIREBASE_TOKEN, "");
    }

    public void setPREF_FIREBASE_TOKEN(String PREF_FIREBASE_TOKEN) {
        mPrefs.edit().putString(this.PREF_FIREBASE_TOKEN, PREF_FIREBASE_TOKEN).apply();
    }

    public String getPREF_USER_NAME() {
        return mPrefs.getString(PREF_USER_NAME, "");
    }

    public void setPREF_USER_NAME(String PREF_USER_NAME) {
        mPrefs.edit().putString(this.PREF_USER_NAME, PREF_USER_NAME).apply();
    }

    public String getPREF_CURRENCY_NAME() {
        return mPrefs.getString(PREF_CURRENCY_NAME, "");
    }

    public void setPREF_CURRENCY_NAME(String PREF_CURRENCY_NAME) {
        mPrefs.edit().putString(this.PREF_CURRENCY_NAME, PREF_CURRENCY_NAME).apply();
    }

    public String getCODE() {
        return mPrefs.getString(CODE, "");
    }

    /**
     * The parameter is named differently from the field, but this.CODE is still the key "code".
     */
    public void setCODE(String PREF_CODE) {
        mPrefs.edit().putString(this.CODE, PREF_CODE).apply();
    }

    public String getPREF_FIRST_NAME() {
        return mPrefs.getString(PREF_FIRST_NAME, "");
    }

    public void setPREF_FIRST_NAME(String value) {
        mPrefs.edit().putString(PREF_FIRST_NAME, value).apply();
    }

    public String getPREF_LAST_NAME() {
        return mPrefs.getString(PREF_LAST_NAME, "");
    }

    public void setPREF_LAST_NAME(String value) {
        mPrefs.edit().putString(PREF_LAST_NAME, value).apply();
    }

    /**
     * The user id is kept as a String, unlike the int id, wallet user id and service id, so read
     * and write it only with these String methods.
     */
    public String getPREF_USER_ID() {
        return mPrefs.getString(PREF_USER_ID, "");
    }

    public void setPREF_USER_ID(String value) {
        mPrefs.edit().putString(PREF_USER_ID, value).apply();

    }

    /**
     * The balance is stored as text exactly as given; callers must parse it themselves, and an
     * unset balance reads as "" rather than zero.
     */
    public String getPREF_CURRENT_BALANCE() {
        return mPrefs.getString(PREF_CURRENT_BALANCE, "");
    }

    public void setPREF_CURRENT_BALANCE(String value) {
        mPrefs.edit().putString(PREF_CURRENT_BALANCE, value).apply();

    }


    public String getPREF_API_DATA() {
        return mPrefs.getString(PREF_API_DATA, "");
    }

    public void setPREF_API_DATA(String value) {
        mPrefs.edit().putString(PREF_API_DATA, value).apply();
    }


    public String getPREF_ISD_CODE() {
        return mPrefs.getString(PREF_ISD_CODE, "");
    }

    public void setPREF_ISD_CODE(String value) {
        mPrefs.edit().putString(PREF_ISD_CODE, value).apply();

    }


    /**
     * Wipes every key in the default preferences file, including keys this class does not define;
     * afterwards all getters return their "" or 0 defaults.
     */
    public void clearAllPref() {
        mPreferenceEditor = mPrefs.edit();
        if (mPreferenceEditor != null)
            mPreferenceEditor.clear().apply();
    }
}
