// Stand-in for the missing core library: one endpoint per controller operation, each made from the controller's function.
package one.xingyi.core.mediatype;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import one.xingyi.core.endpoints.EndPoint;
import one.xingyi.core.http.ServiceRequest;
import one.xingyi.core.utils.IdAndValue;

public interface IResourceEndpoints<T> {
    EndPoint get(Function<String, CompletableFuture<Optional<T>>> fn);
    EndPoint put(Function<IdAndValue<T>, CompletableFuture<T>> fn);
    EndPoint delete(Function<String, CompletableFuture<Boolean>> fn);
    EndPoint createWithId(Function<String, CompletableFuture<T>> fn);
    EndPoint createWithoutId(Function<ServiceRequest, T> reader, Function<T, CompletableFuture<IdAndValue<T>>> fn);
}
