/*
 * Stand-in for Volley's VolleyError (the served Volley lacks netError and the (String,
 * NetworkResponse) constructor): a failed request, with the reply when there was one.
 */
package com.android.volley;

public class VolleyError extends Exception {
    public final NetworkResponse networkResponse;
    /** Set when the request failed in transport, with the failure's text. */
    public String netError;
    private long networkTimeMs;

    public VolleyError(String message) {
        super(message);
        networkResponse = null;
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    public VolleyError(String message, NetworkResponse response) {
        super(message);
        networkResponse = response;
        networkTimeMs = response == null ? 0 : response.networkTimeMs;
    }

    void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }
}
