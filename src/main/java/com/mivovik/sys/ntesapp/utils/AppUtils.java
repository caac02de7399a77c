/*
 * Shared UI helpers: toasts through the application context, one cached asset font, and a bounded
 * date picker that writes its choice back into a text field. The font cache is static, so every
 * view that asks receives the same Typeface.
 */
package com.mivovik.sys.ntesapp.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.mivovik.sys.ntesapp.appdata.AppController;

import java.util.Calendar;
import java.util.Locale;

/**
 * Messages, the app's font and the date picker, for every screen.
 */
public class AppUtils {

    private static Typeface typeface;

    /**
     * Shows a message for a long while.
     */
    public static void showMessage(String message) {
        // The application instance is the context, so callers need no activity.
        Toast.makeText(AppController.getInstance(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a message briefly.
     */
    public static void showToast(String message) {
        Toast.makeText(AppController.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The app's font, loaded once from the assets.
     */
    public static Typeface getTypeface(Context context) {
        if (typeface == null) {
            // The first caller's context is used only to reach the assets; later calls ignore
            // context.
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SignikaNegative-Regular.ttf");
        }
        return typeface;
    }

    /**
     * Lets the user pick a date from daysBack days before today to daysAhead days after it, and
     * writes it into the field as yyyy-MM-dd. The dialog belongs to the field's screen.
     */
    public static void showDatePicker(final EditText editText, int daysBack, int daysAhead) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(editText.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // month arrives zero-based, hence +1: December 20 comes as 11 and 20 and is
                // written 2026-12-20. Locale.US keeps the digits ASCII whatever the device
                // language.
                editText.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // Bounds come from clones so today, still the dialog's start date, stays unchanged; with
        // daysBack 1 and daysAhead 3 on the 20th, the 19th to the 23rd can be chosen.
        Calendar first = (Calendar) today.clone();
        first.add(Calendar.DAY_OF_MONTH, -daysBack);
        Calendar last = (Calendar) today.clone();
        last.add(Calendar.DAY_OF_MONTH, daysAhead);
        dialog.getDatePicker().setMinDate(first.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(last.getTimeInMillis());
        dialog.show();
    }
}
