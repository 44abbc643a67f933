/*
 * Stand-in for Volley's RequestQueue (the served Volley lacks the members the project calls): sends
 * each request with HttpURLConnection on a worker thread, runs parseNetworkResponse there, then on
 * the main thread delivers the response or the error, and deliverFinally.
 */
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public synchronized void start() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(4);
        }
    }

    public synchronized void stop() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * Starts the queue on first use, unlike Volley, whose add only queues the request until start
     * is called.
     */
    public synchronized <T> Request<T> add(final Request<T> request) {
        start();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                perform(request);
            }
        });
        return request;
    }

    private <T> void perform(final Request<T> request) {
        long start = System.currentTimeMillis();
        Response<T> response;
        try {
            NetworkResponse networkResponse = send(request, start);
            // Any status outside 200 to 299 becomes a plain VolleyError in this stub, whereas
            // Volley's network layer raises subclasses such as ServerError or AuthFailureError
            // according to the status.
            if (networkResponse.statusCode < 200 || networkResponse.statusCode > 299) {
                response = Response.error(new VolleyError("HTTP " + networkResponse.statusCode, networkResponse));
            } else {
                response = request.parseNetworkResponse(networkResponse);
            }
        } catch (IOException e) {
            VolleyError error = new VolleyError(e);
            error.netError = e.toString();
            error.setNetworkTimeMs(System.currentTimeMillis() - start);
            response = Response.error(error);
        } catch (AuthFailureError e) {
            response = Response.error(e);
        }
        final Response<T> result = response;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (request.isCanceled()) {
                    return;
                }
                if (result.isSuccess()) {
                    request.deliverResponse(result.result);
                } else {
                    request.deliverError(result.error);
                }
                request.deliverFinally();
            }
        });
    }

    private NetworkResponse send(Request<?> request, long start) throws IOException, AuthFailureError {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        // The timeout is applied to a single attempt that is never retried, unlike Volley, which
        // retries timed-out requests as the retry policy allows.
        int timeout = request.getRetryPolicy().getCurrentTimeout();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        try {
            if (request.getMethod() == Request.Method.POST) {
                connection.setRequestMethod("POST");
                byte[] body = request.getBody();
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", request.getBodyContentType());
                    OutputStream out = connection.getOutputStream();
                    out.write(body);
                    out.close();
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    data.write(buffer, 0, read);
                }
                in.close();
            }
            Map<String, String> headers = new HashMap<String, String>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            return new NetworkResponse(status, data.toByteArray(), headers, false,
                    System.currentTimeMillis() - start);
        } finally {
            connection.disconnect();
        }
    }
}
