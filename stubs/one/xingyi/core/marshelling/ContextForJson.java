// Stand-in for the missing core library: the host that links are written for.
package one.xingyi.core.marshelling;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

import one.xingyi.core.state.StateData;

public record ContextForJson(String host) {
    /** One entry per StateData of the entity's state: action to link, with {host} replaced. */
    public <J, T> J links(JsonWriter<J> writer, T entity, Function<T, String> stateFn, Map<String, List<StateData>> stateMap) {
        return writer.makeObject(stateMap.getOrDefault(stateFn.apply(entity), List.of()).stream()
                .flatMap(data -> Stream.of(data.action(), data.link().replace("{host}", host))).toArray());
    }
}
