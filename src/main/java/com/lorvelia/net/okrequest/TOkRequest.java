/*
 * OkHttp-backed TRequest. Each constructor stores the listener and the target type and prebuilds
 * an okhttp3 Request through TRequestBuilder. doRequest then enqueues that request on the client
 * from OKHttpCilentManager. The callback runs off the calling thread, reads a status from the JSON
 * body and posts a TError or a Gson-parsed TResponse to a Handler. The Handler calls the
 * listener's onResponse or onErrorResponse, then onFinalizeResponse. doRequest must therefore be
 * called on a thread with a Looper, which is also where the listener runs.
 */
package com.lorvelia.net.okrequest;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.lorvelia.net.TAbsRequestUtil;
import com.lorvelia.net.TError;
import com.lorvelia.net.THost;
import com.lorvelia.net.TRequest;
import com.lorvelia.net.TResponse;
import com.lorvelia.net.TResponseListener;
import com.lorvelia.net.multrequest.TFormItem;
import com.lorvelia.net.volleyRequest.TVolleyUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TOkRequest extends TAbsRequestUtil implements TRequest {
    private Type mClazz;
    /**
     * Written on the OkHttp callback thread for each reply.
     */
    private int mErrorCode;
    Request request;
    /**
     * Null until doRequest creates it; the callback only runs after that, so it is set by then.
     */
    private Handler handler;
    private Map<String, String> mParam;
    private TResponseListener listener;


    private Gson mGJson;
    private final int TIME_OUT = 10 * 1000;

    public TOkRequest(int method, Map<String, String> param, Type clazz, TResponseListener listener) {
        this.listener = listener;
        this.mClazz = clazz;
        Log.i("osmd","-----------------"+THost.HOST);
        // The int method is turned into a string for TRequestBuilder, and the target is always
        // THost.HOST; the factories pass 0 for GET and 1 for POST.
        request = TRequestBuilder.builder(method + "", THost.HOST, param);

    }

    public TOkRequest(String host, int method, Map<String, String> param, Type clazz, TResponseListener listener) {
        this.listener = listener;
        this.mClazz = clazz;
        // Same as above, but against the given host.
        request = TRequestBuilder.builder(method + "", host, param);

    }

    public TOkRequest(Map<String, String> param, Type clazz, TResponseListener listener) {
        this.listener = listener;
        this.mClazz = clazz;
        // A GET against THost.HOST built by builderGet, without a method code.
        request = TRequestBuilder.builderGet(THost.HOST, param);
    }

    public TOkRequest(String host, List<TFormItem> formItems, TResponseListener
            listener, Type clazz) {
        this.listener = listener;
        this.mClazz = clazz;
        // Multipart form POST to host built from the form items by builderPost.
        request = TRequestBuilder.builderPost(host, formItems);
    }

    @Override
    public void setCach(boolean shouldCache) {

    }

    @Override
    public void setNeedRefresh(boolean b) {

    }


    @Override
    public void doRequest() {

        // A new Handler is made on each call and bound to the calling thread's Looper; Handler()
        // throws there if that thread has none.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what != 0) {
                    listener.onErrorResponse((TError) msg.obj);
                    listener.onFinalizeResponse();
                } else {
                    listener.onResponse((TResponse) msg.obj);
                    listener.onFinalizeResponse();

                }
            }
        };
        mGJson = new Gson();
        final OkHttpClient client = OKHttpCilentManager.getClient();
        // Each doRequest makes a new Call for the same prebuilt Request, so calling it twice sends
        // the request twice.
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            // A network failure reaches the listener as an error, then finalize.
            @Override
            public void onFailure(Call call, IOException e) {
                TError error = new TError();
                error.setmErrorMsg(e.toString());
                handler.sendMessage(handler.obtainMessage(-1, error));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Replies are not filtered by HTTP status, so an error status with a JSON body is
                // parsed the same way as a success.
                if (response.code() != -1) {
                    ResponseBody body = response.body();
                    // string() reads the whole body into memory.
                    String json = body.string();
                    if (TVolleyUtil.isDebug) {
                        Log.i("osmd", "json:" + json);
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // Status lookup order is errorCode, then success, then code; if none
                        // exists getInt throws and the reply becomes a parse error.
                        if (!jsonObject.isNull("errorCode")) {
                            mErrorCode = jsonObject.getInt("errorCode");
                        } else {
                            if (!jsonObject.isNull("success")) {
                                mErrorCode = jsonObject.getInt("success");
                            } else {
                                mErrorCode = jsonObject.getInt("code");
                            }
                        }

                        // 0 and 200 both mean success. {"errorCode":-1,"errorMsg":"x"} becomes a
                        // TError with code -1 and text x, and {"success":1} becomes an error with
                        // code 1.
                        if (mErrorCode != 0 && mErrorCode != 200) {

                            TError error = new TError();
                            error.setmErrorCode(mErrorCode);
                            // Text is taken from errorMsg first, then from message; with neither,
                            // the TError has no text.
                            if (!jsonObject.isNull("errorMsg")) {
                                String errorMsg = jsonObject.getString("errorMsg");
                                error.setmErrorMsg(errorMsg);

                            } else {
                                if (!jsonObject.isNull("message")) {
                                    String errorMsg = jsonObject.getString("message");
                                    error.setmErrorMsg(errorMsg);
                                }


                            }
                            if (handler != null) {
                                Message message = handler.obtainMessage();
                                // The non-zero status becomes what, which routes handleMessage to
                                // the error branch.
                                message.what = mErrorCode;
                                message.obj = error;
                                handler.sendMessage(message);
                            }

                        } else {
                            // mClazz must describe a TResponse type, because the parsed object is
                            // cast to TResponse.
                            TResponse result = mGJson.fromJson(json, mClazz);

                            if (handler != null) {
                                Message message = handler.obtainMessage();
                                message.what = 0;
                                message.obj = result;
                                handler.sendMessage(message);
                            }
                        }

                    } catch (JSONException e) {
                        // A body that is not JSON, or one missing all three status keys, reaches
                        // the listener as an error with what -1.
                        e.printStackTrace();
                        TError error = new TError();
                        error.setmErrorMsg("数据解析出错了！");
                        handler.sendMessage(handler.obtainMessage(-1, error));
                    }
                }
            }
        });

    }

    @Override
    public void cancle() {

    }
}
