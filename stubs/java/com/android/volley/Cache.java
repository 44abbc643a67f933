/*
 * Stand-in for Volley's Cache: only the entry type that responses carry.
 */
package com.android.volley;

public interface Cache {
    class Entry {
    }
}
