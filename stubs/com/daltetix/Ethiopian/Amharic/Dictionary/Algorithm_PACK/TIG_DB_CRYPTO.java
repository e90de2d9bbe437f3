package com.daltetix.Ethiopian.Amharic.Dictionary.Algorithm_PACK;

/**
 * Stand-in for the dictionary database's cipher, which is not part of this project: it decodes
 * nothing and returns each text as given.
 */
public class TIG_DB_CRYPTO {

	public static String decryptLatin(String text) {
		return text;
	}

	public static String decryptAmharic(String text) {
		return text;
	}

}
