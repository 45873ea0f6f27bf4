/*
 * Gson deserializer that reads a JSON primitive as a BigDecimal with exactly two decimal places,
 * rounding toward positive infinity; any other element yields null.
 */
package com.c2c.digital.c2ctravel.data.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Class GsonBigDecimalDeserializer
 *
 * Implementation of {@link JsonDeserializer}.
 */

public class GsonBigDecimalDeserializer implements JsonDeserializer<BigDecimal>
{

	@Override
	public BigDecimal deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
	{
		BigDecimal result = null;
		if (json instanceof JsonPrimitive)
		{

			// CEILING rounds toward positive infinity, so 1.231 becomes 1.24 and -1.239 becomes
			// -1.23.
			result = json.getAsBigDecimal().setScale(2, RoundingMode.CEILING);
		}
		return result;
	}

}
