// Stand-in for the missing core library: a media type that makes a resource's endpoints.
package one.xingyi.core.mediatype;

import java.util.function.Function;

import one.xingyi.core.endpoints.BookmarkCodeAndUrlPattern;

public interface IXingYiServerMediaTypeDefn<T> {
    IResourceEndpoints<T> endpoints(String protocol, BookmarkCodeAndUrlPattern bookmarkAndUrl, Function<T, String> stateFn);
}
