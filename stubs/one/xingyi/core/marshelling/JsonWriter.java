// Stand-in for the missing core library: builds JSON of type J and turns it into text.
package one.xingyi.core.marshelling;

import one.xingyi.core.client.ISimpleList;

public interface JsonWriter<J> {
    /** Names and values in turn. */
    J makeObject(Object... namesAndValues);
    <T> J makeSimpleList(ISimpleList<T> list);
    String fromJ(J json);
}
