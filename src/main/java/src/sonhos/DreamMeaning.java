/*
 * One dictionary entry: the word, its meaning and its position in the file's order, which is what
 * favorites store. It is serializable so it can travel in an intent extra.
 */
package src.sonhos;

import java.io.Serializable;

public class DreamMeaning implements Serializable {
	private String word;
	private String meaning;
	private int position;

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public String getMeaning() {
		return meaning;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
