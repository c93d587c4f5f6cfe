/*
 * Reports a failed request to the user: it prints and logs the exception, picks a message by
 * Volley error type, and shows a cancelable alert with a fixed title and an OK button. Any
 * exception outside the checked types, such as a JSONException, gets the unknown-error message.
 * The checks decide only the message; the title and button are the same for every error.
 */
package com.dalrivo.net.error;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.dalrivo.net.AppResources;
import com.dalrivo.rdalibrary.logger.Logger;

public final class ErrorDialogs {

    /**
     * Builds and shows the dialog at once, so it needs an activity that can still show windows, on
     * its UI thread.
     */
    private static void showDialog(final Activity activity, final int titleId, final int messageId) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(titleId);
        dialog.setMessage(messageId);
        dialog.setCancelable(true);
        dialog.setPositiveButton(AppResources.StringIds.error_popup_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void showError(final Activity activity, final Exception e) {
        e.printStackTrace();
        Logger.logException(e);
        // Stays the unknown-error message unless one of the type checks below replaces it.
        int messageId = AppResources.StringIds.error_popup_unkown;
        // The checks run in order and the first match wins, so NoConnectionError is tested before
        // its parent type NetworkError.
        if(e instanceof NoConnectionError) {
            messageId = AppResources.StringIds.error_popup_volley_no_connection;
        } else if(e instanceof NetworkError) {
            messageId = AppResources.StringIds.error_popup_volley_network;
        } else if(e instanceof ServerError) {
            messageId = AppResources.StringIds.error_popup_volley_server;
        } else if(e instanceof AuthFailureError) {
            messageId = AppResources.StringIds.error_popup_volley_auth;
        } else if(e instanceof ParseError) {
            messageId = AppResources.StringIds.error_popup_volley_parse;
        } else if(e instanceof TimeoutError) {
            messageId = AppResources.StringIds.error_popup_volley_timeout;
        }
        // The title never varies; only the message changes with the error type.
        showDialog(activity, AppResources.StringIds.error_popup_title, messageId);
    }

}
