/*
 * Converts Joda Duration values to and from JSON as a count of milliseconds.
 */
package com.c2c.digital.c2ctravel.data.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.Duration;

/**
 * Class GsonDurationDeserializer
 *
 * Implementation of {@link JsonDeserializer} and {@link JsonSerializer}
 */

public class GsonDurationDeserializer implements JsonDeserializer<Duration>, JsonSerializer<Duration>
{

	@Override
	public Duration deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
	{
		Duration result = null;
		Long jsonlong = null;
		// Only primitives are read; JSON null, objects and arrays yield null. A string primitive
		// such as "1500" is parsed as a long, giving a 1.5 second duration.
		if (json instanceof JsonPrimitive)
		{
			jsonlong = json.getAsJsonPrimitive().getAsLong();
			result = new Duration(jsonlong);
		}

		return result;
	}

	@Override
	public JsonElement serialize(final Duration src, final Type typeOfSrc, final JsonSerializationContext context)
	{
		// Writes the same millisecond count that deserialize reads, so a Duration round-trips
		// unchanged.
		return new JsonPrimitive(src.getMillis());
	}
}
