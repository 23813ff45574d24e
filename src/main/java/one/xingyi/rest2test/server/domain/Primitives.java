/*
 * Holds one Primitives resource as an immutable value and turns it into JSON. Each with-method
 * copies all eleven fields into a new instance and replaces one of them, so the original does not
 * change. The lists are shared between the old and new instances, not copied. toJson writes the
 * fields under their own names, and toJsonWithLinks writes the same object plus a _links entry
 * built from the context, the caller's stateFn and the companion's empty stateMap. equals,
 * hashCode and toString all cover the same eleven fields.
 */
package one.xingyi.rest2test.server.domain;

import java.util.Objects;
import java.util.function.Function;

import one.xingyi.core.annotations.XingYiGenerated;
import one.xingyi.core.client.ISimpleList;
import one.xingyi.core.marshelling.ContextForJson;
import one.xingyi.core.marshelling.HasJson;
import one.xingyi.core.marshelling.HasJsonWithLinks;
import one.xingyi.core.marshelling.JsonWriter;
import one.xingyi.rest2test.server.companion.PrimitivesCompanion;

public class Primitives implements HasJson<ContextForJson>, IPrimitives, HasJsonWithLinks<ContextForJson, Primitives>{

    /**
     * Every field is a boxed value or a reference, including integer, bool and doub, so any field
     * may be null. The constructor stores them without checks.
     */
    final String name;
    final Integer integerBoxed;
    final Integer integer;
    final Boolean booleanBoxed;
    final Boolean bool;
    final Double doubleBoxed;
    final Double doub;
    final ISimpleList<String> stringList;
    final ISimpleList<Integer> integerList;
    final ISimpleList<Double> doubleList;
    final ISimpleList<Boolean> booleanList;

    /**
     * Every with-method, PrimitivesCompanion.fromJson and toString rely on this argument order, so
     * adding a field means updating each of them.
     */
    @XingYiGenerated
    public Primitives(String name, Integer integerBoxed, Integer integer, Boolean booleanBoxed, Boolean bool, Double doubleBoxed, Double doub, ISimpleList<String> stringList, ISimpleList<Integer> integerList, ISimpleList<Double> doubleList, ISimpleList<Boolean> booleanList) {
        this.name = name;
        this.integerBoxed = integerBoxed;
        this.integer = integer;
        this.booleanBoxed = booleanBoxed;
        this.bool = bool;
        this.doubleBoxed = doubleBoxed;
        this.doub = doub;
        this.stringList = stringList;
        this.integerList = integerList;
        this.doubleList = doubleList;
        this.booleanList = booleanList;
    }


    @Override
    public String name() {
        return name;
    }

    @Override
    public Primitives withname(String name) {
        // For example, p.withname("a") returns a new Primitives whose name is "a" and whose other
        // ten fields come from p. p.name() still returns the old name.
        return new Primitives(name, integerBoxed, integer, booleanBoxed, bool, doubleBoxed, doub, stringList, integerList, doubleList, booleanList);
    }
    @Override
    public Integer integerBoxed() {
        return integerBoxed;
    }

    @Override
    public Primitives withintegerBoxed(Integer integerBoxed) {
        return new Primitives(name, integerBoxed, integer, booleanBoxed, bool, doubleBoxed, doub, stringList, integerList, doubleList, booleanList);
    }
    @Override
    public Integer integer() {
        return integer;
    }

    @Override
    public Primitives withinteger(Integer integer) {
        return new Primitives(name, integerBoxed, integer, booleanBoxed, bool, doubleBoxed, doub, stringList, integerList, doubleList, booleanList);
    }
    @Override
    public Boolean booleanBoxed() {
        return booleanBoxed;
    }

    @Override
    public Primitives withbooleanBoxed(Boolean booleanBoxed) {
        return new Primitives(name, integerBoxed, integer, booleanBoxed, bool, doubleBoxed, doub, stringList, integerList, doubleList, booleanList);
    }
    @Override
    public Boolean bool() {
        return bool;
    }

    @Override
    public Primitives withbool(Boolean bool) {
        return new Primitives(name, integerBoxed, integer, booleanBoxed, bool, doubleBoxed, doub, stringList, integerList, doubleList, booleanList);
    }
    @Override
    public Double doubleBoxed() {
        return doubleBoxed;
    }

    @Override
    public Primitives withdoubleBoxed(Double doubleBoxed) {
        return new Primitives(name, integerBoxed, integer, booleanBoxed, bool, doubleBoxed, doub, stringList, integerList, doubleList, booleanList);
    }
    @Override
    public Double doub() {
        return doub;
    }

    @Override
    public Primitives withdoub(Double doub) {
        return new Primitives(name, integerBoxed, integer, booleanBoxed, bool, doubleBoxed, doub, stringList, integerList, doubleList, booleanList);
    }
    @Override
    public ISimpleList<String> stringList() {
        return stringList;
    }

    @Override
    public Primitives withstringList(ISimpleList<String> stringList) {
        // The new instance points at the same integerList, doubleList and booleanList objects as
        // this one, so those lists are shared, not copied.
        return new Primitives(name, integerBoxed, integer, booleanBoxed, bool, doubleBoxed, doub, stringList, integerList, doubleList, booleanList);
    }
    @Override
    public ISimpleList<Integer> integerList() {
        return integerList;
    }

    @Override
    public Primitives withintegerList(ISimpleList<Integer> integerList) {
        return new Primitives(name, integerBoxed, integer, booleanBoxed, bool, doubleBoxed, doub, stringList, integerList, doubleList, booleanList);
    }
    @Override
    public ISimpleList<Double> doubleList() {
        return doubleList;
    }

    @Override
    public Primitives withdoubleList(ISimpleList<Double> doubleList) {
        return new Primitives(name, integerBoxed, integer, booleanBoxed, bool, doubleBoxed, doub, stringList, integerList, doubleList, booleanList);
    }
    @Override
    public ISimpleList<Boolean> booleanList() {
        return booleanList;
    }

    @Override
    public Primitives withbooleanList(ISimpleList<Boolean> booleanList) {
        return new Primitives(name, integerBoxed, integer, booleanBoxed, bool, doubleBoxed, doub, stringList, integerList, doubleList, booleanList);
    }



    /**
     * Scalars go to makeObject as they are, and writer.makeSimpleList wraps each list first. The
     * context argument is not used here.
     */
    @Override
    @XingYiGenerated
    public <J> J toJson(JsonWriter<J> writer, ContextForJson context) {
        return writer.makeObject("name", name,"integerBoxed", integerBoxed,"integer", integer,"booleanBoxed", booleanBoxed,"bool", bool,"doubleBoxed", doubleBoxed,"doub", doub,"stringList", writer.makeSimpleList(stringList),"integerList", writer.makeSimpleList(integerList),"doubleList", writer.makeSimpleList(doubleList),"booleanList", writer.makeSimpleList(booleanList));
    }

    /**
     * Uses the same keys in the same order as toJson and appends a _links value. context.links
     * receives this instance, the caller's stateFn and the companion's stateMap.
     */
    @XingYiGenerated
    public <J> J toJsonWithLinks(JsonWriter<J> writer, ContextForJson context, Function<Primitives, String> stateFn) {
        return writer.makeObject("name", name,"integerBoxed", integerBoxed,"integer", integer,"booleanBoxed", booleanBoxed,"bool", bool,"doubleBoxed", doubleBoxed,"doub", doub,"stringList", writer.makeSimpleList(stringList),"integerList", writer.makeSimpleList(integerList),"doubleList", writer.makeSimpleList(doubleList),"booleanList", writer.makeSimpleList(booleanList), "_links", context.links(writer, this, stateFn, PrimitivesCompanion.companion.stateMap));
    }
    /**
     * Because of the getClass check, an instance of a subclass is never equal to a Primitives.
     * Objects.equals treats two null fields as equal, so two instances whose fields are all null
     * are equal.
     */
    @Override
    @XingYiGenerated
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        var that = (Primitives) o;
        return Objects.equals(name, that.name) && Objects.equals(integerBoxed, that.integerBoxed) && Objects.equals(integer, that.integer) && Objects.equals(booleanBoxed, that.booleanBoxed) && Objects.equals(bool, that.bool) && Objects.equals(doubleBoxed, that.doubleBoxed) && Objects.equals(doub, that.doub) && Objects.equals(stringList, that.stringList) && Objects.equals(integerList, that.integerList) && Objects.equals(doubleList, that.doubleList) && Objects.equals(booleanList, that.booleanList);
    }

    /**
     * Hashes the same eleven fields that equals compares, so equal instances have equal hash
     * codes.
     */
    @Override
    @XingYiGenerated
    public int hashCode() {
        return Objects.hash(name, integerBoxed, integer, booleanBoxed, bool, doubleBoxed, doub, stringList, integerList, doubleList, booleanList);
    }

    @Override
    @XingYiGenerated
    public String toString() {
        // Lists the values in constructor order without field names, for example
        // Primitives(n,1,2,true,false,1.5,2.5,…). Each list appears as its own toString.
        return "Primitives(" + name + "," + integerBoxed + "," + integer + "," + booleanBoxed + "," + bool + "," + doubleBoxed + "," + doub + "," + stringList + "," + integerList + "," + doubleList + "," + booleanList + ")";
    }
}
