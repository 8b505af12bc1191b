package com.app.ezeepayglobal.utlis;

import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Form checks used by the screens before they call the server. Text is trimmed before every check,
 * so a field holding only spaces counts as empty.
 *
 * isPasswordInvalid, isPhoneInvalid and isTextFieldInvalid answer true when the text is NOT valid: the
 * callers show their error message when these return true.
 */
public class ValidHelper {

    private static final int MIN_PASSWORD_LENGTH = 6;
    private static final int MIN_MOBILE_LENGTH = 8;
    private static final int MAX_MOBILE_LENGTH = 13;

    Context context;

    public ValidHelper(Context context) {
        this.context = context;
    }

    public boolean isTextFieldEmpty(TextView textView) {
        return textView.getText().toString().trim().isEmpty();
    }

    public boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Digits only, at least minLength of them and at most 13.
     */
    public boolean isPhoneValid(EditText editText, int minLength) {
        String phone = editText.getText().toString().trim();
        return phone.matches("[0-9]+") && phone.length() >= minLength && phone.length() <= MAX_MOBILE_LENGTH;
    }

    /**
     * Upper-cases the first letter and leaves the rest as it is. Null or empty text comes back
     * unchanged.
     */
    public String capitaleFirstLetter(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /**
     * True when the password has at least 6 characters (error_password_pattern_invalid).
     */
    public static boolean isPasswordValidAtLeast(String password) {
        return password != null && password.trim().length() >= MIN_PASSWORD_LENGTH;
    }

    /**
     * True when Double.parseDouble accepts the text, so an amount such as a lone "." is refused.
     */
    public static boolean isValidAmount(String amount) {
        try {
            Double.parseDouble(amount);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * True when the text is a mobile number: 8 to 13 digits.
     */
    public static boolean isValidMobile(String mobile) {
        return mobile != null && mobile.trim().matches("[0-9]{" + MIN_MOBILE_LENGTH + "," + MAX_MOBILE_LENGTH + "}");
    }

    /**
     * True when the password is INVALID: fewer than 6 characters.
     */
    public static boolean isPasswordInvalid(String password) {
        return !isPasswordValidAtLeast(password);
    }

    /**
     * True when the phone is INVALID: not 8 to 13 digits.
     */
    public static boolean isPhoneInvalid(String phone) {
        return !isValidMobile(phone);
    }

    /**
     * True when the name is INVALID: anything but letters and spaces.
     */
    public static boolean isTextFieldInvalid(String name) {
        return name == null || !name.trim().matches("[\\p{L} ]+");
    }
}
