/*
 * Serves the Primitives resource over HTTP with the JDK's HttpServer. start builds one list of
 * endpoints, and every request is checked against that list through a single context. respond
 * turns each exchange into a ServiceRequest and answers it. answer asks the endpoints in list
 * order, and the first one that gives a response wins. A RuntimeException thrown while answering
 * becomes a 500, and a request that no endpoint takes becomes a 404.
 */
package one.xingyi.rest2test.server;

import static one.xingyi.rest2test.server.companion.PrimitivesCompanion.companion;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Optional;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import one.xingyi.core.endpoints.EndPoint;
import one.xingyi.core.endpoints.EndpointContext;
import one.xingyi.core.http.ServiceRequest;
import one.xingyi.core.http.ServiceResponse;
import one.xingyi.core.marshelling.JacksonJson;
import one.xingyi.core.mediatype.IResourceEndpoints;
import one.xingyi.core.mediatype.ServerMediaTypeContext;
import one.xingyi.rest2test.server.controller.PrimitivesController;
import one.xingyi.rest2test.server.domain.Primitives;

/**
 * Serves the Primitives resource over HTTP: java one.xingyi.rest2test.server.PrimitivesServer [port], 9000 by default.
 */
public class PrimitivesServer {
    /**
     * A first argument that is not a whole number throws NumberFormatException before any server
     * starts.
     */
    public static void main(String[] args) throws IOException {start(args.length > 0 ? Integer.parseInt(args[0]) : 9000);}

    /**
     * Port 0 lets the system pick a free port, which the caller can then read from
     * getAddress().getPort(); the tests do this.
     */
    public static HttpServer start(int port) throws IOException {
        List<EndPoint> endpoints = endpoints();
        // A backlog of 0 makes HttpServer use the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        // The context "/" is a prefix of every path, so all requests reach respond. They all share
        // the one endpoint list built above.
        server.createContext("/", exchange -> respond(exchange, endpoints));
        server.start();
        return server;
    }

    /** The code endpoints come first, or /primitive/code would be read as the id "code". */
    static List<EndPoint> endpoints() {
        var json = new JacksonJson();
        // One controller, and so one in-memory store, sits behind every resource endpoint for as
        // long as the server runs.
        var controller = new PrimitivesController<>(json);
        var context = new EndpointContext<>(companion.javascript(), "http://", json);
        // controller::stateFn picks the state used when links are written. JSON is read and
        // written with the same JacksonJson.
        IResourceEndpoints<Primitives> resource = companion.endpoints(new ServerMediaTypeContext<>("http://", json, json), controller::stateFn);
        return List.of(companion.PrimitivescodeEndpoint(context), companion.entityCodeEndpoint(context), companion.entityEndpoint(context, List.of(companion)),
                resource.get(controller::getOptional), resource.put(controller::put), resource.delete(controller::delete), resource.createWithId(controller::createWithId),
                resource.createWithoutId(controller::createWithoutIdRequestFrom, controller::createWithoutId));
    }

    /**
     * The Host header is null when the request has none. The body is read in full as UTF-8 before
     * any endpoint sees it.
     */
    static void respond(HttpExchange exchange, List<EndPoint> endpoints) throws IOException {
        ServiceResponse response;
        try {
            response = answer(new ServiceRequest(exchange.getRequestMethod(), exchange.getRequestHeaders().getFirst("Host"), exchange.getRequestURI().getPath(),
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)), endpoints);
        } catch (RuntimeException e) {
            // This also catches the CompletionException that join throws when an endpoint's future
            // fails. A null message becomes the text "null".
            response = new ServiceResponse(500, "text/plain", String.valueOf(e.getMessage()));
        }
        byte[] body = response.body().getBytes(StandardCharsets.UTF_8);
        // Headers go out at sendResponseHeaders, so Content-Type must be set before that call.
        exchange.getResponseHeaders().set("Content-Type", response.contentType());
        // An empty body passes length 0, which HttpExchange treats as chunked with no fixed
        // length; closing the stream below ends it.
        exchange.sendResponseHeaders(response.status(), body.length);
        try (OutputStream out = exchange.getResponseBody()) {out.write(body);}
    }

    /** The first endpoint that answers gives the response; 404 when none does. */
    static ServiceResponse answer(ServiceRequest request, List<EndPoint> endpoints) {
        for (EndPoint endpoint : endpoints) {
            // join blocks on each endpoint in turn, so endpoints run one after another, and those
            // after the first answer are never asked.
            Optional<ServiceResponse> response = endpoint.apply(request).join();
            if (response.isPresent()) return response.get();
        }
        // For example, GET /primitive/a/b answers "/primitive/a/b not found".
        return new ServiceResponse(404, "text/plain", request.path() + " not found");
    }
}
