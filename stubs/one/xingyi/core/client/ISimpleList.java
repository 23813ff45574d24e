// Stand-in for the missing core library: a list value whose equals, hashCode and toString follow its elements.
package one.xingyi.core.client;

import java.util.List;

public interface ISimpleList<T> {
    List<T> toList();
    static <T> ISimpleList<T> fromList(List<T> list) {return new SimpleList<>(list);}

    record SimpleList<T>(List<T> toList) implements ISimpleList<T> {
        @Override public String toString() {return toList.toString();}
    }
}
