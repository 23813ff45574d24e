/*
 * Tests Primitives and its companion without a server. It covers the JSON round trip (including
 * all-null fields and doubles written as whole numbers), with-copies, and equals, hashCode and
 * toString. It also checks that the companion's javascript, lens and lensLines name the same
 * eleven lenses, in the same order, on keys that toJson writes.
 */
package one.xingyi.rest2test.server.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.regex.MatchResult;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import one.xingyi.core.client.ISimpleList;
import one.xingyi.core.marshelling.ContextForJson;
import one.xingyi.core.marshelling.JacksonJson;
import one.xingyi.rest2test.server.companion.PrimitivesCompanion;

class PrimitivesTest {
    final JacksonJson json = new JacksonJson();
    final PrimitivesCompanion companion = PrimitivesCompanion.companion;
    final Primitives primitives = new Primitives("n", 1, 2, true, false, 1.5, 2.5, ISimpleList.fromList(List.of("a")), ISimpleList.fromList(List.of(3)), ISimpleList.fromList(List.of(4.5)), ISimpleList.fromList(List.of(true)));

    Object toJson(Primitives value) {return value.toJson(json, new ContextForJson("http://localhost"));}
    /**
     * Parses the text, then builds the value through the companion, as the server does with a
     * request body.
     */
    Primitives readBack(String text) {return companion.fromJson(json, json.parse(text));}

    @Test void toJsonThenFromJsonGivesTheSameValueAlsoWhenEveryFieldIsNullOrADoubleIsWrittenWhole() {
        assertEquals(primitives, readBack(json.fromJ(toJson(primitives))));
        var allNull = new Primitives(null, null, null, null, null, null, null, null, null, null, null);
        // Null fields must come back null, not as defaults.
        assertEquals(allNull, readBack(json.fromJ(toJson(allNull))));
        // 2 in JSON is read as an integer, yet doub and doubleList must still come back as the
        // Double 2.0.
        var whole = readBack("{\"doub\":2,\"doubleList\":[2]}");
        assertEquals(2.0, whole.doub());
        assertEquals(ISimpleList.fromList(List.of(2.0)), whole.doubleList());
    }

    @Test void withMakesAChangedCopyAndEqualsHashCodeAndToStringFollowTheFields() {
        var renamed = primitives.withname("m");
        assertEquals("m", renamed.name());
        // The original is unchanged, so with makes a copy.
        assertEquals("n", primitives.name());
        assertNotEquals(primitives, renamed);
        assertNotEquals(primitives, primitives.withstringList(ISimpleList.fromList(List.of("b"))));
        // Setting the name back restores both equality and hashCode.
        assertEquals(primitives, renamed.withname("n"));
        assertEquals(primitives.hashCode(), renamed.withname("n").hashCode());
        assertEquals("Primitives(n,1,2,true,false,1.5,2.5,[a],[3],[4.5],[true])", primitives.toString());
    }

    @Test void javascriptLensAndLensLinesNameTheSameElevenLensesOnKeysThatToJsonWrites() {
        // Each match is a line such as "function f(){return lens('k');};" followed by a newline.
        // Group 1 is the function name and group 2 the JSON key.
        List<MatchResult> functions = Pattern.compile("function (\\w+)\\(\\)\\{return lens\\('(\\w+)'\\);};\n").matcher(companion.javascript()).results().toList();
        assertEquals(11, functions.size());
        // lens() lists the function names in the order they appear in the javascript.
        assertEquals(companion.lens(), functions.stream().map(function -> function.group(1)).toList());
        assertEquals(11, companion.lensLines().size());
        // Line i must start with "name=key/" of function i; for the example above, that is "f=k/".
        for (int i = 0; i < 11; i++) assertTrue(companion.lensLines().get(i).startsWith(functions.get(i).group(1) + "=" + functions.get(i).group(2) + "/"), companion.lensLines().get(i));
        var written = (Map<?, ?>) toJson(primitives);
        // Every lens key must be a top-level key of the JSON that toJson writes.
        functions.forEach(function -> assertTrue(written.containsKey(function.group(2)), function.group(2)));
    }
}
