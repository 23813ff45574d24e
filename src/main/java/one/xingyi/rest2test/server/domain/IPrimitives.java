/*
 * Describes the Primitives resource as pairs of methods, one reader and one with-method per field.
 * It has seven scalar fields and four ISimpleList fields.
 */
package one.xingyi.rest2test.server.domain;

import one.xingyi.core.client.ISimpleList;
import one.xingyi.core.sdk.IXingYiResource;

public interface IPrimitives extends IXingYiResource {

    /**
     * Each with-method returns IPrimitives. Primitives implements each one by returning a new
     * copy, and it narrows the return type to Primitives.
     */
    String name();
    IPrimitives withname(String name);
    Integer integerBoxed();
    IPrimitives withintegerBoxed(Integer integerBoxed);
    Integer integer();
    IPrimitives withinteger(Integer integer);

    Boolean booleanBoxed();
    IPrimitives withbooleanBoxed(Boolean booleanBoxed);
    Boolean bool();
    IPrimitives withbool(Boolean bool);

    Double doubleBoxed();
    IPrimitives withdoubleBoxed(Double doubleBoxed);
    Double doub();
    IPrimitives withdoub(Double doub);

    ISimpleList<String> stringList();
    IPrimitives withstringList(ISimpleList<String> stringList);

    ISimpleList<Integer> integerList();
    IPrimitives withintegerList(ISimpleList<Integer> integerList);

    ISimpleList<Double> doubleList();
    IPrimitives withdoubleList(ISimpleList<Double> doubleList);

    ISimpleList<Boolean> booleanList();
    IPrimitives withbooleanList(ISimpleList<Boolean> booleanList);

}
