package com.calbelor.api.proto;

import com.google.protobuf.BoolValue;
import com.google.protobuf.StringValue;

/*
 * Messages of the account and favourites api (account.proto). They stand in for the protoc output,
 * with the same accessors; the bodies go over the wire as JSON (the account server here is a local
 * stand-in), so each is a plain value class.
 */
public final class AccountSettings {
  private StringValue currency;
  private BoolValue dormitoryAndSharedBathroomsEnabled;
  private BoolValue englishOtaEnabled;
  private StringValue displayPricesMode;
  private StringValue unitSystem;

  public StringValue getCurrency() {
    return currency != null ? currency : StringValue.getDefaultInstance();
  }

  public boolean hasDormitoryAndSharedBathroomsEnabled() {
    return dormitoryAndSharedBathroomsEnabled != null;
  }

  public BoolValue getDormitoryAndSharedBathroomsEnabled() {
    return dormitoryAndSharedBathroomsEnabled != null ? dormitoryAndSharedBathroomsEnabled : BoolValue.getDefaultInstance();
  }

  public BoolValue getEnglishOtaEnabled() {
    return englishOtaEnabled != null ? englishOtaEnabled : BoolValue.getDefaultInstance();
  }

  public StringValue getDisplayPricesMode() {
    return displayPricesMode != null ? displayPricesMode : StringValue.getDefaultInstance();
  }

  public StringValue getUnitSystem() {
    return unitSystem != null ? unitSystem : StringValue.getDefaultInstance();
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final AccountSettings message = new AccountSettings();

    public Builder setCurrency(StringValue value) {
      message.currency = value;
      return this;
    }

    public Builder setDormitoryAndSharedBathroomsEnabled(BoolValue value) {
      message.dormitoryAndSharedBathroomsEnabled = value;
      return this;
    }

    public Builder setEnglishOtaEnabled(BoolValue value) {
      message.englishOtaEnabled = value;
      return this;
    }

    public Builder setDisplayPricesMode(StringValue value) {
      message.displayPricesMode = value;
      return this;
    }

    public Builder setUnitSystem(StringValue value) {
      message.unitSystem = value;
      return this;
    }

    public AccountSettings build() {
      return message;
    }
  }
}
