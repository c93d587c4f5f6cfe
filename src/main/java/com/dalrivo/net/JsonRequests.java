/*
 * Sends Volley requests and passes the raw response body to a ResponseListener as text, whatever
 * its format. The body is decoded as UTF-8, wrapped in a JSONObject under key "RESPONSE" to fit
 * JsonRequest's typed result, then unwrapped in the success handler. Volley errors and decoding
 * failures both reach the listener's onError. Only GET is exposed, through fetch, and every
 * request shares one static queue.
 */
package com.dalrivo.net;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.Volley;
import com.dalrivo.rdalibrary.logger.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequests {

    /**
     * Created on the first send from the application context, so the shared queue does not keep
     * any activity alive.
     */
    private static RequestQueue queue;

    private static void sendRequest(final Context context, final String url, final int method, final Map<String, String> headers,
                                    final String body, final ResponseListener l) {
        Logger.log("Requested URL : " + url);
        if (body != null) {
            Logger.log("Requested Body : " + body);
        }
        final Response.Listener<JSONObject> responseHandler = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                try {
                    // The key is put by parseNetworkResponse before success is returned, so this
                    // reads back the exact body string.
                    l.onSuccess(response.getString("RESPONSE"));
                } catch (final JSONException e) {
                    l.onError(e);
                }
            }
        };
        final Response.ErrorListener errorHandler = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                l.onError(error);
            }
        };
        final JsonRequest<JSONObject> request = new JsonRequest<JSONObject>(method, url, body, responseHandler, errorHandler) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(final NetworkResponse response) {
                try {
                    // The charset is fixed to UTF-8 rather than taken from the Content-Type
                    // header; any failure here becomes a ParseError for the error handler.
                    final String dataString = new String(response.data, "UTF-8");
                    final JSONObject data = new JSONObject();
                    data.put("RESPONSE", dataString);
                    Logger.log("Response Body : " + dataString);
                    // Cache metadata comes from the response headers, so Volley's cache follows
                    // the server's caching rules.
                    return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
                } catch (final Exception e) {
                    return Response.error(new ParseError(e));
                }
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Null headers fall back to the base request's headers.
                if (headers == null) {
                    return super.getHeaders();
                }
                return headers;
            }
        };
        // One request queue, made on first use, serves every call.
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        queue.add(request);
    }

    public static void fetch(final Context context, final String url, final Map<String, String> headers, final ResponseListener l) {
        sendRequest(context, url, Request.Method.GET, headers, null, l);
    }
}
