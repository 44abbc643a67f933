/*
 * Stand-in for Volley's NetworkResponse (the served Volley lacks isCache): one HTTP reply.
 */
package com.android.volley;

import java.util.Map;

public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    /** Whether the data came from a cache; this queue never caches. */
    public final boolean isCache;
    public final long networkTimeMs;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean isCache,
            long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.isCache = isCache;
        this.networkTimeMs = networkTimeMs;
    }
}
