/*
 * Downloads the app catalog with a GET to the URL in system property "apps.info.url", or a
 * default, and hands the parsed list to the callback. Both results are posted to the callback's
 * activity on its UI thread. A body that fails to parse as a list of AppInfo is turned into a
 * Volley ParseError, so the default error handling shows its parse message.
 */
package com.dalrivo.app.loader;

import com.android.volley.ParseError;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dalrivo.app.info.AppInfo;
import com.dalrivo.net.ActivityCallback;
import com.dalrivo.net.JsonRequests;
import com.dalrivo.net.ResponseListener;
import com.dalrivo.net.error.JsonUtils;
import com.dalrivo.rdalibrary.logger.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class AppInfoLoader {

    public static void loadApps(final ActivityCallback<ArrayList<AppInfo>> callback) {
        // Passing null headers makes the request send Volley's default headers.
        JsonRequests.fetch(callback.getActivity(), System.getProperty("apps.info.url", "https://www.apps.example/catalog/apps_info.html"), null, new ResponseListener() {
            @Override
            public void onSuccess(final String response) {
                // The whole body is logged before parsing.
                Logger.log(response);
                callback.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A body that is not an app list, an empty one included, reaches onError
                        // as a ParseError.
                        try {
                            callback.onSuccess(parseApps(response));
                        } catch (final JsonSyntaxException e) {
                            callback.onError(new ParseError(e));
                        }
                    }
                });
            }

            @Override
            public void onError(final Exception e) {
                callback.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(e);
                    }
                });
            }
        });
    }

    private static ArrayList<AppInfo> parseApps(final String json) {
        final Type type = new TypeToken<List<AppInfo>>() {
        }.getType();
        // Gson builds an ArrayList for a List type by default, which is what lets this unchecked
        // cast succeed.
        return (ArrayList<AppInfo>) JsonUtils.fromJsonList(json, type);
    }
}
