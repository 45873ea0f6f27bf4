/*
 * Maps DeliveryType to and from JSON as its enum constant name, delegating the text-to-enum lookup
 * to DeliveryType.deliveryTypeFromString.
 */
package com.c2c.digital.c2ctravel.data.deserializer;

import com.c2c.digital.c2ctravel.data.DeliveryType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Class GsonDeliveryTypeDeserializer
 *
 * Implementation of {@link JsonDeserializer} and {@link JsonSerializer}
 */

public class GsonDeliveryTypeDeserializer implements JsonDeserializer<DeliveryType>, JsonSerializer<DeliveryType>
{

	@Override
	public DeliveryType deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
	{
		// Non-primitive elements, including JSON null, are passed to the lookup as null.
		return DeliveryType.deliveryTypeFromString(json instanceof JsonPrimitive ? json.getAsJsonPrimitive().getAsString() : null);
	}

	@Override
	public JsonElement serialize(final DeliveryType src, final Type typeOfSrc, final JsonSerializationContext context)
	{
		// Writes name() rather than toString(), so the output is the declared constant name.
		return new JsonPrimitive(src.name());
	}
}
