// Stand-in for the missing core library: marks generated code.
package one.xingyi.core.annotations;

public @interface XingYiGenerated {
}
