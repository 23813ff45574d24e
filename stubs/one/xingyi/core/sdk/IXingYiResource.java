// Stand-in for the missing core library: marks a resource's read side.
package one.xingyi.core.sdk;

public interface IXingYiResource {
}
