// Stand-in for the missing core library: anything with a bookmark and URL patterns.
package one.xingyi.core.endpoints;

public interface HasBookmarkAndUrl {
    BookmarkCodeAndUrlPattern bookmarkAndUrl();
}
