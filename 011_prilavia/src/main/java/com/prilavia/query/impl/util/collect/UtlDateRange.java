/*
 * Iterates dates by adding the increment, one day by default, as calendar days through Calendar in
 * the default time zone, so the time of day is kept.
 */
package com.prilavia.query.impl.util.collect;

import java.util.Calendar;
import java.util.Date;

public class UtlDateRange extends UtlIterableRange<Date, Integer> {

	public UtlDateRange(Date start, Date end) {
		super(start, end);
		this.setIncrement(1);
	}

	@Override
	public Date addIncrement(Date value) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(value);
		cal.add(Calendar.DATE, this.increment);
		return cal.getTime();
	}

}
