/*
 * Sends requests through the THttpRequest singleton to a local MockWebServer and checks that the
 * parsed object, or a THttpError, reaches the callback on the main thread. Every callback appends
 * to the shared answers list, and answer() waits through AppFlow.waitUntil until the list is not
 * empty and then removes its first element, so results are read in arrival order. The last test
 * starts a StandInServer with its DATA set and calls the app's own API classes instead of
 * THttpRequest directly.
 */
package com.lorvelia.jisuanqi;

import android.os.Looper;

import com.lorvelia.jisuanqi.api.TCheckAppApi;
import com.lorvelia.jisuanqi.api.TIndexApi;
import com.lorvelia.jisuanqi.network.THttpError;
import com.lorvelia.jisuanqi.network.THttpRequest;
import com.lorvelia.jisuanqi.network.THttpResponse;
import com.lorvelia.jisuanqi.network.TParamBuilder;
import com.lorvelia.jisuanqi.network.entity.TDownInfo;
import com.lorvelia.jisuanqi.network.entity.TIndexImageEntity;
import com.lorvelia.jisuanqi.network.entity.TIndexResultData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's HTTP helper: a parsed object, or a THttpError, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    /**
     * A new server for each test, started in setUp and shut down in tearDown, so queued responses
     * never carry over to another test.
     */
    private MockWebServer server;
    /**
     * Filled by the callbacks and drained by answer(); it holds both parsed objects and THttpError
     * instances.
     */
    private final List<Object> answers = new ArrayList<Object>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Records the answer, and that it came on the main thread; subclassed with a concrete T as the app does. */
    private abstract class Recorded<T> extends THttpResponse<T> {
        @Override
        public void onResponse(T response) {
            // The assertion runs inside the callback, so it fails if a result is delivered off the
            // main thread.
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            answers.add(response);
        }

        @Override
        public void onErrorResponse(THttpError httpError) {
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            answers.add(httpError);
        }
    }

    /**
     * Waits until at least one callback has run, then removes and returns the oldest result, so
     * two requests made in a row are matched by two calls in order.
     */
    private Object answer() throws Exception {
        AppFlow.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !answers.isEmpty();
            }
        });
        return answers.remove(0);
    }

    @Test
    public void getAndPostDeliverTheParsedObject() throws Exception {
        String body = "{\"status\":1,\"infoid\":\"3\",\"flag\":1,\"title\":\"装修管家\"}";
        // Two identical responses are queued because the test makes two requests, a GET and then a
        // POST.
        server.enqueue(new MockResponse().setBody(body));
        server.enqueue(new MockResponse().setBody(body));
        // The action already in the URL and the q parameter from TParamBuilder both end up in the
        // query string, as the checks below show.
        THttpRequest.getInstance().get(server.url("/app?action=x").toString(), new TParamBuilder().add("q", "瓷砖"), new Recorded<TDownInfo>() {});
        TDownInfo info = (TDownInfo) answer();
        assertEquals("装修管家", info.getTitle());
        assertEquals("3", info.getInfoid());
        RecordedRequest sent = server.takeRequest();
        assertEquals("GET", sent.getMethod());
        assertEquals("瓷砖", sent.getRequestUrl().queryParameter("q"));
        assertEquals("x", sent.getRequestUrl().queryParameter("action"));

        // a screen that closes cancels all; the next request still goes out
        THttpRequest.getInstance().cancelAll();
        // The server answers in queue order, so this POST receives the second response.
        THttpRequest.getInstance().post(server.url("/app").toString(), new TParamBuilder().add("q", "1"), new Recorded<TDownInfo>() {});
        assertEquals(1, ((TDownInfo) answer()).getFlag());
        sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        // The expected body keeps a trailing & after the last pair.
        assertEquals("q=1&", sent.getBody().readUtf8());
    }

    @Test
    public void aBodyThatIsNotJsonOfTheTypeIsAnError() throws Exception {
        server.enqueue(new MockResponse().setBody("<html>busy</html>"));
        // A null parameter builder is passed, and the HTML body cannot be parsed as TDownInfo, so
        // onErrorResponse is expected instead of onResponse.
        THttpRequest.getInstance().get(server.url("/app").toString(), null, new Recorded<TDownInfo>() {});
        assertTrue(answer() instanceof THttpError);
    }

    @Test
    public void theAppApisGoThroughIt() throws Exception {
        // This server answers from its DATA set rather than the MockWebServer queue, and the
        // finally block stops it even if an assertion fails.
        StandInServer standIn = StandInServer.start(StandInServer.DATA);
        try {
            new TCheckAppApi().checkApp(new Recorded<TDownInfo>() {});
            TDownInfo info = (TDownInfo) answer();
            assertEquals("http://www.decor-app.example/mobileapp/housekeeper.html", info.getUrl());

            // The anonymous subclass fixes the nested generic type that the response is parsed
            // into.
            new TIndexApi().getIndexAd(new Recorded<TIndexResultData<TIndexImageEntity>>() {});
            @SuppressWarnings("unchecked")
            TIndexResultData<TIndexImageEntity> ad = (TIndexResultData<TIndexImageEntity>) answer();
            assertEquals("http://img.decor-app.example/ad/index.png", ad.getData().getUrl());
            assertEquals("1136", ad.getData().getHeight());
        } finally {
            standIn.stop();
        }
    }
}
