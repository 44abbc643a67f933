/*
 * Lazily creates one TOkCilent and hands the same instance to every caller; synchronized keeps two
 * first calls at once from each creating one.
 */
package com.lorvelia.net.okrequest;

import okhttp3.OkHttpClient;

/**
 * 共用一个OkHttpClient
 */
public class OKHttpCilentManager {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new TOkCilent();
        }
        return client;
    }
}
