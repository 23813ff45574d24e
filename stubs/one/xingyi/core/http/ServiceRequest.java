// Stand-in for the missing core library: an HTTP request.
package one.xingyi.core.http;

public record ServiceRequest(String method, String host, String path, String body) {
}
