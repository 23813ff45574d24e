/*
 * Declares PrimitivesDebugInfo, a class with no fields or methods.
 */
package one.xingyi.rest2test.server.domain;

public class PrimitivesDebugInfo {

}
