/*
 * Converts Joda DateTime values to and from JSON. On input it accepts either epoch milliseconds or
 * ISO-8601 text, and on output it writes ISO-8601 text.
 */
package com.c2c.digital.c2ctravel.data.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Class GsonDateTimeDeserializer
 *
 * Implementation of {@link JsonDeserializer} and {@link JsonSerializer}
 */

public class GsonDateTimeDeserializer implements JsonDeserializer<DateTime>, JsonSerializer<DateTime>
{

	/**
	 * Matches an optional minus sign followed only by digits, such as -5 or 123.
	 */
	public static final String ONLY_NUMBER = "-?[0-9]+";

	@Override
	public DateTime deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
	{
		DateTime result = null;
		String jsonStr = null;

		if (json instanceof JsonPrimitive)
		{
			jsonStr = json.getAsJsonPrimitive().getAsString();
		}

		// A JSON null, object or array leaves jsonStr null, so the result falls back to the
		// current time rather than to null.
		if (jsonStr != null)
		{
			if (jsonStr.matches(ONLY_NUMBER))
			{
				long jsonlong = Long.parseLong(jsonStr);
				result = new DateTime(jsonlong);
			}
			else
			{
				// withOffsetParsed keeps the offset written in the text as the result's zone
				// instead of converting to the default zone; text that does not parse throws.
				result = ISODateTimeFormat.dateTime().withOffsetParsed().parseDateTime(jsonStr);
			}
		}
		else
		{
			result = DateTime.now();
		}

		return result;
	}

	@Override
	public JsonElement serialize(final DateTime src, final Type typeOfSrc, final JsonSerializationContext context)
	{
		String dateStr = ISODateTimeFormat.dateTime().print(src);
		return new JsonPrimitive(dateStr);
	}
}
