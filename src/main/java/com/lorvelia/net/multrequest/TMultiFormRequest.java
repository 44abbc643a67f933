/*
 * Volley POST request that writes a multipart/form-data body by hand from a list of form parts.
 * getBodyContentType announces the boundary. getBody writes, for each part in list order, a
 * delimiter line, the part headers, the part's bytes and a CRLF, then the closing delimiter.
 */
package com.lorvelia.net.multrequest;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.lorvelia.net.TResponseListener;
import com.lorvelia.net.volleyRequest.TBaseVolleyRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public class TMultiFormRequest<T> extends TBaseVolleyRequest<T> {

    private List<TFormItem> formItems;
    private final static String BOUNDARY = "---------------------------7d931c5d043e";
    /**
     * ENTRY_BOUNDARY is BOUNDARY with two extra leading dashes, because a multipart delimiter line
     * is "--" plus the boundary. END_BOUNDARY adds the closing "--" and a final CRLF.
     */
    private final static String ENTRY_BOUNDARY = "-----------------------------7d931c5d043e";
    private final static String END_BOUNDARY = "-----------------------------7d931c5d043e--\r\n";


    public TMultiFormRequest(String url, List<TFormItem> formItems, TResponseListener<T> listener, Type clazz) {
        // No params map is passed, so the body comes only from getBody.
        super(Method.POST, url, null, clazz, listener);
        this.formItems = formItems;
    }


    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // A null or empty list yields a null body.
        if (formItems == null || formItems.isEmpty()) {
            return null;
        }
        int len = formItems.size();
        int count = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            while (count < len) {
                TFormItem formItem = formItems.get(count);


                StringBuilder sb = new StringBuilder();
                sb.append(ENTRY_BOUNDARY);
                sb.append("\r\n");
                // For a text part named uid this builds: the delimiter, CRLF, Content-Disposition:
                // form-data;name="uid", CRLF, Content-Type:text/plain, then a blank line.
                sb.append("Content-Disposition: form-data;name=\"");
                sb.append(formItem.getName());
                // The filename attribute is added only when the base class resolved a file name,
                // so text parts carry none. File parts whose path is not an existing regular file
                // carry none either.
                if (formItem.getFileName() != null) {
                    sb.append("\";filename=\"" + formItem.getFileName());
                    Log.i("osmd", "" + formItem.getFileName());
                }
                Log.i("osmd", "" + formItem.getMimeType());

                sb.append("\"\r\nContent-Type:");
                sb.append(formItem.getMimeType());
                sb.append("\r\n\r\n");

                // Headers are encoded with getParamsEncoding, while a text part's body bytes come
                // from that item's own charset.
                bos.write(sb.toString().getBytes(getParamsEncoding()));

                // An AuthFailureError from getContent is not an IOException, so it leaves getBody
                // instead of being caught below.
                bos.write(formItem.getContent());

                bos.write("\r\n".getBytes(getParamsEncoding()));
                count += 1;
            }

            bos.write(END_BOUNDARY.getBytes(getParamsEncoding()));
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        System.out.println(new String(bos.toByteArray()));
        return bos.toByteArray();
    }
}
