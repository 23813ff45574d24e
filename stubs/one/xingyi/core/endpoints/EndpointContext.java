// Stand-in for the missing core library: what the code and discovery endpoints need.
package one.xingyi.core.endpoints;

import one.xingyi.core.marshelling.JsonWriter;

public record EndpointContext<J>(String javascript, String protocol, JsonWriter<J> jsonWriter) {
}
