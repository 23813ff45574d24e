// Stand-in for the missing core library: serves a resource as JSON, each answer with its lens lines.
package one.xingyi.core.mediatype;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import java.util.function.Function;

import one.xingyi.core.client.ISimpleList;
import one.xingyi.core.endpoints.BookmarkCodeAndUrlPattern;
import one.xingyi.core.endpoints.EndPoint;
import one.xingyi.core.http.ServiceRequest;
import one.xingyi.core.http.ServiceResponse;
import one.xingyi.core.marshelling.ContextForJson;
import one.xingyi.core.marshelling.HasJsonWithLinks;
import one.xingyi.core.sdk.IXingYiServesResourceCompanion;
import one.xingyi.core.utils.IdAndValue;

public record JsonAndLensDefnServerMediaTypeDefn<J, T extends HasJsonWithLinks<ContextForJson, T>>(
        String name, IXingYiServesResourceCompanion<?, T> companion, ServerMediaTypeContext<J> context, List<String> lensLines) implements IXingYiServerMediaTypeDefn<T> {

    @Override public IResourceEndpoints<T> endpoints(String protocol, BookmarkCodeAndUrlPattern bookmarkAndUrl, Function<T, String> stateFn) {
        String url = bookmarkAndUrl.urlPattern();
        BiFunction<ServiceRequest, T, J> value = (request, entity) -> entity.toJsonWithLinks(context.writer(), new ContextForJson(protocol + request.host()), stateFn);
        return new IResourceEndpoints<>() {
            public EndPoint get(Function<String, CompletableFuture<Optional<T>>> fn) {return EndPoint.matching("GET", url, (request, id) -> fn.apply(id).thenApply(entity -> entity.map(e -> ok("lens", lens(), "value", value.apply(request, e))).orElse(notFound(id))));}
            public EndPoint put(Function<IdAndValue<T>, CompletableFuture<T>> fn) {return EndPoint.matching("PUT", url, (request, id) -> fn.apply(new IdAndValue<>(id, read(request))).thenApply(e -> ok("lens", lens(), "value", value.apply(request, e))));}
            public EndPoint delete(Function<String, CompletableFuture<Boolean>> fn) {return EndPoint.matching("DELETE", url, (request, id) -> fn.apply(id).thenApply(deleted -> new ServiceResponse(200, "application/json", deleted.toString())));}
            public EndPoint createWithId(Function<String, CompletableFuture<T>> fn) {return EndPoint.matching("POST", url, (request, id) -> fn.apply(id).thenApply(e -> ok("lens", lens(), "value", value.apply(request, e))));}
            public EndPoint createWithoutId(Function<ServiceRequest, T> reader, Function<T, CompletableFuture<IdAndValue<T>>> fn) {
                return EndPoint.matching("POST", bookmarkAndUrl.bookmark(), (request, none) -> fn.apply(reader.apply(request)).thenApply(idAndValue -> ok("id", idAndValue.id(), "lens", lens(), "value", value.apply(request, idAndValue.value()))));
            }
        };
    }

    T read(ServiceRequest request) {return companion.fromJson(context.parser(), context.parser().parse(request.body()));}
    J lens() {return context.writer().makeSimpleList(ISimpleList.fromList(lensLines));}
    ServiceResponse ok(Object... namesAndValues) {return new ServiceResponse(200, "application/json", context.writer().fromJ(context.writer().makeObject(namesAndValues)));}
    ServiceResponse notFound(String id) {return new ServiceResponse(404, "text/plain", name + " " + id + " not found");}
}
