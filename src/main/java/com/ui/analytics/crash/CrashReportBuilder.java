package com.ui.analytics.crash;

import com.ui.analytics.diagnostics.IncompleteBuildException;
import com.ui.analytics.diagnostics.NullValueException;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

@Generated(from = "CrashReportData", generator = "Immutables")
public final class CrashReportBuilder {
    private static final long INIT_BIT_MESSAGE_FORMAT = 0x1L;
    private static final long INIT_BIT_DATE = 0x2L;
    private static final long INIT_BIT_MESSAGE = 0x4L;
    private static final long INIT_BIT_LOG_LEVEL = 0x8L;
    private static final long OPT_BIT_THROWN = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private String messageFormat;
    private Instant date;
    private String message;
    private Throwable thrown;
    private LogLevel logLevel;

    public final CrashReportBuilder setMessageFormat(String messageFormat) {
        checkNotAlreadySet(isMessageFormatSet(), "messageFormat");
        this.messageFormat = requireNonNull(messageFormat, "messageFormat");
        initBits &= ~INIT_BIT_MESSAGE_FORMAT;
        return this;
    }

    public final CrashReportBuilder setDate(Instant date) {
        checkNotAlreadySet(isDateSet(), "date");
        this.date = requireNonNull(date, "date");
        initBits &= ~INIT_BIT_DATE;
        return this;
    }

    public final CrashReportBuilder setMessage(String message) {
        checkNotAlreadySet(isMessageSet(), "message");
        this.message = requireNonNull(message, "message");
        initBits &= ~INIT_BIT_MESSAGE;
        return this;
    }

    public final CrashReportBuilder setThrown(Throwable thrown) {
        checkNotAlreadySet(isThrownSet(), "thrown");
        this.thrown = requireNonNull(thrown, "thrown");
        optBits |= OPT_BIT_THROWN;
        return this;
    }

    public final CrashReportBuilder setThrownOptional(Optional<? extends Throwable> thrown) {
        checkNotAlreadySet(isThrownSet(), "thrown");
        this.thrown = thrown.orElse(null);
        optBits |= OPT_BIT_THROWN;
        return this;
    }

    public final CrashReportBuilder setLogLevel(LogLevel logLevel) {
        checkNotAlreadySet(isLogLevelSet(), "logLevel");
        this.logLevel = requireNonNull(logLevel, "logLevel");
        initBits &= ~INIT_BIT_LOG_LEVEL;
        return this;
    }

    public CrashReportData build() {
        validate();
        return new ImmutableCrashReportData(messageFormat, date, message, thrown, logLevel);
    }

    private boolean isThrownSet() {
        return (optBits & OPT_BIT_THROWN) != 0;
    }

    private boolean isMessageFormatSet() {
        return (initBits & INIT_BIT_MESSAGE_FORMAT) == 0;
    }

    private boolean isDateSet() {
        return (initBits & INIT_BIT_DATE) == 0;
    }

    private boolean isMessageSet() {
        return (initBits & INIT_BIT_MESSAGE) == 0;
    }

    private boolean isLogLevelSet() {
        return (initBits & INIT_BIT_LOG_LEVEL) == 0;
    }

    private static void checkNotAlreadySet(boolean isSet, String name) {
        if (isSet) throw new IllegalStateException("Builder of CrashReportData is strict, attribute is already set: " + name);
    }

    private void validate() {
        if (initBits != 0) {
            throw new IncompleteBuildException(missingAttributesMessage());
        }
    }

    private String missingAttributesMessage() {
        List<String> attributes = new ArrayList<>();
        if (!isMessageFormatSet()) attributes.add("messageFormat");
        if (!isDateSet()) attributes.add("date");
        if (!isMessageSet()) attributes.add("message");
        if (!isLogLevelSet()) attributes.add("logLevel");
        return "Cannot build CrashReportData, some of required attributes are not set " + attributes;
    }

    /**
     * @see CrashReportData
     */
    @Generated(from = "CrashReportData", generator = "Immutables")
    static final class ImmutableCrashReportData implements CrashReportData {
        private final String messageFormat;
        private final Instant date;
        private final String message;
        private final Throwable thrown;
        private final LogLevel logLevel;

        private ImmutableCrashReportData(
                String messageFormat,
                Instant date,
                String message,
                Throwable thrown,
                LogLevel logLevel) {
            this.messageFormat = messageFormat;
            this.date = date;
            this.message = message;
            this.thrown = thrown;
            this.logLevel = logLevel;
        }

        /**
         * @return The value of the {@code messageFormat} attribute
         */
        @Override
        public String getMessageFormat() {
            return messageFormat;
        }

        /**
         * @return The value of the {@code date} attribute
         */
        @Override
        public Instant getDate() {
            return date;
        }

        /**
         * @return The value of the {@code message} attribute
         */
        @Override
        public String getMessage() {
            return message;
        }

        /**
         * @return The value of the {@code thrown} attribute
         */
        @Override
        public Optional<Throwable> getThrown() {
            return Optional.ofNullable(thrown);
        }

        /**
         * @return The value of the {@code logLevel} attribute
         */
        @Override
        public LogLevel getLogLevel() {
            return logLevel;
        }

        /**
         * Copy the current immutable object by setting a value for the {@link CrashReportData#getMessageFormat() messageFormat} attribute.
         * A value equality check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param value A new value for messageFormat
         * @return A modified copy of the {@code this} object
         */
        public final ImmutableCrashReportData withMessageFormat(String value) {
            String newValue = requireNonNull(value, "messageFormat");
            if (this.messageFormat.equals(newValue)) return this;
            return new ImmutableCrashReportData(newValue, this.date, this.message, this.thrown, this.logLevel);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link CrashReportData#getDate() date} attribute.
         * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
         *
         * @param value A new value for date
         * @return A modified copy of the {@code this} object
         */
        public final ImmutableCrashReportData withDate(Instant value) {
            if (this.date == value) return this;
            Instant newValue = requireNonNull(value, "date");
            return new ImmutableCrashReportData(this.messageFormat, newValue, this.message, this.thrown, this.logLevel);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link CrashReportData#getMessage() message} attribute.
         * A value equality check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param value A new value for message
         * @return A modified copy of the {@code this} object
         */
        public final ImmutableCrashReportData withMessage(String value) {
            String newValue = requireNonNull(value, "message");
            if (this.message.equals(newValue)) return this;
            return new ImmutableCrashReportData(this.messageFormat, this.date, newValue, this.thrown, this.logLevel);
        }

        /**
         * Copy the current immutable object with {@code thrown} set to {@code value}.
         * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
         *
         * @param value The value for thrown
         * @return A modified copy of {@code this} object
         */
        public final ImmutableCrashReportData withThrown(Throwable value) {
            Throwable newValue = requireNonNull(value, "thrown");
            if (this.thrown == newValue) return this;
            return new ImmutableCrashReportData(this.messageFormat, this.date, this.message, newValue, this.logLevel);
        }

        /**
         * Copy the current immutable object with {@code thrown} set to {@code optional}.
         * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
         *
         * @param optional A value for thrown
         * @return A modified copy of {@code this} object
         */
        public final ImmutableCrashReportData withThrownOptional(Optional<? extends Throwable> optional) {
            Throwable value = optional.orElse(null);
            if (this.thrown == value) return this;
            return new ImmutableCrashReportData(this.messageFormat, this.date, this.message, value, this.logLevel);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link CrashReportData#getLogLevel() logLevel} attribute.
         * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
         *
         * @param value A new value for logLevel
         * @return A modified copy of the {@code this} object
         */
        public final ImmutableCrashReportData withLogLevel(LogLevel value) {
            LogLevel newValue = requireNonNull(value, "logLevel");
            if (this.logLevel == newValue) return this;
            return new ImmutableCrashReportData(this.messageFormat, this.date, this.message, this.thrown, newValue);
        }

        /**
         * This instance is equal to all instances of {@code ImmutableCrashReportData} that have equal state attributes.
         *
         * @return {@code true} if {@code this} is equal to {@code another} instance
         */
        @Override
        public boolean equals(java.lang.Object another) {
            if (this == another) return true;
            return another instanceof ImmutableCrashReportData
                    && equalTo(0, (ImmutableCrashReportData) another);
        }

        private boolean equalTo(int synth, ImmutableCrashReportData another) {
            return messageFormat.equals(another.messageFormat)
                    && date.equals(another.date)
                    && message.equals(another.message)
                    && Objects.equals(thrown, another.thrown)
                    && logLevel.equals(another.logLevel);
        }

        /**
         * Computes a hash code from attributes: {@code messageFormat}, {@code date}, {@code message}, {@code thrown}, {@code logLevel}.
         *
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            int h = 5381;
            h += (h << 5) + messageFormat.hashCode();
            h += (h << 5) + date.hashCode();
            h += (h << 5) + message.hashCode();
            h += (h << 5) + Objects.hashCode(thrown);
            h += (h << 5) + logLevel.hashCode();
            return h;
        }

        /**
         * Prints the immutable value {@code CrashReportData} with attribute values.
         *
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("CrashReportData{");
            builder.append("messageFormat=").append(messageFormat);
            builder.append(", ");
            builder.append("date=").append(date);
            builder.append(", ");
            builder.append("message=").append(message);
            if (thrown != null) {
                builder.append(", ");
                builder.append("thrown=").append(thrown);
            }
            builder.append(", ");
            builder.append("logLevel=").append(logLevel);
            return builder.append("}").toString();
        }

        /**
         * Returns the given instance if it is already immutable, otherwise an immutable copy of it.
         */
        public static CrashReportData copyOf(CrashReportData instance) {
            if (instance instanceof ImmutableCrashReportData) {
                return instance;
            }
            return new CrashReportBuilder()
                    .setMessageFormat(instance.getMessageFormat())
                    .setDate(instance.getDate())
                    .setMessage(instance.getMessage())
                    .setThrownOptional(instance.getThrown())
                    .setLogLevel(instance.getLogLevel())
                    .build();
        }
    }
    private static <T> T requireNonNull(T object, String message) {
        if (object == null) throw new NullValueException(message);
        return object;
    }
}
