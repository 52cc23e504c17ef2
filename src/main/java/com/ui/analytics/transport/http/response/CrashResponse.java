/*
 * Describes one entry of the crash upload reply, holding a status, an id and an upload URL, and is
 * read from JSON through the implementation in CrashResponseBuilder.
 */
package com.ui.analytics.transport.http.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.annotation.AnalyticsMarker;

import org.immutables.value.Value;

@JsonDeserialize(as = CrashResponseBuilder.CrashResponseImpl.class)
@Value.Immutable
@AnalyticsMarker
public interface CrashResponse extends Response {

  @JsonProperty("status")
  String getStatus();

  @JsonProperty("id")
  String getId();

  @JsonProperty("upload_url")
  String getUploadUrl();

  @Override
  default boolean isSuccess() {
    // The check is case-sensitive: only the exact status "OK" counts as success.
    return "OK".equals(getStatus());
  }
}
