/*
 * Tests NetFactory against a local MockWebServer under Robolectric. A factory subclass moves each
 * request URL onto the server, and each request is sent with a Listener that records whichever
 * callback arrives. await() idles the main looper until a callback comes or time runs out. Each
 * test enqueues canned responses before sending, since MockWebServer answers requests in enqueue
 * order. The cases cover refusals and bad bodies going to onError, a download written under the
 * given path and name, a multipart upload, and cancelling by request id.
 */
package com.example.lzflibrarys.net;

import android.os.Looper;

import com.example.lzflibrarys.net.base.BaseDownOverListener;
import com.example.lzflibrarys.net.base.BaseNetOverListener;
import com.example.lzflibrarys.net.base.BaseRequest;
import com.example.lzflibrarys.net.base.BaseUpOverListener;
import com.example.lzflibrarys.ui.BaseApplication;
import com.quareNix.MFExchange.userinfo.bean.news.BankCardResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetFactoryTest {
    private MockWebServer server;
    /**
     * Prefixes the relative path with the server's /api/ URL, so path "card" becomes
     * <server>/api/card. It reads server when BeforeNet runs, so setUp must have started the
     * server before any request.
     */
    private final NetFactory factory = new NetFactory() {
        @Override
        protected BaseRequest BeforeNet(BaseRequest base) {
            base.setUrl(server.url("/api/").toString() + base.getUrl());
            return base;
        }
    };

    /** Records the one callback a request gets. */
    static class Listener implements BaseNetOverListener<Object>, BaseUpOverListener<Object>, BaseDownOverListener {
        /**
         * Each field stays null until its callback fires; done() is true once any one of them is
         * set.
         */
        Object data;
        String error;
        File file;

        public void onSuccess(Object data, String tag) { this.data = data; }
        public void onError(String error) { this.error = error; }
        public void upProgress(float progress, long total) { }
        public void downProgress(float progress, long total) { }
        public void downSuccess(String filePath, File tag) { file = tag; }
        public void downError(Exception e) { error = e.toString(); }

        boolean done() { return data != null || error != null || file != null; }
    }

    @Before
    public void setUp() throws Exception {
        BaseApplication.mContext = RuntimeEnvironment.getApplication();
        // A fresh server for each test, so queued responses and recorded requests never carry over
        // between tests.
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls every 20 ms and idles the main looper each time, so callbacks posted to the main
     * thread run. On timeout it returns silently and leaves the assertions to fail; 5000 ms allows
     * about 250 polls.
     */
    private static void await(Listener listener, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!listener.done() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds a request with a relative path that BeforeNet completes, BankCardResp as the expected
     * entity class, and one auth parameter whose value is a JSON string.
     */
    private static BaseRequest request(String path) {
        BaseRequest request = new BaseRequest();
        request.setUrl(path);
        request.setmEntity_class(BankCardResp.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("auth", "{\"version\":30}");
        request.setMap(params);
        return request;
    }

    /**
     * The enqueue comes before netWork, so the response is already waiting when the request
     * arrives; returns after a callback or after 5 s.
     */
    private Listener send(String body, int httpCode) throws Exception {
        server.enqueue(new MockResponse().setResponseCode(httpCode).setBody(body));
        Listener listener = new Listener();
        factory.netWork(request("card"), listener);
        await(listener, 5000);
        return listener;
    }

    @Test
    public void refusalsHttpErrorsAndBadBodiesReachOnError() throws Exception {
        // A parseable body with statusCode 300 still counts as an error, and onError gets the
        // whole raw body, not just the message.
        String refused = "{\"statusCode\":300,\"message\":\"密码错误\"}";
        Listener listener = send(refused, 200);
        assertNull(listener.data);
        assertEquals(refused, listener.error);

        // An HTTP 500 carrying a success-looking body also goes to onError; only a non-null error
        // is checked, not its text.
        listener = send("{\"statusCode\":200}", 500);
        assertNull(listener.data);
        assertNotNull(listener.error);

        // A non-JSON body with HTTP 200 reaches onError as the raw body text.
        listener = send("<html>502</html>", 200);
        assertNull(listener.data);
        assertEquals("<html>502</html>", listener.error);

        // a success whose data is not what the request asked for
        String unfit = "{\"statusCode\":200,\"message\":\"\",\"data\":\"none\"}";
        // Data given as a string where BankCardResp expects something else still ends in onError
        // with the raw body.
        listener = send(unfit, 200);
        assertNull(listener.data);
        assertEquals(unfit, listener.error);
    }

    @Test
    public void downloadLandsAtThePathAndFileNameGiven() throws Exception {
        server.enqueue(new MockResponse().setBody("APK-BYTES"));
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "down");
        BaseRequest request = new BaseRequest();
        // BeforeNet only decides whether it goes: the download uses the caller's own URL.
        request.setUrl(server.url("/files/app.apk").toString());
        request.setFilePath(dir.getPath());
        request.setFileName("new.apk");
        Listener listener = new Listener();
        factory.downFile(request, listener);
        await(listener, 5000);
        // downSuccess receives the file as its tag. The test never creates dir, so the download
        // itself must create the directory for the file to land at dir/new.apk.
        assertEquals(new File(dir, "new.apk"), listener.file);
        assertEquals("APK-BYTES", new String(java.nio.file.Files.readAllBytes(listener.file.toPath())));
        // The recorded path has no /api/ prefix, which shows the caller's URL was used unchanged.
        assertEquals("/files/app.apk", server.takeRequest().getPath());
    }

    @Test
    public void uploadSendsItsFiles() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"statusCode\":200,\"message\":\"\"}"));
        // Writes a real file first, so the upload has bytes to send.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        FileWriter writer = new FileWriter(picture);
        writer.write("PICTURE");
        writer.close();
        BaseRequest request = request("head");
        HashMap<String, File> files = new HashMap<>();
        files.put("headPic", picture);
        request.setmFileHashMaps(files);
        Listener listener = new Listener();
        factory.upFile(request, listener);
        await(listener, 5000);
        // Reads the multipart body as UTF-8 text and checks the file part's name and filename, its
        // content, and that the plain auth field travels in the same body.
        String sent = server.takeRequest().getBody().readUtf8();
        assertTrue(sent.contains("name=\"headPic\"; filename=\"head.png\""));
        assertTrue(sent.contains("PICTURE"));
        assertTrue(sent.contains("name=\"auth\""));
        // A success reply with only statusCode and message still yields non-null data.
        assertNotNull(listener.data);
    }

    @Test
    public void cancelNetDropsTheRequestsOfItsTag() throws Exception {
        // The first response holds back its headers for 1 s, so that request is still in flight
        // when it is cancelled; the second response answers at once.
        server.enqueue(new MockResponse().setBody("{\"statusCode\":200,\"message\":\"\"}")
                .setHeadersDelay(1, TimeUnit.SECONDS));
        server.enqueue(new MockResponse().setBody("{\"statusCode\":200,\"message\":\"\"}"));
        BaseRequest dropped = request("slow");
        Listener droppedListener = new Listener();
        factory.netWork(dropped, droppedListener);
        // Waits up to 1 s for the server to receive the slow request, so cancelNet acts on a call
        // that has already been sent.
        server.takeRequest(1, TimeUnit.SECONDS);
        factory.cancelNet(dropped.getmId());

        Listener other = new Listener();
        Thread.sleep(2);
        factory.netWork(request("fast"), other);
        await(other, 5000);
        // After the fast request finishes, waits 1.5 s more so the cancelled one would have time
        // to call back; none of its fields may be set.
        await(droppedListener, 1500);
        assertNotNull(other.data);
        assertTrue(!droppedListener.done());
    }
}
