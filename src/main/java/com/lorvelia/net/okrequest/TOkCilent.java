/*
 * OkHttpClient subclass that adds nothing of its own.
 */
package com.lorvelia.net.okrequest;

import okhttp3.OkHttpClient;

public class TOkCilent extends OkHttpClient {
}
