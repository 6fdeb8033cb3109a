/*
 * Builds an AlertDialog in R.style.AppDialog, wraps the message in colored HTML, and restyles the
 * OK button once the dialog is showing.
 */
package com.project.emitetnt.mvp.base;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.project.emitetnt.R;

/**
 * The message dialog of the base screens, in the look of the app's other dialogs.
 */
final class ResultDialog {

    private ResultDialog() {
    }

    /**
     * With an action the dialog cannot be cancelled, so OK is the only way out and the action
     * always runs; without one it simply closes.
     */
    static void show(Context context, String msg, Runnable onOk) {
        // msg is put inside the markup, so tags in it are rendered as formatting rather than shown
        // as text.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.AppDialog)
                .setMessage(Html.fromHtml("<font color='" + context.getResources().getColor(R.color.colorText) + "'>"
                        + msg + "</font>"))
                .setCancelable(onOk == null)
                .setPositiveButton(context.getString(R.string.ok), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    // The action runs after the dialog is dismissed.
                    if (onOk != null) onOk.run();
                })
                .create();
        dialog.show();

        // The button exists only after show().
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (button != null) {
            button.setTextColor(context.getResources().getColor(R.color.colorError));
            button.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
