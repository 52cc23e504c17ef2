package com.ui.analytics.transport.http.response;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.diagnostics.NullValueException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

/**
 * Builder for immutable {@link TraceResponse} instances.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new TraceResponseBuilder()}.
 */
@Generated(from = "TraceResponse", generator = "Immutables")
public final class TraceResponseBuilder {
  private final List<Integer> errors = new ArrayList<Integer>();

  /**
   * Adds one element to {@link TraceResponse#getErrors() errors} list.
   * @param element A errors element
   * @return {@code this} builder for use in a chained invocation
   */
  public final TraceResponseBuilder addError(int element) {
    this.errors.add(element);
    return this;
  }

  /**
   * Adds elements to {@link TraceResponse#getErrors() errors} list.
   * @param elements An array of errors elements
   * @return {@code this} builder for use in a chained invocation
   */
  public final TraceResponseBuilder addErrors(int... elements) {
    for (int element : elements) {
      this.errors.add(element);
    }
    return this;
  }


  /**
   * Adds all elements to {@link TraceResponse#getErrors() errors} list.
   * @param elements An iterable of errors elements
   * @return {@code this} builder for use in a chained invocation
   */
  public final TraceResponseBuilder addAllErrors(Iterable<Integer> elements) {
    for (Integer element : elements) {
      this.errors.add(requireNonNull(element, "errors element"));
    }
    return this;
  }

  /**
   * Builds a new {@link TraceResponseImpl TraceResponseImpl}.
   * @return An immutable instance of TraceResponse
   */
  public TraceResponse build() {
    return new TraceResponseImpl(unmodifiableList(true, errors));
  }

  /**
   * Immutable implementation of {@link TraceResponse}.
   */
  @Generated(from = "TraceResponse", generator = "Immutables")
  static final class TraceResponseImpl implements TraceResponse {
    private final List<Integer> errors;

    private TraceResponseImpl(List<Integer> errors) {
      this.errors = errors;
    }

    /**
     * @return The value of the {@code errors} attribute
     */
    @JsonProperty("errors")
    @Override
    public List<Integer> getErrors() {
      return errors;
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link TraceResponse#getErrors() errors}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final TraceResponseImpl withErrors(int... elements) {
      ArrayList<Integer> wrappedList = new ArrayList<Integer>(elements.length);
      for (int element : elements) {
        wrappedList.add(element);
      }
      List<Integer> newValue = unmodifiableList(false, wrappedList);
      return new TraceResponseImpl(newValue);
    }


    /**
     * Copy the current immutable object with elements that replace the content of {@link TraceResponse#getErrors() errors}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of errors elements to set
     * @return A modified copy of {@code this} object
     */
    public final TraceResponseImpl withErrors(Iterable<Integer> elements) {
      if (this.errors == elements) return this;
      List<Integer> newValue = unmodifiableList(false, copyNonNullElements(elements, true, false));
      return new TraceResponseImpl(newValue);
    }

    /**
     * This instance is equal to all instances of {@code TraceResponseImpl} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof TraceResponseImpl
          && equalTo(0, (TraceResponseImpl) another);
    }

    private boolean equalTo(int synthetic, TraceResponseImpl another) {
      return errors.equals(another.errors);
    }

    /**
     * Computes a hash code from attributes: {@code errors}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + errors.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code TraceResponse} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      return "TraceResponse{"
          + "errors=" + errors
          + "}";
    }

    /**
     * Target for de-serialization via setters marked with {@code JsonProperty}.
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    @Generated(from = "TraceResponse", generator = "Immutables")
    static final class TraceResponseJson implements TraceResponse {
      List<Integer> errors = Collections.emptyList();

      @JsonProperty("errors")
      public void setErrors(List<Integer> errors) {
        this.errors = errors;
      }

      @Override
      public List<Integer> getErrors() {
        throw new UnsupportedOperationException();
      }
    }

    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static TraceResponseImpl fromJson(TraceResponseJson json) {
      TraceResponseBuilder builder = new TraceResponseBuilder();
      if (json.errors != null) {
        builder.addAllErrors(json.errors);
      }
      return (TraceResponseImpl) builder.build();
    }

    /**
     * Creates an immutable copy of a {@link TraceResponse} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable TraceResponse instance
     */
    public static TraceResponse copyOf(TraceResponse instance) {
      if (instance instanceof TraceResponseImpl) {
        return instance;
      }
      return new TraceResponseBuilder()
          .addAllErrors(instance.getErrors())
          .build();
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullValueException(message);
    }
    return object;
  }

  private static <T> List<T> copyNonNullElements(
      final Iterable<? extends T> iterable,
      final boolean checkNulls,
      final boolean skipNulls) {
    final ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> unmodifiableList(boolean clone, List<T> list) {
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
