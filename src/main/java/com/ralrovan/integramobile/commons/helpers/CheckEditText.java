package com.ralrovan.integramobile.commons.helpers;

import android.widget.EditText;

/**
 * Checks form fields and puts an error message on the field that fails.
 */
public class CheckEditText {

    /**
     * Marks an empty field with msg. Returns soFar, or true when this field is empty, so several
     * checks combine into one flag.
     */
    public static boolean isEmpty(EditText editText, String msg, boolean soFar) {
        // Only a zero-length text counts as empty, so a field holding only spaces passes.
        if (editText.getText().toString().isEmpty()) {
            editText.setError(msg);
            // Example: isEmpty(a, m, isEmpty(b, m, false)) marks both empty fields and returns
            // true if either is empty.
            return true;
        }
        return soFar;
    }

    /**
     * Marks the second field with msg when the two texts differ.
     */
    public static boolean isEqual(EditText first, EditText second, String msg) {
        // String.equals is case- and whitespace-sensitive, so "Abc" and "abc " do not match.
        if (!first.getText().toString().equals(second.getText().toString())) {
            second.setError(msg);
            return false;
        }
        return true;
    }
}
