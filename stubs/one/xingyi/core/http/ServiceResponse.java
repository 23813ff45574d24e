// Stand-in for the missing core library: an HTTP response.
package one.xingyi.core.http;

public record ServiceResponse(int status, String contentType, String body) {
}
