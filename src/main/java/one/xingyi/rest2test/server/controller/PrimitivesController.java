/*
 * Keeps Primitives in memory, keyed by string id, for the endpoints that PrimitivesServer builds.
 * All operations share one ConcurrentHashMap, and every future they return is already complete.
 * createWithId and createWithoutId both store through put, and createWithoutId takes its ids from
 * a counter. createWithoutIdRequestFrom turns a request body into a Primitives through the
 * companion.
 */
package one.xingyi.rest2test.server.controller;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import one.xingyi.core.client.ISimpleList;
import one.xingyi.core.http.ServiceRequest;
import one.xingyi.core.marshelling.JsonParser;
import one.xingyi.core.utils.IdAndValue;
import one.xingyi.rest2test.server.companion.PrimitivesCompanion;
import one.xingyi.rest2test.server.domain.Primitives;

/**
 * Keeps the Primitives in memory by id.
 */
public class PrimitivesController<J> implements IPrimitivesController {
    /**
     * ConcurrentHashMap throws NullPointerException on a null id or value, both in put and in
     * lookups.
     */
    final Map<String, Primitives> store = new ConcurrentHashMap<>();
    /**
     * Starts at 0, so generated ids run "1", "2", and so on. The counter does not look at the
     * store, so a generated id equal to one stored through put or createWithId replaces that
     * entry.
     */
    final AtomicInteger lastId = new AtomicInteger();
    final JsonParser<J> parser;

    public PrimitivesController(JsonParser<J> parser) {this.parser = parser;}

    /**
     * Every Primitives is in the state "".
     */
    @Override public String stateFn(Primitives primitives) {return "";}

    @Override public CompletableFuture<Primitives> put(IdAndValue<Primitives> tuple) {
        // Replaces any entry already under that id.
        store.put(tuple.id(), tuple.value());
        return CompletableFuture.completedFuture(tuple.value());
    }
    @Override public CompletableFuture<Primitives> get(String id) {
        // An unknown id gives a future that fails with IllegalArgumentException, so join throws
        // CompletionException.
        return getOptional(id).thenApply(found -> found.orElseThrow(() -> new IllegalArgumentException("Primitives " + id + " not found")));
    }
    @Override public CompletableFuture<Optional<Primitives>> getOptional(String id) {return CompletableFuture.completedFuture(Optional.ofNullable(store.get(id)));}
    /**
     * True only when an entry was removed. A second delete of the same id gives false.
     */
    @Override public CompletableFuture<Boolean> delete(String id) {return CompletableFuture.completedFuture(store.remove(id) != null);}

    @Override public CompletableFuture<Primitives> createWithId(String id) {
        // The new entry's name is the id, and every other field is 0, false, 0.0 or an empty list.
        // An existing entry under that id is overwritten.
        return put(new IdAndValue<>(id, new Primitives(id, 0, 0, false, false, 0.0, 0.0, ISimpleList.fromList(List.of()), ISimpleList.fromList(List.of()), ISimpleList.fromList(List.of()), ISimpleList.fromList(List.of()))));
    }
    @Override public CompletableFuture<IdAndValue<Primitives>> createWithoutId(Primitives primitives) {
        var idAndValue = new IdAndValue<>(String.valueOf(lastId.incrementAndGet()), primitives);
        // The caller gets back the generated id as well as the value.
        return put(idAndValue).thenApply(value -> idAndValue);
    }
    @Override public Primitives createWithoutIdRequestFrom(ServiceRequest serviceRequest) {
        // Text that is not JSON fails in parse, synchronously, before anything is stored.
        return PrimitivesCompanion.companion.fromJson(parser, parser.parse(serviceRequest.body()));
    }
}
