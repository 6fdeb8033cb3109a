/*
 * Keeps one process-wide User, created lazily by getUser(), whose fields the screens read and
 * write. init() attaches the private preferences and loads login, password, PIN and the
 * fingerprint flag. The setters for those four values write through to the preferences, while
 * every other setter changes memory only. Until init() runs, prefs is null and every write stays
 * in memory. clear() resets all fields and wipes the preferences, but it keeps the same instance
 * and its prefs for later writes.
 */
package com.project.emitetnt;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user. Login, password, PIN and the fingerprint choice are kept in private
 * preferences, so that after a restart of the app AuthActivity can ask for the PIN and log in
 * again with the stored credentials. The ticket and the rest live only as long as the process.
 */
public class User {

    private static final String PREFS_NAME = "user";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_PASS = "password";
    private static final String KEY_PIN = "pin";
    private static final String KEY_FINGER_PRINT = "fingerPrint";

    /**
     * The single instance; clear() empties it but never replaces it.
     */
    private static User user;

    /**
     * Null until init() runs, and each write-through checks it before touching the file.
     */
    private SharedPreferences prefs;

    private String login;
    private String pass;
    private String pin;
    private String localPin;
    private String token;
    private String selectedClient;
    private String passRules;
    private String cabinetRules;
    private boolean fingerPrint;
    private boolean needAcceptRules;
    private boolean passwordExpired;

    private User() {
    }

    public static User getUser() {
        if (user == null) user = new User();
        return user;
    }

    /**
     * Loads the stored values once per process. BaseActivity calls it before any screen is
     * created, so every reader finds them already in place.
     */
    public static void init(Context context) {
        User u = getUser();
        // A set prefs field marks that init() already ran, so a second call cannot reload stored
        // values over newer in-memory ones.
        if (u.prefs != null) return;

        // The application context is used, so the preferences do not keep the calling screen
        // alive.
        u.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        u.login = u.prefs.getString(KEY_LOGIN, null);
        u.pass = u.prefs.getString(KEY_PASS, null);
        u.pin = u.prefs.getString(KEY_PIN, null);
        u.fingerPrint = u.prefs.getBoolean(KEY_FINGER_PRINT, false);
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
        // store() removes the key when the value is null, so setLogin(null) erases the stored
        // login rather than writing a null.
        store(KEY_LOGIN, login);
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
        store(KEY_PASS, pass);
    }

    /**
     * Null means that no PIN is set.
     */
    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
        store(KEY_PIN, pin);
    }

    /**
     * The first entry of a new PIN, held until the user repeats it.
     */
    public String getLocalPin() {
        return localPin;
    }

    public void setLocalPin(String localPin) {
        this.localPin = localPin;
    }

    /**
     * The ticket of the current session, sent in the "ticket" header.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSelectedClient() {
        return selectedClient;
    }

    public void setSelectedClient(String selectedClient) {
        this.selectedClient = selectedClient;
    }

    public String getPassRules() {
        return passRules;
    }

    public void setPassRules(String passRules) {
        this.passRules = passRules;
    }

    /**
     * Address of the cabinet rules page.
     */
    public String getCabinetRules() {
        return cabinetRules;
    }

    public void setCabinetRules(String cabinetRules) {
        this.cabinetRules = cabinetRules;
    }

    public boolean isFingerPrint() {
        return fingerPrint;
    }

    public void setFingerPrint(boolean fingerPrint) {
        this.fingerPrint = fingerPrint;
        // The flag is a boolean, so it is written directly instead of through store(), which only
        // takes strings.
        if (prefs != null) prefs.edit().putBoolean(KEY_FINGER_PRINT, fingerPrint).apply();
    }

    public void setNeedAcceptRules(boolean needAcceptRules) {
        this.needAcceptRules = needAcceptRules;
    }

    public void setPasswordExpired(boolean passwordExpired) {
        this.passwordExpired = passwordExpired;
    }

    /**
     * Logout: forgets the session and the stored values, so the next start shows the login form.
     */
    public void clear() {
        login = null;
        pass = null;
        pin = null;
        // localPin and the fields after it exist only in memory, so resetting them here is all
        // clear() needs to do for them.
        localPin = null;
        token = null;
        selectedClient = null;
        passRules = null;
        cabinetRules = null;
        fingerPrint = false;
        needAcceptRules = false;
        passwordExpired = false;
        // Every key in the user preferences file is removed, not only the four this class writes.
        if (prefs != null) prefs.edit().clear().apply();
    }

    /**
     * apply() writes in the background, but the field is already updated, so readers in the same
     * process see the new value at once.
     */
    private void store(String key, String value) {
        if (prefs == null) return;
        if (value == null) prefs.edit().remove(key).apply();
        else prefs.edit().putString(key, value).apply();
    }
}
