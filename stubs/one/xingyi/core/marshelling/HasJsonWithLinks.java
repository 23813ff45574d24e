// Stand-in for the missing core library: a value that writes itself as JSON with the links of its state.
package one.xingyi.core.marshelling;

import java.util.function.Function;

public interface HasJsonWithLinks<C, T> {
    <J> J toJsonWithLinks(JsonWriter<J> writer, C context, Function<T, String> stateFn);
}
