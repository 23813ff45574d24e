// Stand-in for the missing core library: a link offered in a state.
package one.xingyi.core.state;

public record StateData(String action, String link) {
}
