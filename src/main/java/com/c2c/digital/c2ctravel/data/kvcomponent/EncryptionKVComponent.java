/*
 * Key-value store backed by EncryptedSharedPreferences, which encrypts keys with AES256-SIV and
 * values with AES256-GCM under a 256-bit GCM master key kept in the Android keystore. The
 * constructor opens the store and then moves any entries still held by SharedPrefKVComponent into
 * it, so every later read and write goes through encryptedPrefs. Booleans are stored as the
 * strings true or false and objects as Gson JSON text, so all stored values are strings.
 */
package com.c2c.digital.c2ctravel.data.kvcomponent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;

import strings.StringChecks;
import timber.log.Timber;

public class EncryptionKVComponent extends KVComponent
{
	private final static String KEY_ALIAS = "_androidx_security_master_key_";
	private final static String SHARED_PREF_FILE_NAME = "APP_SHARED_PREF";
	/**
	 * Assigned once in the constructor, before the migration step that writes through putString
	 * and needs it set.
	 */
	private SharedPreferences encryptedPrefs;

	@RequiresApi(api = Build.VERSION_CODES.M)
	EncryptionKVComponent(Context context)
			throws GeneralSecurityException, IOException
	{
		//Creating Master Key
		KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(
				KEY_ALIAS,
				KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
				.setBlockModes(KeyProperties.BLOCK_MODE_GCM)
				.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
				.setKeySize(256).build();
		MasterKey masterKey = new MasterKey.Builder(context)
				.setKeyGenParameterSpec(keyGenParameterSpec).build();

		encryptedPrefs = EncryptedSharedPreferences.create(context, SHARED_PREF_FILE_NAME, masterKey,
				EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
				EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
		try
		{
			// One time conversion of sharedPrefs to encryptedSharedPrefs
			SharedPrefKVComponent sharedPrefKVComponent = new SharedPrefKVComponent(context);
			if (sharedPrefKVComponent.hasKeys())
			{
				Timber.i("Migrating old sharedPrefs to new encryptedSharedPrefs");
				// Only keys named after the fields of KVKeys are migrated; their names equal their
				// values, so field.getName() yields the real stored keys.
				for (Field field : KVKeys.class.getDeclaredFields())
				{
					String key = field.getName();
					String value = sharedPrefKVComponent.getString(key, null);
					if (StringChecks.hasText(value))
					{
						putString(key, value);
					}
					// The old entry is removed even when its value is empty, so after a full pass
					// hasKeys turns false and the migration is not repeated.
					sharedPrefKVComponent.remove(key);
				}
			}
		}
		catch (Exception exception)
		{
			// A failed migration is only logged, and the encrypted store stays usable.
			Timber.d(exception);
		}
	}

	@Override
	public void clear()
	{
		encryptedPrefs.edit().clear().apply();
	}

	@Override
	public boolean contains(@Nullable String key)
	{
		return encryptedPrefs.contains(key);
	}

	@Override
	public boolean getBoolean(String key, boolean defValue)
	{
		if (encryptedPrefs.contains(key))
		{
			String boolString = encryptedPrefs.getString(key, "");
			// A stored value other than true, ignoring case, reads as false.
			return !boolString.isEmpty() && Boolean.parseBoolean(boolString);
		}
		else
		{
			return defValue;
		}
	}

	@Nullable
	@Override
	public <T> T getObject(String key, T defaultValue)
	{

		String jsonString = encryptedPrefs.getString(key, null);
		T result = null;
		try
		{
			if (encryptedPrefs.contains(key))
			{
				Gson gson = new Gson();
				// The runtime class of defaultValue picks the target type. A missing key returns
				// null rather than defaultValue, and a null defaultValue throws inside the try and
				// also gives null.
				result = gson.fromJson(jsonString, (Type) defaultValue.getClass());
			}
		}
		catch (Exception exception)
		{
			Timber.d(exception);
		}
		return result;
	}

	@Nullable
	@Override
	public String getString(String key, String defValue)
	{
		return encryptedPrefs.getString(key, defValue);
	}

	@Override
	public void putBoolean(String key, boolean value)
	{
		encryptedPrefs.edit().putString(key, String.valueOf(value)).apply();
	}

	@Override
	public void putObject(String key, Object object)
	{
		Gson gson = new Gson();
		encryptedPrefs.edit().putString(key, gson.toJson(object)).apply();
	}

	@Override
	public void putString(String key, String value)
	{
		encryptedPrefs.edit().putString(key, value).apply();
	}

	@Override
	public void remove(String key)
	{
		encryptedPrefs.edit().remove(key).apply();
	}
}
