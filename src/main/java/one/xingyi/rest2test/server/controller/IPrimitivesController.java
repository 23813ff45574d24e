/*
 * Declares the operations a Primitives controller offers: put, get and delete by id, and creation
 * with or without a given id. Every method except stateFn and createWithoutIdRequestFrom returns a
 * CompletableFuture.
 */
package one.xingyi.rest2test.server.controller;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import one.xingyi.core.http.ServiceRequest;
import one.xingyi.core.utils.IdAndValue;
import one.xingyi.rest2test.server.domain.Primitives;

public interface IPrimitivesController {
    String stateFn(Primitives primitives);

    //identity service
    CompletableFuture<Primitives> put(IdAndValue<Primitives> tuple);
    CompletableFuture<Primitives> get(String id);
    CompletableFuture<Optional<Primitives>> getOptional(String id);
    CompletableFuture<Boolean> delete(String id);

    //Creation services
    CompletableFuture<Primitives> createWithId(String id);
    CompletableFuture<IdAndValue<Primitives>> createWithoutId(Primitives primitives);
    Primitives createWithoutIdRequestFrom(ServiceRequest serviceRequest);

}
