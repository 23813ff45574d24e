// Stand-in for the missing core library: parses text into JSON of type J and reads its fields, null where a key is missing or null.
package one.xingyi.core.marshelling;

import one.xingyi.core.client.ISimpleList;

public interface JsonParser<J> {
    J parse(String text);
    String asString(J json, String key);
    Integer asInt(J json, String key);
    Boolean asBoolean(J json, String key);
    Double asDouble(J json, String key);
    ISimpleList<String> asSimpleStringList(J json, String key);
    ISimpleList<Integer> asSimpleIntegerList(J json, String key);
    ISimpleList<Double> asSimpleDoubleList(J json, String key);
    ISimpleList<Boolean> asSimpleBooleanList(J json, String key);
}
