// Stand-in for the missing core library: where a resource is discovered, read and its code fetched.
package one.xingyi.core.endpoints;

public record BookmarkCodeAndUrlPattern(String bookmark, String urlPattern, String codePattern) {
}
