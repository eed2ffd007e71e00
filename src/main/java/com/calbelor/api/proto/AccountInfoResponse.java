package com.calbelor.api.proto;

/*
 * Messages of the account and favourites api (account.proto). They stand in for the protoc output,
 * with the same accessors; the bodies go over the wire as JSON (the account server here is a local
 * stand-in), so each is a plain value class.
 */
public final class AccountInfoResponse {
  private String id = "";
  private String name = "";
  private String photo = "";

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getPhoto() {
    return photo;
  }
}
