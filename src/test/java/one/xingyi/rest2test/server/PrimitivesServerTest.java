/*
 * Tests the server end to end by sending real HTTP requests with the JDK HttpClient to one server
 * started on a free port for the whole class. The tests share that server's in-memory store, so
 * each test uses its own ids ("made", "gone") or reads back the id it was given. answer requires a
 * 200 whose JSON carries the companion's lens lines, and value reads the entity out of it. One
 * last test calls a fresh controller directly.
 */
package one.xingyi.rest2test.server;

import static one.xingyi.rest2test.server.companion.PrimitivesCompanion.companion;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;
import one.xingyi.core.client.ISimpleList;
import one.xingyi.core.marshelling.ContextForJson;
import one.xingyi.core.marshelling.JacksonJson;
import one.xingyi.rest2test.server.controller.PrimitivesController;
import one.xingyi.rest2test.server.domain.Primitives;

class PrimitivesServerTest {
    static HttpServer server;
    static String host;
    final JacksonJson json = new JacksonJson();
    /**
     * Every field differs from the createWithId defaults, so a field lost in a round trip shows up
     * in equals.
     */
    final Primitives primitives = new Primitives("n", 1, 2, true, false, 1.5, 2.5, ISimpleList.fromList(List.of("a")), ISimpleList.fromList(List.of(3)), ISimpleList.fromList(List.of(4.5)), ISimpleList.fromList(List.of(true)));

    @BeforeAll static void start() throws Exception {
        server = PrimitivesServer.start(0);
        host = "http://localhost:" + server.getAddress().getPort();
    }
    @AfterAll static void stop() {server.stop(0);}

    HttpResponse<String> send(String method, String path, String body) throws Exception {
        // A null body sends no body at all, for GET, DELETE and POST with an id.
        var request = HttpRequest.newBuilder(URI.create(host + path)).method(method, body == null ? BodyPublishers.noBody() : BodyPublishers.ofString(body)).build();
        return HttpClient.newHttpClient().send(request, BodyHandlers.ofString());
    }
    Map<?, ?> answer(HttpResponse<String> response) {
        // The body is the failure message, so a 404 or 500 text shows in the report.
        assertEquals(200, response.statusCode(), response.body());
        var answer = (Map<?, ?>) json.parse(response.body());
        assertEquals(companion.lensLines(), answer.get("lens"));
        return answer;
    }
    Primitives value(HttpResponse<String> response) {return companion.fromJson(json, ((Map<?, ?>) answer(response).get("value")));}
    String body(Primitives value) {return json.fromJ(value.toJson(json, new ContextForJson(host)));}

    @Test void discoverGivesTheUrlAndCodePatterns() throws Exception {
        var response = send("GET", "/primitive", null);
        assertEquals(200, response.statusCode());
        assertEquals("{\"url\":\"" + host + "/primitive/{id}\",\"code\":\"" + host + "/primitive/code\"}", response.body());
    }

    @Test void lensCodeIsServedAtPrimitiveCodeAndResourceCode() throws Exception {
        // Both paths must answer with the same javascript.
        for (String path : List.of("/primitive/code", "/resource/code")) {
            var response = send("GET", path, null);
            assertEquals(200, response.statusCode());
            assertEquals("application/javascript", response.headers().firstValue("Content-Type").orElseThrow());
            assertEquals(companion.javascript(), response.body());
        }
    }

    @Test void createWithoutIdThenGetByTheIdItGave() throws Exception {
        // The generated id depends on how many creates ran before, so the test reads it back
        // instead of assuming "1".
        var created = answer(send("POST", "/primitive", body(primitives)));
        assertEquals(primitives, value(send("GET", "/primitive/" + created.get("id"), null)));
    }

    @Test void createWithIdThenPutThenGet() throws Exception {
        // The createWithId default entry, as shown by toString.
        assertEquals("Primitives(made,0,0,false,false,0.0,0.0,[],[],[],[])", value(send("POST", "/primitive/made", null)).toString());
        assertEquals("made", value(send("GET", "/primitive/made", null)).name());
        // PUT replaces the stored entry and answers with the new value.
        assertEquals(primitives, value(send("PUT", "/primitive/made", body(primitives))));
        assertEquals(primitives, value(send("GET", "/primitive/made", null)));
    }

    @Test void deleteAnswersTrueThenFalseAndTheGetIs404() throws Exception {
        send("POST", "/primitive/gone", null);
        // DELETE answers the bare text "true" or "false", not a lens-and-value object.
        assertEquals("true", send("DELETE", "/primitive/gone", null).body());
        assertEquals("false", send("DELETE", "/primitive/gone", null).body());
        var response = send("GET", "/primitive/gone", null);
        assertEquals(404, response.statusCode());
        assertEquals("Primitives gone not found", response.body());
    }

    @Test void aBodyThatIsNotJsonIs500AndAPathThatNoEndpointServesIs404() throws Exception {
        // The body cannot be parsed as JSON, and that failure ends up as a 500 from respond's
        // catch.
        assertEquals(500, send("POST", "/primitive", "not json").statusCode());
        // Two segments after /primitive/ fit no endpoint, so answer's own 404 text comes back.
        var response = send("GET", "/primitive/a/b", null);
        assertEquals(404, response.statusCode());
        assertEquals("/primitive/a/b not found", response.body());
    }

    @Test void controllerGetFailsForAnUnknownId() {
        // The failed future surfaces from join as CompletionException.
        assertThrows(CompletionException.class, () -> new PrimitivesController<>(json).get("unknown").join());
    }
}
