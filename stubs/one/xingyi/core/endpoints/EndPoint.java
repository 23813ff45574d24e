// Stand-in for the missing core library: answers the requests that are its own, and gives empty for the others.
package one.xingyi.core.endpoints;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import one.xingyi.core.http.ServiceRequest;
import one.xingyi.core.http.ServiceResponse;

public interface EndPoint {
    CompletableFuture<Optional<ServiceResponse>> apply(ServiceRequest request);

    static <J> EndPoint javascript(EndpointContext<J> context, String pattern) {
        return matching("GET", pattern, (request, id) -> CompletableFuture.completedFuture(new ServiceResponse(200, "application/javascript", context.javascript())));
    }

    /** The pattern's path, {host} dropped, must equal the request's; an {id} at its end matches one path segment, handed to fn. */
    static EndPoint matching(String method, String pattern, BiFunction<ServiceRequest, String, CompletableFuture<ServiceResponse>> fn) {
        String path = pattern.replace("{host}", ""), prefix = path.replace("{id}", "");
        boolean hasId = path.endsWith("{id}");
        return request -> {
            String rest = request.path().startsWith(prefix) ? request.path().substring(prefix.length()) : null;
            boolean matches = request.method().equals(method) && rest != null && (hasId ? !rest.isEmpty() && !rest.contains("/") : rest.isEmpty());
            return matches ? fn.apply(request, rest).thenApply(Optional::of) : CompletableFuture.completedFuture(Optional.empty());
        };
    }
}
