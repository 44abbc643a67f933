/*
 * Uploads form parts with OkHttp's multipart builder and hands the parsed reply to one listener.
 * upload stores the listener, builds a form body and enqueues it on the client from
 * OKHttpCilentManager. The callback runs on an OkHttp thread and posts a Message to handler.
 * handleMessage then calls onResponse or onErrorResponse, followed by onFinalizeResponse. listener
 * is instance state, so a second upload on the same object replaces it before earlier replies
 * arrive.
 */
package com.lorvelia.net.multrequest;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.lorvelia.net.TError;
import com.lorvelia.net.TResponse;
import com.lorvelia.net.TResponseListener;
import com.lorvelia.net.okrequest.OKHttpCilentManager;
import com.lorvelia.net.volleyRequest.TVolleyUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TOkMultiFormRequest  {
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * Written from the OkHttp callback thread for each reply.
     */
    private int mErrorCode;

    /**
     * Handler() binds to the Looper of the thread that creates this object, so that thread must
     * have one; listener calls are delivered there.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 0 means success with a TResponse in obj. Any other value, -1 or a server
            // status, carries a TError.
            if (msg.what != 0) {
                listener.onErrorResponse((TError) msg.obj);
                listener.onFinalizeResponse();

            } else {
                listener.onResponse((TResponse) msg.obj);
                listener.onFinalizeResponse();

            }
        }
    };
    private TResponseListener listener;

    public void upload(String host, List<TFormItem> formItems, TResponseListener listener, Type clazz) {
        this.listener = listener;

        Gson gson = new Gson();
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // formItems must not be null. Every part that is not a TFileItem is cast to TTextItem, so
        // any other TFormItem implementation throws ClassCastException.
        for (TFormItem formItem : formItems) {
            if (formItem instanceof TFileItem) {
                TFileItem fileItem = (TFileItem) formItem;
                // A file part always uses the field name "file", takes the item's name as its
                // filename and is sent as image/png whatever the file holds. The file is opened
                // from the full path in fileItem.fileName.
                requestBodyBuilder.addFormDataPart("file", fileItem.getName(), RequestBody.create(MEDIA_TYPE_PNG, new File(fileItem.fileName)));
            } else {
                TTextItem tTextItem = (TTextItem) formItem;
                // Text parts use the plain value; the item's charset is not used here.
                requestBodyBuilder.addFormDataPart(tTextItem.getName(), tTextItem.getValue());

            }
        }
        RequestBody formBody = requestBodyBuilder.build();
        Request request = new Request.Builder().url(host).post(formBody).build();

        Callback callback = new Callback() {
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
                        // Status is read from errorCode, then success, then code; getInt throws
                        // JSONException when none is present, and that is a parse error.
                        if (!jsonObject.isNull("errorCode")) {
                            mErrorCode = jsonObject.getInt("errorCode");
                        } else {
                            if (!jsonObject.isNull("success")) {
                                mErrorCode = jsonObject.getInt("success");
                            } else {
                                mErrorCode = jsonObject.getInt("code");
                            }
                        }

                        // Both 0 and 200 count as success. For example {"errorCode":0} or
                        // {"code":200} is parsed as data, while {"success":1} becomes an error
                        // with code 1.
                        if (mErrorCode != 0 && mErrorCode != 200) {

                            TError error = new TError();
                            error.setmErrorCode(mErrorCode);
                            // The error text is taken from errorMsg, else from message, else left
                            // unset.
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
                                // A non-zero status as what sends handleMessage down its error
                                // branch.
                                message.what = mErrorCode;
                                message.obj = error;
                                handler.sendMessage(message);
                            }

                        } else {
                            // The whole reply is parsed with Gson into clazz and cast to
                            // TResponse, so clazz must describe a TResponse type, such as the one
                            // TReflectResponse.getType builds.
                            TResponse result = gson.fromJson(json, clazz);

                            if (handler != null) {
                                Message message = handler.obtainMessage();
                                message.what = 0;
                                message.obj = result;
                                handler.sendMessage(message);
                            }
                        }

                    } catch (JSONException e) {
                        // A body that is not JSON, or one with none of the three status keys,
                        // reaches the listener as an error with what -1.
                        e.printStackTrace();
                        TError error = new TError();
                        error.setmErrorMsg("数据解析出错了！");
                        handler.sendMessage(handler.obtainMessage(-1, error));
                    }
                }
            }
        };
        OKHttpCilentManager.getClient().newCall(request).enqueue(callback);
    }
}
