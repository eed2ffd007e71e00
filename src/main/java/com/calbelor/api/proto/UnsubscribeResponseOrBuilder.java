/*
 * Read access to the one int field of an unsubscribe response, the subscription id.
 */
package com.calbelor.api.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UnsubscribeResponseOrBuilder extends
    MessageLiteOrBuilder {

  int getSubscriptionId();
}
