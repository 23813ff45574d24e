// Stand-in for the missing core library: a value that writes itself as JSON.
package one.xingyi.core.marshelling;

public interface HasJson<C> {
    <J> J toJson(JsonWriter<J> writer, C context);
}
