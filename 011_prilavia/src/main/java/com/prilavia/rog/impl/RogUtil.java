/*
 * Collects Jackson StdConverter pairs that map transport headers, UUIDs and dates to plain
 * JSON-friendly values and back. Every converter maps null to null, except that dates use 0 in
 * place of null.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.util.StdConverter;
import com.prilavia.sma.MessageTransportHeaders;

import java.util.Date;
import java.util.Map;

public class RogUtil {
	/**
	 * Produces the map form through MessageTransportHeaders.toMap.
	 */
	public static class MessageTransportHeadersToMapConverter extends StdConverter<MessageTransportHeaders, Map<String, Object>> {
	    @Override
	    public Map<String, Object> convert(MessageTransportHeaders value) {
	    	if (value == null) {
	    		return null;
	    	}
	    	return value.toMap();
	    }
	}
	
	public static class MapToMessageTransportHeadersConverter extends StdConverter<Map<String, Object>, MessageTransportHeaders> {
	    @Override
	    public MessageTransportHeaders convert(Map<String, Object> value) {
	    	if (value == null) {
	    		return null;
	    	}
	    	// Builds new headers by adding each map entry in the map's own iteration order.
	    	final MessageTransportHeaders headers = MessageTransportHeaders.create();
	    	for (Map.Entry<String, Object> h : value.entrySet()) {
	    		headers.addHeader(h.getKey(), h.getValue());
	    	}
	    	return headers;
	    }
	}
	
	public static class StringToUUIDConverter extends StdConverter<String, UUID> {
	    @Override
	    public UUID convert(String value) {
	    	// Parses the string with the UUID string constructor; toString in the converter below
	    	// gives the reverse direction.
	    	return value == null ? null : new UUID(value);
	    }
	}
	
	public static class UUIDToStringConverter extends StdConverter<UUID, String> {
	    @Override
	    public String convert(UUID value) {
	    	return value == null ? null : value.toString();
	    }
	}
	
	public static class TimestampToDateConverter extends StdConverter<Long, Date> {
	    @Override
	    public Date convert(Long value) {
	    	// Treats 0 like null, so a missing date round-trips as null → 0 → null.
	    	return value == null || value.longValue() == 0 ? null : new Date(value);
	    }
	}
	
	public static class DateToTimestampConverter extends StdConverter<Date, Long> {
	    @Override
	    public Long convert(Date value) {
	    	// Writes a missing date as 0, the value the converter above reads back as null.
	    	return value == null ? 0 : value.getTime();
	    }
	}	
}
