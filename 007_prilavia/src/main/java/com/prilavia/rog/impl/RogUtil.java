/*
 * Holds Jackson converters that map between strings and UUIDs and between epoch-millisecond
 * timestamps and Dates. Each converter returns null for null input, except
 * DateToTimestampConverter, which maps null to 0.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.util.StdConverter;

import java.util.Date;

public class RogUtil {

	public static class StringToUUIDConverter extends StdConverter<String, UUID> {
        @Override
        public UUID convert(String value) {
        	if (value == null) return null;
            return new UUID(value);
        }
	}	

	public static class UUIDToStringConverter extends StdConverter<UUID, String> {
        @Override
        public String convert(UUID value) {
        	if (value == null) return null;
            return value.toString();
        }
	}
	
	
	public static class TimestampToDateConverter extends StdConverter<Long, Date> {
        @Override
        public Date convert(Long value) {
        	// Treats 0 the same as a missing value, so a timestamp of 0 reads back as null instead
        	// of the epoch.
        	if (value == null || value == 0) return null;
            return new Date(value);
        }
	}	

	public static class DateToTimestampConverter extends StdConverter<Date, Long> {
        @Override
        public Long convert(Date value) {
        	// Writing 0 for null pairs with the reader above, so a null Date survives a round trip
        	// as 0 and back to null.
        	if (value == null) return 0L;
            return value.getTime();
        }
	}
}
