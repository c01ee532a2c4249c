/*
 * Unit-tests the two CheckEditText validators on real EditText views built in the Robolectric
 * application context. Each test asserts both the boolean a validator returns and the error text
 * it leaves on the view.
 */
package com.ralrovan.integramobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralrovan.integramobile.commons.helpers.CheckEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckEditTextTest {

    /**
     * Builds a detached EditText holding the given text, enough for the validators to read and
     * mark it.
     */
    private static EditText field(String text) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText(text);
        return editText;
    }

    @Test
    public void isEmptyMarksAnEmptyFieldAndKeepsAnEarlierFlag() {
        EditText empty = field("");
        EditText filled = field("x");

        // isEmpty returns its own result combined with the flag passed in. A filled field
        // therefore still returns true when an earlier check already failed, but gets no error of
        // its own.
        assertTrue(CheckEditText.isEmpty(empty, "kosong", false));
        assertEquals("kosong", empty.getError().toString());
        assertFalse(CheckEditText.isEmpty(filled, "kosong", false));
        assertTrue(CheckEditText.isEmpty(filled, "kosong", true));
        assertNull(filled.getError());
    }

    @Test
    public void isEqualMarksTheSecondOfTwoDifferentFields() {
        EditText first = field("abc");
        EditText second = field("abd");

        // Texts differing only in the last character are unequal, and the error is put on the
        // second field. Equal texts return true.
        assertFalse(CheckEditText.isEqual(first, second, "beda"));
        assertEquals("beda", second.getError().toString());
        assertTrue(CheckEditText.isEqual(first, field("abc"), "beda"));
    }
}
