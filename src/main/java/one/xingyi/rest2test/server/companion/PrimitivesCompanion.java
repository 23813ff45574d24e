/*
 * Supplies what a XingYi server needs to serve Primitives: URL patterns, endpoints, a JavaScript
 * lens script with its lens definitions, and a reader that turns JSON into a Primitives. endpoints
 * builds a JsonAndLensDefnServerMediaTypeDefn from lensLines, then asks it for endpoints using the
 * context's protocol, bookmarkAndUrl and the caller's stateFn. The javascript text, lens and
 * lensLines name the same eleven fields in the same order, and fromJson reads those fields by the
 * same keys, so a new field must be added in all four places. Primitives reads stateMap through
 * the static companion instance.
 */
package one.xingyi.rest2test.server.companion;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import one.xingyi.core.EndPointFactorys;
import one.xingyi.core.annotations.XingYiGenerated;
import one.xingyi.core.endpoints.BookmarkCodeAndUrlPattern;
import one.xingyi.core.endpoints.EndPoint;
import one.xingyi.core.endpoints.EndpointContext;
import one.xingyi.core.endpoints.HasBookmarkAndUrl;
import one.xingyi.core.marshelling.JsonParser;
import one.xingyi.core.mediatype.IResourceEndpoints;
import one.xingyi.core.mediatype.IXingYiServerMediaTypeDefn;
import one.xingyi.core.mediatype.JsonAndLensDefnServerMediaTypeDefn;
import one.xingyi.core.mediatype.ServerMediaTypeContext;
import one.xingyi.core.sdk.IXingYiServesResourceCompanion;
import one.xingyi.core.state.StateData;
import one.xingyi.rest2test.IPrimitivesDefn;
import one.xingyi.rest2test.server.domain.Primitives;

public class PrimitivesCompanion implements IXingYiServesResourceCompanion<IPrimitivesDefn, Primitives> {
    /**
     * The third pattern is the same code URL that PrimitivescodeEndpoint serves, so change the two
     * together.
     */
    public BookmarkCodeAndUrlPattern bookmarkAndUrl() {return new BookmarkCodeAndUrlPattern("/primitive","{host}/primitive/{id}","{host}/primitive/code");}

    /**
     * A new media type definition is built on every call, so nothing is kept between calls.
     */
    @Override public <J> IResourceEndpoints<Primitives> endpoints(ServerMediaTypeContext<J> context, Function<Primitives, String> stateFn) {
        return lensMediaDefn(context).endpoints(context.protocol(), bookmarkAndUrl(), stateFn);
    }
    /**
     * Serves the script at the Primitives-specific code URL, whereas entityCodeEndpoint below uses
     * the shared {host}/resource/code URL.
     */
    public <J> EndPoint PrimitivescodeEndpoint(EndpointContext<J> context) {
        return EndPoint.javascript(context, "{host}/primitive/code");
    }

    /**
     * Hands the caller's companions list to EndPointFactorys unchanged and adds nothing specific
     * to Primitives.
     */
    @Override public <J> EndPoint entityEndpoint(EndpointContext<J> context, List<HasBookmarkAndUrl> companions) {
        return EndPointFactorys.entityEndpointFromContext(context, companions);
    }
    @Override public <J> EndPoint entityCodeEndpoint(EndpointContext<J> context) {
        return EndPoint.javascript(context, "{host}/resource/code");
    }

    /**
     * The constructor sets the instance fields javascript and stateMap, so they are ready as soon
     * as this static field is assigned.
     */
    public static PrimitivesCompanion companion = new PrimitivesCompanion();

    @Override public String javascript() {return javascript;}
    /**
     * Defines one JavaScript function per field, and each calls lens with that field's JSON key.
     * The function names are the ones lens() returns, and each definition ends with a newline so
     * the definitions stay on separate lines.
     */
    public final String javascript = "function lens_Primitives_name(){return lens('name');};\n" +
        "function lens_Primitives_integerBoxed(){return lens('integerBoxed');};\n" +
        "function lens_Primitives_integer(){return lens('integer');};\n" +
        "function lens_Primitives_booleanBoxed(){return lens('booleanBoxed');};\n" +
        "function lens_Primitives_bool(){return lens('bool');};\n" +
        "function lens_Primitives_doubleBoxed(){return lens('doubleBoxed');};\n" +
        "function lens_Primitives_doub(){return lens('doub');};\n" +
        "function lens_Primitives_stringList(){return lens('stringList');};\n" +
        "function lens_Primitives_integerList(){return lens('integerList');};\n" +
        "function lens_Primitives_doubleList(){return lens('doubleList');};\n" +
        "function lens_Primitives_booleanList(){return lens('booleanList');};\n";
    /**
     * Returns the eleven function names defined in javascript, in the same order, as an immutable
     * list.
     */
    @Override public List<String> lens() {
        return List.of("lens_Primitives_name",
                    "lens_Primitives_integerBoxed",
                    "lens_Primitives_integer",
                    "lens_Primitives_booleanBoxed",
                    "lens_Primitives_bool",
                    "lens_Primitives_doubleBoxed",
                    "lens_Primitives_doub",
                    "lens_Primitives_stringList",
                    "lens_Primitives_integerList",
                    "lens_Primitives_doubleList",
                    "lens_Primitives_booleanList");
    }

    /**
     * Labels the definition "Primitives" and passes this companion and the lens lines to it.
     */
    public <J> IXingYiServerMediaTypeDefn<Primitives> lensMediaDefn(ServerMediaTypeContext<J> context) {return new JsonAndLensDefnServerMediaTypeDefn<>("Primitives", this, context, lensLines());}

    @Override public List<String> lensLines() {
        return List.of(
            "lens_Primitives_name=name/String",
            "lens_Primitives_integerBoxed=integerBoxed/Integer",
            "lens_Primitives_integer=integer/Integer",
            "lens_Primitives_booleanBoxed=booleanBoxed/Boolean",
            "lens_Primitives_bool=bool/Boolean",
            "lens_Primitives_doubleBoxed=doubleBoxed/Double",
            "lens_Primitives_doub=doub/Double",
            "lens_Primitives_stringList=stringList/**String",
            "lens_Primitives_integerList=integerList/**Integer",
            "lens_Primitives_doubleList=doubleList/**Double",
            "lens_Primitives_booleanList=booleanList/**Boolean");
    }
    /**
     * Reads each key with the parser method for its type and passes the values in constructor
     * order. integerBoxed and integer both go through asInt, and the four lists go through the
     * asSimple...List readers. Swapping two arguments of the same type would still compile but
     * would put values in the wrong fields.
     */
    @Override
    @XingYiGenerated
    public <J>Primitives fromJson(JsonParser<J> jsonParser, J json) {
        return new Primitives(
                jsonParser.asString(json,"name"),
                jsonParser.asInt(json,"integerBoxed"),
                jsonParser.asInt(json,"integer"),
                jsonParser.asBoolean(json,"booleanBoxed"),
                jsonParser.asBoolean(json,"bool"),
                jsonParser.asDouble(json,"doubleBoxed"),
                jsonParser.asDouble(json,"doub"),
                jsonParser.asSimpleStringList(json,"stringList"),
                jsonParser.asSimpleIntegerList(json,"integerList"),
                jsonParser.asSimpleDoubleList(json,"doubleList"),
                jsonParser.asSimpleBooleanList(json,"booleanList"));
    }

    /**
     * Empty and immutable, so Primitives.toJsonWithLinks always passes an empty state map when it
     * builds links.
     */
    public final Map<String, List<StateData>> stateMap = Map.of();


}
