/*
 * Turns a method code, url and parameters into an OkHttp Request. It can build a plain GET, a
 * url-encoded form POST, a GET with the parameters appended as a query, or a multipart POST built
 * from TFormItem parts.
 */
package com.lorvelia.net.okrequest;

import com.android.volley.AuthFailureError;
import com.lorvelia.net.TAbsRequestUtil;
import com.lorvelia.net.multrequest.TFormItem;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 构造OkHttp请求；method "0"为GET，"1"为POST
 */
public class TRequestBuilder {

    /**
     * GET请求url本身已带参数，POST请求的参数放在表单里
     */
    public static Request builder(String method, String url, Map<String, String> param) {
        // Any method other than "1", null included, builds a GET.
        if ("1".equals(method)) {
            FormBody.Builder form = new FormBody.Builder();
            if (param != null) {
                for (Map.Entry<String, String> entry : param.entrySet()) {
                    // A null value is sent as an empty field.
                    form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            return new Request.Builder().url(url).post(form.build()).build();
        }
        return new Request.Builder().url(url).get().build();
    }

    public static Request builderGet(String host, Map<String, String> param) {
        return new Request.Builder().url(TAbsRequestUtil.convertParameters(host, param)).get().build();
    }

    /**
     * multipart表单，每个TFormItem一段
     */
    public static Request builderPost(String host, List<TFormItem> formItems) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        try {
            for (TFormItem item : formItems) {
                // Each item becomes one part, with its own name, file name and a media type parsed
                // from getMimeType.
                body.addFormDataPart(item.getName(), item.getFileName(),
                        RequestBody.create(MediaType.parse(item.getMimeType()), item.getContent()));
            }
        } catch (AuthFailureError e) {
            // getContent can throw Volley's AuthFailureError; it is rethrown unchecked, with the
            // original as cause.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return new Request.Builder().url(host).post(body.build()).build();
    }
}
