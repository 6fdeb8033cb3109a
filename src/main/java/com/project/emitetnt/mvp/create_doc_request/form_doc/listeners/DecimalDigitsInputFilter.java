/*
 * Rebuilds the text the edit would produce and counts the characters after its first '.'.
 */
package com.project.emitetnt.mvp.create_doc_request.form_doc.listeners;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a number field hold at most the given count of digits after the decimal point; an edit
 * that would give more is refused.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int digitsAfterPoint;

    public DecimalDigitsInputFilter(int digitsAfterPoint) {
        this.digitsAfterPoint = digitsAfterPoint;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after the edit.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());

        int point = result.indexOf('.');
        // Example with 2 digits: "12.34" plus a typed "5" gives "12.345", point 2, 6 - 2 - 1 = 3 >
        // 2, so the edit is refused and the replaced text is kept; null accepts the edit. Only '.'
        // counts as the point.
        if (point >= 0 && result.length() - point - 1 > digitsAfterPoint) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
