package com.ec.ecdashboard.utilities;

import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * The session, kept in the "ec-dash" SharedPreferences that AppModule provides: the token and other
 * values by key, the signed-in user as JSON and the logged-in flag.
 */
public class SharedPrefsHelper {

    /**
     * Same string as AppConstants.USER_DATA, so both names address one stored entry.
     */
    private static final String USER_DATA = "user_data";
    private static final String IS_LOGGED_IN = "is_logged_in";

    private final SharedPreferences mSharedPreferences;

    @Inject
    public SharedPrefsHelper(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long; a value of any other type (or null) is not
     * stored.
     */
    public <T> void put(String key, T value) {
        // For an unsupported type or null, this still applies an empty edit, and an existing value
        // under key is left as it was.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        // apply writes to disk in the background; reads through this SharedPreferences see the new
        // value at once.
        editor.apply();
    }

    /**
     * Reads the value of key with the type of defaultValue; defaultValue when it is not stored.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        if (defaultValue instanceof String) {
            return (T) mSharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            // A value stored under key with another type makes the typed getter throw
            // ClassCastException rather than return defaultValue.
            return (T) Integer.valueOf(mSharedPreferences.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(mSharedPreferences.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(mSharedPreferences.getFloat(key, (Float) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(mSharedPreferences.getLong(key, (Long) defaultValue));
        }
        // Any other type, or a null defaultValue, is returned as given without reading the store.
        return defaultValue;
    }

    /**
     * The signed-in user (LoginResponseUser) as Gson JSON.
     */
    public void saveUserData(String userData) {
        mSharedPreferences.edit().putString(USER_DATA, userData).apply();
    }

    /**
     * The JSON saved by saveUserData, or null when no user is saved.
     */
    public String getUserData() {
        return mSharedPreferences.getString(USER_DATA, null);
    }

    public void userLoggedIn(boolean loggedIn) {
        mSharedPreferences.edit().putBoolean(IS_LOGGED_IN, loggedIn).apply();
    }

    public boolean isLoggedIn() {
        // false both when the flag was never written and after clearData.
        return mSharedPreferences.getBoolean(IS_LOGGED_IN, false);
    }

    /**
     * Ends the session: removes every stored value.
     */
    public void clearData() {
        // This also drops the logged-in flag, the user JSON and the token, so isLoggedIn() is
        // false afterwards.
        mSharedPreferences.edit().clear().apply();
    }
}
