package com.calbelor.api.proto;

/*
 * A district of a city (hotels api): id, name and the dot-separated path of ids from the top
 * district down to this one. A plain value class standing in for the protoc output, same accessors.
 */
public final class District {
  private int id;
  private String name = "";
  private String path = "";

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getPath() {
    return path;
  }
}
