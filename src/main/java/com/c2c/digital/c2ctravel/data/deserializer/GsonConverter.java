package com.c2c.digital.c2ctravel.data.deserializer;

import com.c2c.digital.c2ctravel.data.DeliveryType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * Class GsonConverter
 *
 * <p>Convenience class that builds an instance of Gson.</p>
 */

public class GsonConverter
{

	/**
	 * This method gets a default instance of {@link Gson} with relevant type adapters registered.
	 *
	 * @return a basic instance of {@link Gson}
	 */
	public static Gson getGsonBuilder()
	{
		// Only these three types get custom adapters. BigDecimal fields use Gson's default
		// handling. Each call builds a new Gson.
		Gson gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new GsonDateTimeDeserializer())
				.registerTypeAdapter(Duration.class, new GsonDurationDeserializer())
				.registerTypeAdapter(DeliveryType.class, new GsonDeliveryTypeDeserializer()).create();
		return gson;
	}
}
