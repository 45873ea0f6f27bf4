/*
 * Abstract key-value store whose single process-wide instance is created lazily by getKVComponent
 * as an EncryptionKVComponent.
 */
package com.c2c.digital.c2ctravel.data.kvcomponent;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.security.GeneralSecurityException;

public abstract class KVComponent
{

	/**
	 * volatile lets the unsynchronized first null check see a fully built instance.
	 */
	private static volatile KVComponent instance = null;

	/**
	 * The context is used only on the first successful call; if construction throws, null is
	 * returned and the next call tries again.
	 */
	public static KVComponent getKVComponent(Context context)
	{
		if (instance == null)
		{
			synchronized (KVComponent.class)
			{
				if (instance == null)
				{
					try
					{
						instance = new EncryptionKVComponent(context);
					}
					catch (GeneralSecurityException | IOException exception)
					{
						exception.printStackTrace();
					}
				}
			}
		}
		return instance;
	}

	public abstract void clear();
	public abstract boolean contains(@Nullable String key);
	public abstract boolean getBoolean(String key, boolean defValue);
	@Nullable public abstract <T> T getObject(String key, T defaultValue);
	@Nullable public abstract String getString(String key, String defValue);
	public abstract void putBoolean(String key, boolean value);
	public abstract void putObject(String key, Object object);
	public abstract void putString(String key, String value);
	public abstract void remove(String key);
}
