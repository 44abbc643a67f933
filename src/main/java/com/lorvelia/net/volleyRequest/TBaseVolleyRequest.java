/*
 * Wraps one Volley request whose reply is a JSON envelope. parseNetworkResponse reads a status
 * from "errorCode", "success" or "code". Codes 0 and 200 become a Gson-built TResponse; any other
 * code becomes a VolleyError carrying the server's message. Volley's delivery step then calls
 * deliverResponse or deliverError, and each forwards to the single TResponseListener. mErrorCode
 * carries the parsed status from parsing over to error delivery, and deliverFinally passes the
 * listener its closing callback.
 */
package com.lorvelia.net.volleyRequest;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.lorvelia.net.TError;
import com.lorvelia.net.TResponse;
import com.lorvelia.net.TResponseListener;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TBaseVolleyRequest<T> extends Request<TResponse<T>> {

    private TResponseListener<T> mListener;

    private Gson mGJson;


    private Map<String, String> mParam;

    /**
     * Socket timeout for each attempt, in milliseconds (10 s).
     */
    private final int TIME_OUT = 10 * 1000;


    /**
     * Full generic type that Gson parses into, such as a TResponse of a concrete payload type, so
     * T survives erasure.
     */
    private Type mClazz;

    //To8to接口中的错误编码，通过解析Json中“errorCode”、“success”或“code”字段获得
    private int mErrorCode;

    /**
     * Volley gets a null error listener because errors reach the caller through the deliverError
     * override below; the raw listener is stored as TResponseListener<T>.
     */
    public TBaseVolleyRequest(int method, String url, Map<String, String> param, Type clazz, TResponseListener listener) {
        super(method, url, null);
        this.mListener = listener;
        this.mParam = param;
        this.mClazz = clazz;
        initRequest();
    }

    /**
     * 初始化
     */
    private void initRequest() {
        setShouldCache(false);
        // With one retry Volley makes two attempts: the first allows 10000 ms, and the second
        // allows the timeout grown by the default backoff multiplier (10000 + 10000 × 1 = 20000
        // ms).
        setRetryPolicy(new DefaultRetryPolicy(
                TIME_OUT,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mGJson = new Gson();
    }

    @Override
    protected Response<TResponse<T>> parseNetworkResponse(NetworkResponse response) {
        String str;
        try {
            str = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            str = new String(response.data);
        }
        if (TVolleyUtil.isDebug)
            Log.i("osmd", "" + str);
        Response<TResponse<T>> responses = null;
        try {
            JSONObject json = new JSONObject(str);

            // Uses the first of these keys that is present and non-null; if none of the three
            // exists, getInt("code") throws and the reply ends up as the parse error below.
            if (!json.isNull("errorCode")) {
                mErrorCode = json.getInt("errorCode");
            } else if (!json.isNull("success")) {
                mErrorCode = json.getInt("success");
            } else {
                mErrorCode = json.getInt("code");
            }


            // Both 0 and 200 count as success. For example, {"code":200,...} goes to Gson, while
            // {"errorCode":5,"errorMsg":"bad"} yields an error whose message is "bad".
            if (mErrorCode != 0 && mErrorCode != 200) {


                if (!json.isNull("errorMsg")) {
                    String errorMsg = json.getString("errorMsg");
                    responses = Response.error(new VolleyError(errorMsg, response));
                } else if(!json.isNull("message")){
                    String errorMsg = json.getString("message");
                    responses = Response.error(new VolleyError(errorMsg, response));
                }else {
                    // Last fallback: the data field itself becomes the message, and if it is
                    // absent the JSONException path applies.
                    String errorMsg = json.getString("data");
                    responses = Response.error(new VolleyError(errorMsg, response));
                }

            } else {

                // Parses the whole body again with Gson into mClazz; the JSONObject above only
                // served to classify the reply.
                TResponse<T> result = mGJson.fromJson(str, mClazz);
                // 传递出去当前是否是缓存的数据
                result.setCache(response.isCache);

                // Cache headers are parsed so that Volley can store the entry when caching is
                // switched on.
                responses = Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Covers malformed JSON and missing status or message keys alike.
            responses = Response.error(new VolleyError("数据解析出错了！", response));
        }
        return responses;
    }

    @Override
    protected void deliverResponse(TResponse<T> response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // Volley's own error handling runs before the TError for the listener is built.
        super.deliverError(error);
        TError error1 = new TError();
        if (!TextUtils.isEmpty(error.netError)) {
            error1.setmErrorMsg(error.netError);//net 错误
        } else {
            error1.setmErrorMsg(error.getMessage());//其它错误信息
        }
        // Elapsed network time as text, e.g. 350 becomes "350ms".
        error1.setmUseTime(error.getNetworkTimeMs() + "ms");
        error1.setmIsCache(getCacheEntry() != null);
        String mResponse = null;
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    // Keeps the failing reply's body so the listener can read the server's text;
                    // it stays null when there was no network response or no data.
                    mResponse = new String(error.networkResponse.data, HttpHeaderParser.parseCharset(error.networkResponse.headers));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        error1.setmResponse(mResponse);
        // Holds the status from parseNetworkResponse; after a timeout or transport error no parse
        // ran, so it keeps whatever the field last held, which is 0 if it was never set.
        error1.setmErrorCode(mErrorCode);
        if (mListener != null) {
            mListener.onErrorResponse(error1);
        }
    }

    @Override
    public void deliverFinally() {
        super.deliverFinally();
        if (mListener != null) {
            mListener.onFinalizeResponse();
        }
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley form-encodes these into the body for POST or PUT; null means no body.
        return mParam;
    }

}
