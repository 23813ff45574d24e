// Stand-in for the missing core library: a value with its id.
package one.xingyi.core.utils;

public record IdAndValue<T>(String id, T value) {
}
