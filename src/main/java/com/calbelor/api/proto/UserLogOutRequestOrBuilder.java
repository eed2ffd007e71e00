/*
 * Read-only accessors for a protobuf lite log-out request: device token, source and application,
 * each as a String and as its raw ByteString.
 */
package com.calbelor.api.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserLogOutRequestOrBuilder extends
    MessageLiteOrBuilder {

  String getDeviceToken();

  ByteString
      getDeviceTokenBytes();

  String getSource();

  ByteString
      getSourceBytes();

  String getApplication();

  ByteString
      getApplicationBytes();
}
