/*
 * Drives the network library's GET, POST, multipart and upload calls against a local
 * MockWebServer, first on the OkHttp backend and then, after useVolley switches the shared backend
 * flag and runs init, on the Volley one. Each request gets a fresh Recorder from listener() and is
 * sent through run, or started directly and collected with finish; both wait until that Recorder
 * holds "finally". The server's recorded request is then checked for method, path, parameters and
 * body. setUp registers appid=20 as a public parameter that the GET and form checks expect to
 * find. tearDown puts the backend flag back and stops the Volley queue, so the next test starts on
 * OkHttp.
 */
package com.lorvelia.net;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.jisuanqi.AppFlow;
import com.lorvelia.net.multrequest.TFileItem;
import com.lorvelia.net.multrequest.TFormItem;
import com.lorvelia.net.multrequest.TOkMultiFormRequest;
import com.lorvelia.net.multrequest.TReflectResponse;
import com.lorvelia.net.multrequest.TTextItem;
import com.lorvelia.net.okrequest.TOkBaseApi;
import com.lorvelia.net.volleyRequest.TVolleyUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The network library against a server on 127.0.0.1, with the OkHttp backend and with the Volley one. */
@RunWith(RobolectricTestRunner.class)
public class NetTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static class Item {
        String name;
    }

    /**
     * The full generic type TResponse<Item>, kept by the anonymous TypeToken subclass because a
     * class literal would lose the Item argument to erasure; every request is given it so replies
     * are read into Item.
     */
    static final Type TYPE = new TypeToken<TResponse<Item>>() {}.getType();

    /** Writes down what reaches the listener, and on which thread. */
    static class Recorder extends TReflectResponse<Item> {
        final List<String> events = new ArrayList<String>();

        private String thread() {
            // Empty on the main looper and a suffix anywhere else, including a thread with no
            // looper, where myLooper is null; since the expected lists carry no suffix, they also
            // prove delivery on the main thread.
            return Looper.myLooper() == Looper.getMainLooper() ? "" : " (off the main thread)";
        }

        @Override
        public void onResponse(TResponse<Item> response) {
            events.add("data " + response.getData().name + thread());
        }

        @Override
        public void onErrorResponse(TError error) {
            events.add("error " + error.getmErrorCode() + " " + error.getmErrorMsg() + thread());
        }

        @Override
        public void onFinalizeResponse() {
            // No thread suffix is added, so finish can match the exact string "finally" to tell
            // that the request is over.
            events.add("finally");
        }
    }

    private MockWebServer server;
    private Recorder recorder;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Every request then carries appid=20: get checks it in the query, and
        // okHttpPostSendsAForm checks it in the form body.
        TNetPublicParamter.addPublicParamter("appid", "20");
    }

    @After
    public void tearDown() throws Exception {
        // HTTP_PRODUCE is a static that useVolley changes, so it is reset here before the Volley
        // queue is stopped.
        TVolleyUtil.HTTP_PRODUCE = TVolleyUtil.HTTP_OK;
        TVolleyUtil.stop();
        server.shutdown();
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    private void reply(String body) {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body));
    }

    /** A fresh listener for the next request; run waits on it. */
    private Recorder listener() {
        // run and finish wait on this field, so each request needs its own listener() call made
        // before it is sent; reusing a Recorder would find the earlier "finally" and return at
        // once.
        recorder = new Recorder();
        return recorder;
    }

    private List<String> run(TRequest request) throws Exception {
        request.doRequest();
        return finish();
    }

    /** Waits until the listener has been told the request finished. */
    private List<String> finish() throws Exception {
        // Captured into a final local for the anonymous Callable; the list returned is this
        // Recorder's own list, not a copy.
        final Recorder recorder = this.recorder;
        AppFlow.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return recorder.events.contains("finally");
            }
        });
        return recorder.events;
    }

    private static Map<String, String> params(String key, String value) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(key, value);
        return params;
    }

    /** Sends a GET answered with data: the listener gets it on the main thread, then finally. */
    private RecordedRequest get(TRequest request) throws Exception {
        // errorCode 0 with data is the success shape for GET; the data line has no thread suffix,
        // so it must have arrived on the main thread.
        reply("{\"errorCode\":0,\"data\":{\"name\":\"瓷砖\"}}");
        assertEquals(Arrays.asList("data 瓷砖", "finally"), run(request));
        RecordedRequest sent = server.takeRequest();
        assertEquals("GET", sent.getMethod());
        assertEquals("20", sent.getRequestUrl().queryParameter("appid"));
        return sent;
    }

    private RecordedRequest post(TRequest request) throws Exception {
        // POST replies use success 200 rather than errorCode 0, so both success shapes are
        // exercised.
        reply("{\"success\":200,\"data\":{\"name\":\"ok\"}}");
        assertEquals(Arrays.asList("data ok", "finally"), run(request));
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        return sent;
    }

    /** Two error replies, errorCode with errorMsg and code with message: each reaches onErrorResponse, then finally. */
    private void errors() throws Exception {
        // MockWebServer answers in queue order, so the first request gets code 5 and the second
        // code 7.
        reply("{\"errorCode\":5,\"errorMsg\":\"参数错误\"}");
        reply("{\"code\":7,\"message\":\"no login\"}");
        // Copied so that the second request's events are appended to a separate list rather than
        // to the first Recorder's own.
        List<String> events = new ArrayList<String>(run(new TBaseApi().createGetRequest(url("/list"), params("k", "v"), TYPE, listener())));
        events.addAll(run(new TBaseApi().createGetRequest(url("/list"), params("k", "v"), TYPE, listener())));
        assertEquals(Arrays.asList("error 5 参数错误", "finally", "error 7 no login", "finally"), events);
    }

    private List<TFormItem> form() throws Exception {
        // A real file in the rule's temporary folder; the multipart bodies are searched for its
        // bytes, PNGDATA.
        File photo = folder.newFile("room.png");
        Files.write(photo.toPath(), "PNGDATA".getBytes("UTF-8"));
        return Arrays.<TFormItem>asList(new TTextItem("title", "客厅", "utf-8"), new TFileItem("photo", photo.getPath()));
    }

    @Test
    public void okHttpGetDeliversTheDataOnTheMainThread() throws Exception {
        RecordedRequest sent = get(new TBaseApi().createGetRequest(url("/list"), params("city", "深圳"), TYPE, listener()));
        assertEquals("/list", sent.getRequestUrl().encodedPath());
        assertEquals("深圳", sent.getRequestUrl().queryParameter("city"));
        sent = get(new TOkBaseApi().createRequest(url("/find"), TRequest.METHOD_GET, params("page", "2"), TYPE, listener()));
        assertEquals("2", sent.getRequestUrl().queryParameter("page"));
        // the type a TReflectResponse listener gives, asked for a second time
        Recorder listener = listener();
        listener.getType();
        sent = get(new TBaseApi().createRequest(url("/find"), TRequest.METHOD_GET, params("page", "3"), listener.getType(), listener));
        assertEquals("3", sent.getRequestUrl().queryParameter("page"));
    }

    @Test
    public void okHttpPostSendsAForm() throws Exception {
        RecordedRequest sent = post(new TOkBaseApi().createPostRequest(url("/save"), params("area", "12.5"), TYPE, listener()));
        String body = sent.getBody().readUtf8();
        // The public appid parameter goes into the POST form body alongside the request's own
        // parameter.
        assertTrue(body, body.contains("area=12.5") && body.contains("appid=20"));
        sent = post(new TBaseApi().createRequest(url("/save"), TRequest.METHOD_POST, params("area", "3"), TYPE, listener()));
        assertTrue(sent.getBody().readUtf8().contains("area=3"));
    }

    @Test
    public void okHttpErrorRepliesReachOnErrorResponse() throws Exception {
        errors();
        // a reply that is not JSON, then a server that is gone: an error and finally, for a request and an upload
        List<TFormItem> form = form();
        // A body that is not JSON gives error code 0 with the library's parse-error message, for
        // the request and for the upload alike.
        reply("<html>busy</html>");
        assertEquals(Arrays.asList("error 0 数据解析出错了！", "finally"),
                run(new TBaseApi().createGetRequest(url("/list"), params("k", "v"), TYPE, listener())));
        reply("<html>busy</html>");
        // upload is not a TRequest, so it is started directly and collected with finish;
        // listener() runs as an argument, so the Recorder is set before finish reads it.
        new TOkMultiFormRequest().upload(url("/upload"), form, listener(), TYPE);
        assertEquals(Arrays.asList("error 0 数据解析出错了！", "finally"), finish());

        // Started and shut down only to get the URL of a port with nothing listening, so the
        // connection is refused and the error message starts with the ConnectException's toString.
        MockWebServer gone = new MockWebServer();
        gone.start();
        String url = gone.url("/list").toString();
        gone.shutdown();
        List<String> events = run(new TBaseApi().createGetRequest(url, params("k", "v"), TYPE, listener()));
        assertTrue(events.toString(), events.get(0).startsWith("error 0 java.net.ConnectException") && events.get(1).equals("finally"));
        new TOkMultiFormRequest().upload(url, form, listener(), TYPE);
        events = finish();
        assertTrue(events.toString(), events.get(0).startsWith("error 0 java.net.ConnectException") && events.get(1).equals("finally"));
    }

    @Test
    public void okHttpMultipartSendsTextAndFileParts() throws Exception {
        List<TFormItem> form = form();
        RecordedRequest sent = post(new TOkBaseApi().createMultFormRequst(url("/upload"), form, listener(), TYPE));
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("name=\"title\"") && body.contains("客厅"));
        assertTrue(body, body.contains("name=\"photo\"; filename=\"room.png\"") && body.contains("PNGDATA"));

        reply("{\"errorCode\":0,\"data\":{\"name\":\"up\"}}");
        new TOkMultiFormRequest().upload(url("/upload"), form, listener(), TYPE);
        assertEquals(Arrays.asList("data up", "finally"), finish());
        body = server.takeRequest().getBody().readUtf8();
        // upload sends the file part under the field name file, with the item's name photo as the
        // filename, unlike createMultFormRequst, which used photo and room.png.
        assertTrue(body, body.contains("name=\"file\"; filename=\"photo\"") && body.contains("PNGDATA") && body.contains("客厅"));
    }

    private void useVolley() {
        TVolleyUtil.HTTP_PRODUCE = TVolleyUtil.HTTP_VOLLEY;
        // The backend flag is set before init runs; a trailing slash, if any, is stripped from the
        // base URL, and /api has none, so THost.HOST equals url("/api").
        new TNetInitor().init(url("/api").replaceAll("/$", ""), RuntimeEnvironment.getApplication());
    }

    @Test
    public void volleyGetAndPostAfterInit() throws Exception {
        useVolley();
        assertEquals(url("/api"), THost.HOST);
        assertEquals("深圳", get(new TBaseApi().createGetRequest(url("/list"), params("city", "深圳"), TYPE, listener()))
                .getRequestUrl().queryParameter("city"));
        // With no URL given, the POST goes to THost.HOST, so the recorded path is /api.
        RecordedRequest sent = post(new TBaseApi().createPostRequest(params("area", "12.5"), TYPE, listener()));
        assertEquals("/api", sent.getRequestUrl().encodedPath());
        assertTrue(sent.getBody().readUtf8().contains("area=12.5"));
    }

    @Test
    public void volleyErrorRepliesReachOnErrorResponse() throws Exception {
        useVolley();
        // The same two error replies as on OkHttp, now read by the Volley request.
        errors();
    }

    @Test
    public void volleyMultipartSendsTextAndFileParts() throws Exception {
        useVolley();
        RecordedRequest sent = post(new TBaseApi().createMultFormRequst(url("/upload"), form(), listener(), TYPE));
        // The multipart request supplies its own Content-Type with a boundary, and this queue
        // sends whatever getBodyContentType returns.
        assertTrue(sent.getHeader("Content-Type").startsWith("multipart/form-data; boundary="));
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("name=\"title\"") && body.contains("客厅"));
        // There is no space after the semicolon here, unlike the OkHttp part header, because each
        // backend writes its own part headers.
        assertTrue(body, body.contains("name=\"photo\";filename=\"room.png\"") && body.contains("PNGDATA"));
    }
}
