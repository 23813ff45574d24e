// Stand-in for the missing core library: the endpoint that lets a client discover the resources.
package one.xingyi.core;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import one.xingyi.core.endpoints.BookmarkCodeAndUrlPattern;
import one.xingyi.core.endpoints.EndPoint;
import one.xingyi.core.endpoints.EndpointContext;
import one.xingyi.core.endpoints.HasBookmarkAndUrl;
import one.xingyi.core.http.ServiceResponse;
import one.xingyi.core.marshelling.JsonWriter;

public class EndPointFactorys {
    public static <J> EndPoint entityEndpointFromContext(EndpointContext<J> context, List<HasBookmarkAndUrl> companions) {
        return request -> CompletableFuture.completedFuture(companions.stream().map(HasBookmarkAndUrl::bookmarkAndUrl)
                .filter(pattern -> request.method().equals("GET") && request.path().equals(pattern.bookmark()))
                .findFirst().map(pattern -> entity(context, context.protocol() + request.host(), pattern)));
    }

    static <J> ServiceResponse entity(EndpointContext<J> context, String host, BookmarkCodeAndUrlPattern pattern) {
        JsonWriter<J> writer = context.jsonWriter();
        J json = writer.makeObject("url", pattern.urlPattern().replace("{host}", host), "code", pattern.codePattern().replace("{host}", host));
        return new ServiceResponse(200, "application/json", writer.fromJ(json));
    }
}
