/*
 * Trace upload reply, read from JSON as a list of integer error entries.
 */
package com.ui.analytics.transport.http.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.annotation.AnalyticsMarker;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = TraceResponseBuilder.TraceResponseImpl.class)
@AnalyticsMarker
public interface TraceResponse extends Response {

  @JsonProperty("errors")
  List<Integer> getErrors();

  @Override
  default boolean isSuccess() {
    // An empty errors list means success, and a reply without an errors field also gives an empty
    // list.
    return getErrors().isEmpty();
  }
}
