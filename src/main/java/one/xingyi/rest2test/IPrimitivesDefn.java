package one.xingyi.rest2test;

/**
 * The definition type that PrimitivesCompanion names. Nothing calls a member of it.
 */
public interface IPrimitivesDefn {
}
