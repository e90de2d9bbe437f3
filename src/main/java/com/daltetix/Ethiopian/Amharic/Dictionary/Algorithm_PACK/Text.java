package com.daltetix.Ethiopian.Amharic.Dictionary.Algorithm_PACK;

/**
 * One dictionary entry: its word, its meaning and its type, as the adapter shows them.
 */
public class Text {

	private String word;
	private String meaning;
	private String typesw;

	/**
	 * Values are stored as given, null included, and nothing changes them afterwards.
	 */
	public Text(String word, String meaning, String typesw) {
		this.word = word;
		this.meaning = meaning;
		this.typesw = typesw;
	}

	public String getWord() {
		return word;
	}

	public String getMeaning() {
		return meaning;
	}

	public String getTypesw() {
		return typesw;
	}

}
