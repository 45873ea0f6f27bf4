/*
 * Package-private KVComponent that stores every value as a string in SecureStore;
 * EncryptionKVComponent creates it to check, read and remove the entries it migrates.
 */
package com.c2c.digital.c2ctravel.data.kvcomponent;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.c2c.digital.c2ctravel.data.secure.SecureStore;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Key-value store backed by {@link SecureStore}.
 */
class SharedPrefKVComponent extends KVComponent
{
	private SecureStore secureStore;

	SharedPrefKVComponent(Context context)
	{
		secureStore = new SecureStore(context);
	}

	public void clear()
	{
		secureStore.clear();
	}

	public boolean contains(@Nullable String key)
	{
		return secureStore.contains(key);
	}

	public boolean getBoolean(String key, boolean defValue)
	{
		if (secureStore.contains(key))
		{
			// Boolean.parseBoolean gives true only for the text true, ignoring case.
			return Boolean.parseBoolean(secureStore.getString(key));
		}
		else
		{
			return defValue;
		}
	}

	@Nullable
	public <T> T getObject(String key, T defaultValue)
	{
		// Unlike getString, a missing key gives null rather than the default; the default only
		// supplies the runtime class for Gson.
		if (secureStore.contains(key))
		{
			Gson gson = new Gson();
			return gson.fromJson(secureStore.getString(key), (Type) defaultValue.getClass());
		}
		else
		{
			return null;
		}
	}

	@Nullable
	public String getString(String key, String defValue)
	{
		if (secureStore.contains(key))
		{
			return secureStore.getString(key);
		}
		else
		{
			return defValue;
		}
	}

	/**
	 * Checks if the migration is needed by checking all the keys declared in KVKeys
	 * @return true if at least one of the keys is present in the store
	 */
	public boolean hasKeys()
	{
		// The field names of KVKeys match their string values, so each name is a key to look up.
		for (Field field : KVKeys.class.getDeclaredFields())
		{
			try
			{
				if (secureStore.contains(field.getName()))
				{
					return true;
				}
			}
			catch (Exception exception)
			{
				// A failing lookup is logged, and the next key is checked.
				Log.e("SharedPrefMigration", exception.getMessage());
			}
		}
		return false;
	}

	public void putBoolean(String key, boolean value)
	{
		// Booleans are written as the text true or false, which getBoolean parses back.
		secureStore.putString(key, String.valueOf(value));
	}

	public void putObject(String key, Object object)
	{
		Gson gson = new Gson();
		secureStore.putString(key, gson.toJson(object));
	}

	public void putString(String key, String value)
	{
		secureStore.putString(key, value);
	}

	public void remove(String key)
	{
		secureStore.remove(key);
	}
}
