/*
 * Stores lock patterns in default SharedPreferences as SHA-256 hex digests, keyed by a
 * caller-supplied flag. A pattern is first turned into a string of 3x3 grid indexes, then hashed.
 * checkPattern compares a candidate against the stored value, and clearPattern and hasPattern work
 * through the same key.
 */
package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LockPatternStore
{
	/**
	 * Static state: every getInstance call shares one instance but rebinds the context and
	 * preferences to the caller's context.
	 */
	private static LockPatternStore instance;
	private static Context appContext;
	private static SharedPreferences prefs;

	public static LockPatternStore getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new LockPatternStore();
		}

		appContext = context;
		prefs = PreferenceManager.getDefaultSharedPreferences(appContext);

		return instance;
	}

	public static List<LockPatternView.PatternCell> stringToPattern(String string)
	{
		List<LockPatternView.PatternCell> result = new ArrayList<LockPatternView.PatternCell>();

		final byte[] bytes = string.getBytes();
		for (int i = 0; i < bytes.length; i++)
		{
			byte b = bytes[i];
			// Each byte is a grid index: byte 5 gives row 1, column 2.
			result.add(LockPatternView.PatternCell.of(b / 3, b % 3));
		}
		return result;
	}

	public static String patternToString(List<LockPatternView.PatternCell> pattern)
	{
		if (pattern == null)
		{
			return "";
		}
		final int patternSize = pattern.size();

		byte[] res = new byte[patternSize];
		for (int i = 0; i < patternSize; i++)
		{
			LockPatternView.PatternCell cell = pattern.get(i);
			// Row-major index from 0 to 8: cells (0,0), (1,1), (2,2) give 0, 4, 8, and
			// Arrays.toString then yields "[0, 4, 8]".
			res[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
		}
		return Arrays.toString(res);
	}

	private static String hashPattern(String patternString)
	{
		try
		{
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			byte[] digest = md.digest(patternString.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder(digest.length * 2);
			for (byte d : digest)
			{
				// Two lowercase hex digits per byte, so a 32-byte digest becomes 64 characters.
				sb.append(String.format("%02x", d & 0xff));
			}
			return sb.toString();
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	public void savePattern(List<LockPatternView.PatternCell> pattern, String Flag)
	{
		SharedPreferences.Editor edit = prefs.edit();
		// A null pattern stores an empty string, which hasPattern and checkPattern treat as no
		// pattern; the key for flag "x" is "x_lock_pwd".
		edit.putString(Flag + "_lock_pwd", pattern == null ? "" : hashPattern(patternToString(pattern)));
		// commit writes synchronously, so a following load sees the new value.
		edit.commit();
	}

	public String loadPattern(String Flag)
	{
		return prefs.getString(Flag + "_lock_pwd", "");
	}

	public boolean checkPattern(List<LockPatternView.PatternCell> pattern, String Flag)
	{
		String pwd_str = loadPattern(Flag);
		if (TextUtils.isEmpty(pwd_str))
		{
			return false;
		}
		String plain = patternToString(pattern);
		if (pwd_str.equals(hashPattern(plain)))
		{
			return true;
		}
		// A stored value equal to the unhashed string is also accepted, and is then rewritten in
		// hashed form so later checks match the hash branch.
		if (pwd_str.equals(plain))
		{
			savePattern(pattern, Flag);
			return true;
		}
		return false;
	}

	public void clearPattern(String Flag)
	{
		savePattern(null, Flag);
	}

	public boolean hasPattern(String Flag)
	{
		return !TextUtils.isEmpty(loadPattern(Flag));
	}

}
