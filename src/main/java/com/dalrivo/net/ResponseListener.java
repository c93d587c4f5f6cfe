/*
 * Receives either the body text or the failure of one request.
 */
package com.dalrivo.net;

public interface ResponseListener {

    void onSuccess(final String data);

    void onError(final Exception e);

}
