/*
 * Contract for one multipart form part: its field name, an optional file name, its MIME type and
 * its body bytes.
 */
package com.lorvelia.net.multrequest;

import com.android.volley.AuthFailureError;

public interface TFormItem {
    byte[] getContent() throws AuthFailureError;
    String getName();
    String getFileName();
    String getMimeType();
}
