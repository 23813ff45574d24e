// Stand-in for the missing core library: what the resource endpoints read and write JSON with.
package one.xingyi.core.mediatype;

import one.xingyi.core.marshelling.JsonParser;
import one.xingyi.core.marshelling.JsonWriter;

public record ServerMediaTypeContext<J>(String protocol, JsonParser<J> parser, JsonWriter<J> writer) {
}
