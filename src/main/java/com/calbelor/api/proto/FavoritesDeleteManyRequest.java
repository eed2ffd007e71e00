package com.calbelor.api.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * Messages of the account and favourites api (account.proto). They stand in for the protoc output,
 * with the same accessors; the bodies go over the wire as JSON (the account server here is a local
 * stand-in), so each is a plain value class.
 */
public final class FavoritesDeleteManyRequest {
  private final List<Integer> ids = new ArrayList<>();

  public List<Integer> getIdsList() {
    return Collections.unmodifiableList(ids);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final FavoritesDeleteManyRequest message = new FavoritesDeleteManyRequest();

    public Builder addAllIds(Iterable<? extends Integer> values) {
      for (Integer value : values) {
        message.ids.add(value);
      }
      return this;
    }

    public FavoritesDeleteManyRequest build() {
      return message;
    }
  }
}
