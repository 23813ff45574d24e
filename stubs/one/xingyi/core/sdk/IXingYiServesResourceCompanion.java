// Stand-in for the missing core library: what a resource's companion serves.
package one.xingyi.core.sdk;

import java.util.List;
import java.util.function.Function;

import one.xingyi.core.endpoints.EndPoint;
import one.xingyi.core.endpoints.EndpointContext;
import one.xingyi.core.endpoints.HasBookmarkAndUrl;
import one.xingyi.core.marshelling.JsonParser;
import one.xingyi.core.mediatype.IResourceEndpoints;
import one.xingyi.core.mediatype.ServerMediaTypeContext;

public interface IXingYiServesResourceCompanion<I, T> extends HasBookmarkAndUrl {
    <J> IResourceEndpoints<T> endpoints(ServerMediaTypeContext<J> context, Function<T, String> stateFn);
    <J> EndPoint entityEndpoint(EndpointContext<J> context, List<HasBookmarkAndUrl> companions);
    <J> EndPoint entityCodeEndpoint(EndpointContext<J> context);
    String javascript();
    List<String> lens();
    List<String> lensLines();
    <J> T fromJson(JsonParser<J> jsonParser, J json);
}
