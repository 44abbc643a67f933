/*
 * Stand-in for Volley's Cache: only the entry type that responses carry.
 */
package com.android.volley;

import java.util.Map;

public interface Cache {
    class Entry {
        public byte[] data;
        public Map<String, String> responseHeaders;
    }
}
