package com.ui.analytics.crash;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "StoredCrash", generator = "Immutables")
final class StoredCrash implements CrashReport {
    private final String messageFormat;
    private final String type;
    private final Instant date;
    private final String crashLog;
    private final LogLevel logLevel;
    private final int count;

    private StoredCrash(Builder builder) {
        messageFormat = builder.messageFormat;
        type = builder.type;
        date = builder.date;
        crashLog = builder.crashLog;
        logLevel = builder.logLevel;
        // Falls back to the interface default when the builder got no count
        count = builder.countIsSet() ? builder.count : CrashReport.super.getCount();
    }

    private StoredCrash(String messageFormat, String type, Instant date, String crashLog, LogLevel logLevel,
            int count) {
        this.messageFormat = messageFormat;
        this.type = type;
        this.date = date;
        this.crashLog = crashLog;
        this.logLevel = logLevel;
        this.count = count;
    }

    @Override
    public String getMessageFormat() {
        return messageFormat;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public Instant getDate() {
        return date;
    }

    @Override
    public String getCrashLog() {
        return crashLog;
    }

    @Override
    public LogLevel getLogLevel() {
        return logLevel;
    }

    @Override
    public int getCount() {
        return count;
    }

    public final StoredCrash withMessageFormat(String value) {
        String newValue = Objects.requireNonNull(value, "messageFormat");
        if (messageFormat.equals(newValue)) {
            return this;
        }
        return new StoredCrash(newValue, type, date, crashLog, logLevel, count);
    }

    public final StoredCrash withType(String value) {
        String newValue = Objects.requireNonNull(value, "type");
        if (type.equals(newValue)) {
            return this;
        }
        return new StoredCrash(messageFormat, newValue, date, crashLog, logLevel, count);
    }

    public final StoredCrash withDate(Instant value) {
        if (date == value) {
            return this;
        }
        Instant newValue = Objects.requireNonNull(value, "date");
        return new StoredCrash(messageFormat, type, newValue, crashLog, logLevel, count);
    }

    public final StoredCrash withCrashLog(String value) {
        String newValue = Objects.requireNonNull(value, "crashLog");
        if (crashLog.equals(newValue)) {
            return this;
        }
        return new StoredCrash(messageFormat, type, date, newValue, logLevel, count);
    }

    public final StoredCrash withLogLevel(LogLevel value) {
        LogLevel newValue = Objects.requireNonNull(value, "logLevel");
        if (logLevel == newValue) {
            return this;
        }
        return new StoredCrash(messageFormat, type, date, crashLog, newValue, count);
    }

    public final StoredCrash withCount(int value) {
        if (count == value) {
            return this;
        }
        return new StoredCrash(messageFormat, type, date, crashLog, logLevel, value);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof StoredCrash && equalTo(0, (StoredCrash) another);
    }

    private boolean equalTo(int synthetic, StoredCrash another) {
        return messageFormat.equals(another.messageFormat) && type.equals(another.type)
                && date.equals(another.date) && crashLog.equals(another.crashLog)
                && logLevel.equals(another.logLevel) && count == another.count;
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + messageFormat.hashCode();
        h += (h << 5) + type.hashCode();
        h += (h << 5) + date.hashCode();
        h += (h << 5) + crashLog.hashCode();
        h += (h << 5) + logLevel.hashCode();
        h += (h << 5) + count;
        return h;
    }

    @Override
    public String toString() {
        return "StoredCrash{messageFormat=" + messageFormat + ", type=" + type + ", date=" + date + ", crashLog="
                + crashLog + ", logLevel=" + logLevel + ", count=" + count + "}";
    }

    public static StoredCrash copyOf(CrashReport instance) {
        if (instance instanceof StoredCrash) {
            return (StoredCrash) instance;
        }
        return builder().from(instance).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Generated(from = "StoredCrash", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_MESSAGE_FORMAT = 1L;
        private static final long INIT_BIT_TYPE = 2L;
        private static final long INIT_BIT_DATE = 4L;
        private static final long INIT_BIT_CRASH_LOG = 8L;
        private static final long INIT_BIT_LOG_LEVEL = 16L;
        private static final long OPT_BIT_COUNT = 1L;
        // Required attributes that are still unset
        private long initBits = 31L;
        // Optional attributes that have been set
        private long optBits;
        private String messageFormat;
        private String type;
        private Instant date;
        private String crashLog;
        private LogLevel logLevel;
        private int count;

        private Builder() {}

        public final Builder from(CrashReport instance) {
            Objects.requireNonNull(instance, "instance");
            messageFormat(instance.getMessageFormat());
            type(instance.getType());
            date(instance.getDate());
            crashLog(instance.getCrashLog());
            logLevel(instance.getLogLevel());
            count(instance.getCount());
            return this;
        }

        public final Builder messageFormat(String messageFormat) {
            this.messageFormat = Objects.requireNonNull(messageFormat, "messageFormat");
            initBits &= ~INIT_BIT_MESSAGE_FORMAT;
            return this;
        }

        public final Builder type(String type) {
            this.type = Objects.requireNonNull(type, "type");
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        public final Builder date(Instant date) {
            this.date = Objects.requireNonNull(date, "date");
            initBits &= ~INIT_BIT_DATE;
            return this;
        }

        public final Builder crashLog(String crashLog) {
            this.crashLog = Objects.requireNonNull(crashLog, "crashLog");
            initBits &= ~INIT_BIT_CRASH_LOG;
            return this;
        }

        public final Builder logLevel(LogLevel logLevel) {
            this.logLevel = Objects.requireNonNull(logLevel, "logLevel");
            initBits &= ~INIT_BIT_LOG_LEVEL;
            return this;
        }

        public final Builder count(int count) {
            this.count = count;
            optBits |= OPT_BIT_COUNT;
            return this;
        }

        public StoredCrash build() {
            if (initBits != 0L) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new StoredCrash(this);
        }

        private boolean countIsSet() {
            return (optBits & OPT_BIT_COUNT) != 0L;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_MESSAGE_FORMAT) != 0L) {
                attributes.add("messageFormat");
            }
            if ((initBits & INIT_BIT_TYPE) != 0L) {
                attributes.add("type");
            }
            if ((initBits & INIT_BIT_DATE) != 0L) {
                attributes.add("date");
            }
            if ((initBits & INIT_BIT_CRASH_LOG) != 0L) {
                attributes.add("crashLog");
            }
            if ((initBits & INIT_BIT_LOG_LEVEL) != 0L) {
                attributes.add("logLevel");
            }
            return "Cannot build StoredCrash, some of required attributes are not set " + attributes;
        }
    }
}
