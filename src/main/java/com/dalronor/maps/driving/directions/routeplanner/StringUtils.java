package com.dalronor.maps.driving.directions.routeplanner;

import android.util.Base64;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * String building shared by toString and hashCode methods, the subway request signature and a
 * text colour helper.
 */
public class StringUtils {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return newBuilder(start);
    }

    public static StringBuilder toBuilder(String start) {
        return newBuilder(start);
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    /**
     * Appends the value, then the closing character, then the label of the next field.
     */
    public static void appendField(StringBuilder builder, Object value, char close, String nextLabel) {
        builder.append(value).append(close).append(nextLabel);
    }

    public static String appendWithSuffix(StringBuilder builder, boolean value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishWithBoolean(StringBuilder builder, boolean value, char suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    /**
     * One step of a generated hashCode: adds the field's hash to the running hash, then multiplies.
     */
    public static int hashCombine(Object field, int hash, int multiplier) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    /**
     * AES with the first 16 characters of the key, the same scheme the subway payload is read
     * with.
     */
    public static byte[] encrypt(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            return cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static void setTextColor(Fragment fragment, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }
}
