package de.ixletec.stellenmarkt.utils;

import android.support.annotation.NonNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helper class for formatting and parsing dates with shared {@link DateFormat} instances. Its methods
 * are synchronized, as a DateFormat must not be used by two threads at once.
 *
 */
public class DateUtils {

    /**
     * Locale GERMANY.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY);
    /**
     * Display format with no time zone set. It uses the device default zone, unlike the two UTC
     * formats.
     */
    private static final DateFormat UI_DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);
    private static final DateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMANY);

    static {
        // Strict parsing: out-of-range values such as month 13 throw ParseException instead of
        // rolling over.
        DATE_FORMAT.setLenient(false);
        // The machine formats use UTC, so parsing and formatting round-trip whatever the device
        // zone is.
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        TIMESTAMP_FORMAT.setLenient(false);
        TIMESTAMP_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Formats the {@link Date} as date string.
     * @param inDate Date to format
     * @return Date as string representation
     */
    public static synchronized String formatDate(@NonNull Date inDate) {
        return DATE_FORMAT.format(inDate);
    }

    /**
     * Formats the {@link Date} as timestamp string.
     * @param inTimestamp Timestamp to format
     * @return Timestamp as string representation
     */
    public static synchronized String formatTimestamp(@NonNull Date inTimestamp) {
        return TIMESTAMP_FORMAT.format(inTimestamp);
    }

    /**
     * Parses a date string.
     * @param inDate Date to parse
     * @return Parsed {@link Date}
     * @throws ParseException if the date could not be parsed
     */
    public static synchronized Date parseDate(@NonNull String inDate) throws ParseException {
        return DATE_FORMAT.parse(inDate);
    }

    /**
     * Parses a timestamp string
     * @param inTimestamp Timestamp to parse
     * @return Parsed {@link Date}
     * @throws ParseException if the Timestamp could not be parsed
     */
    public static synchronized Date parseTimestamp(@NonNull String inTimestamp) throws ParseException {
        return TIMESTAMP_FORMAT.parse(inTimestamp);
    }

    /**
     * Formats the {@link Date} to dd.MM.yyyy.
     * @param inDate Date to format
     * @return Date as string representation dd.MM.yyyy
     */
	public static synchronized String formatUIDate(@NonNull Date inDate) {
        return UI_DATE_FORMAT.format(inDate);
    }

}
