/*
 * Tests Request against a local HttpServer. Its handler logs each request's method, URI and body
 * in seen, and it answers with the current status and body fields, which tests change between
 * calls. send adds two fixed parameters, starts executeNetworkApi and pumps the main looper until
 * the callback fires, so each call is finished before its assertions run.
 */
package com.melvebex.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvebex.protocol.beans.UpdateVersionResult;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    private HttpServer server;
    private final List<String> seen = new ArrayList<>();
    private int status = 200;
    private String body = "{}";

    @Before
    public void startServer() throws Exception {
        // Port 0 takes a free port, which is read back below for ApiType.server_url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A GET has an empty body, so its entry ends in a space.
            seen.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + form);
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        ApiType.server_url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Request call(ApiType api, ApiType.RequestMethod method) throws InterruptedException {
        // These setters change the ApiType constant itself, so later calls and tests see the new
        // path and method.
        api.setOpt("/api?x=1");
        api.setRequestMethod(method);
        return send(api);
    }

    private Request send(ApiType api) throws InterruptedException {
        RequestParams params = new RequestParams(RuntimeEnvironment.getApplication());
        params.put("apikey", "k 1");
        params.put("page", "2");
        Request req = new Request();
        req.setApi(api);
        req.setParams(params);
        final Request[] answered = new Request[1];
        req.executeNetworkApi(r -> answered[0] = r);
        // The callback is posted to the main looper, which runs here only when idled; 1000 rounds
        // of 10 ms allow about ten seconds.
        for (int i = 0; i < 1000 && answered[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails on a timeout, which leaves the slot null.
        assertEquals(req, answered[0]);
        return req;
    }

    @Test
    public void getSendsParamsInQueryAndPostReturnsTypedBean() throws Exception {
        call(ApiType.TEST, ApiType.RequestMethod.GET);
        // "k 1" is form-encoded as k+1 and joined with & because the path already has ?x=1.
        assertEquals("GET /api?x=1&apikey=k+1&page=2 ", seen.get(0));

        body = "{\"data\":{\"version_id\":7,\"version_url\":\"u\",\"version_content\":\"c\"}}";
        Request req = call(ApiType.CHECK_UPDATE, ApiType.RequestMethod.POST);
        // POST keeps the address as set and sends the parameters as the body.
        assertEquals("POST /api?x=1 apikey=k+1&page=2", seen.get(1));
        UpdateVersionResult result = (UpdateVersionResult) req.getData();
        assertEquals("ok", result.getStatus());
        // info holds the raw response text.
        assertEquals(body, result.getInfo());
        assertEquals(7, result.data.version_id);
        assertEquals("u", result.data.version_url);
    }

    @Test
    public void eachEndpointKeepsItsOwnPathAndMethod() throws Exception {
        ApiType.TEST.setRequestMethod(ApiType.RequestMethod.GET);
        send(ApiType.CHECK_SMS);
        // Changing TEST's method must leave CHECK_SMS with its own path and POST.
        assertEquals("POST /home/index/checkCode/ apikey=k+1&page=2", seen.get(0));
    }

    @Test
    public void serverErrorAndUnparsableBodyReachCallbackAsFailure() throws Exception {
        status = 500;
        // A 500 becomes a NetworkException, and its message, not "ok", is the status.
        assertNotEquals("ok", call(ApiType.TEST, ApiType.RequestMethod.GET).getData().getStatus());
        status = 200;
        body = "not json";
        // An unparsable body fails in fastjson and ends the same way.
        assertNotEquals("ok", call(ApiType.TEST, ApiType.RequestMethod.GET).getData().getStatus());
    }
}
