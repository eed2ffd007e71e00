package com.calbelor.api.proto;

/*
 * Messages of the account and favourites api (account.proto). They stand in for the protoc output,
 * with the same accessors; the bodies go over the wire as JSON (the account server here is a local
 * stand-in), so each is a plain value class.
 */
public final class SettingsActualizeRequest {
  private AccountSettings settings;

  public AccountSettings getSettings() {
    return settings != null ? settings : AccountSettings.newBuilder().build();
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final SettingsActualizeRequest message = new SettingsActualizeRequest();

    public Builder setSettings(AccountSettings value) {
      message.settings = value;
      return this;
    }

    public SettingsActualizeRequest build() {
      return message;
    }
  }
}
