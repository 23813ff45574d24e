// Stand-in for the missing core library: JsonParser and JsonWriter on Jackson, the JSON held as maps, lists and plain values.
package one.xingyi.core.marshelling;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import one.xingyi.core.client.ISimpleList;

public class JacksonJson implements JsonParser<Object>, JsonWriter<Object> {
    final ObjectMapper mapper = new ObjectMapper();

    @Override public Object parse(String text) {
        try {return mapper.readValue(text, Object.class);} catch (JsonProcessingException e) {throw new IllegalArgumentException(e.getOriginalMessage(), e);}
    }
    @Override public String fromJ(Object json) {
        try {return mapper.writeValueAsString(json);} catch (JsonProcessingException e) {throw new IllegalArgumentException(e.getOriginalMessage(), e);}
    }
    @Override public Object makeObject(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        return map;
    }
    @Override public <T> Object makeSimpleList(ISimpleList<T> list) {return list == null ? null : list.toList();}

    <T> T as(Object json, String key, Function<Object, T> fn) {
        Object value = ((Map<?, ?>) json).get(key);
        return value == null ? null : fn.apply(value);
    }
    <T> ISimpleList<T> asList(Object json, String key, Function<Object, T> fn) {return as(json, key, list -> ISimpleList.fromList(((List<?>) list).stream().map(fn).toList()));}

    @Override public String asString(Object json, String key) {return as(json, key, value -> (String) value);}
    @Override public Integer asInt(Object json, String key) {return as(json, key, value -> ((Number) value).intValue());}
    @Override public Boolean asBoolean(Object json, String key) {return as(json, key, value -> (Boolean) value);}
    @Override public Double asDouble(Object json, String key) {return as(json, key, value -> ((Number) value).doubleValue());}
    @Override public ISimpleList<String> asSimpleStringList(Object json, String key) {return asList(json, key, value -> (String) value);}
    @Override public ISimpleList<Integer> asSimpleIntegerList(Object json, String key) {return asList(json, key, value -> ((Number) value).intValue());}
    @Override public ISimpleList<Double> asSimpleDoubleList(Object json, String key) {return asList(json, key, value -> ((Number) value).doubleValue());}
    @Override public ISimpleList<Boolean> asSimpleBooleanList(Object json, String key) {return asList(json, key, value -> (Boolean) value);}
}
