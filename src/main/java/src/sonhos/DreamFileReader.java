/*
 * Parses a Latin-1 dream text whose entries are separated by blank lines. The first nonblank line
 * of an entry is the word, and the lines after it up to the next blank line are its meaning.
 * readWords builds the word list with sequential positions. loadMeaning rescans a fresh stream to
 * fill in one entry's meaning.
 */
package src.sonhos;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class DreamFileReader {
	
	public ArrayList readWords(InputStream dreamFile) {
		final ArrayList dreamMeanings = new ArrayList();
		
		try {
			int position = 0;
			if (dreamFile != null) {
				InputStreamReader inputreader = new InputStreamReader(dreamFile, "ISO-8859-1");
				BufferedReader buffreader = new BufferedReader(inputreader);

				String line;
				// Starts true so the first nonblank line is a word, and a blank line resets it, so
				// only the first line of each block becomes a word. For example, the lines 'casa',
				// 'sonho...', '', 'gato' give CASA at position 0 and GATO at position 1.
				boolean isWord = true;
				
				// Read until the end of the file
				while ((line = buffreader.readLine()) != null) {
					if (line.trim().length() > 0) {
				
						if (isWord) {
							isWord = false;
							
							DreamMeaning dreamWord = new DreamMeaning();
							String word = line.trim().toUpperCase();
							dreamWord.setWord(word);
							dreamWord.setPosition(position);
							
							dreamMeanings.add(dreamWord);
							position++;
						}
						
					} else {
						isWord = true;
					}
				}
			}
			
			dreamFile.close();
			
        } catch (FileNotFoundException e) {        	
        } catch (IOException e) {
            e.printStackTrace();
        }
		
        return dreamMeanings;
	}
	
	public void loadMeaning(DreamMeaning dreamMeaning, InputStream dreamFile) {
		InputStreamReader dreamsreader = null;
		try {

			if (dreamFile != null) {
				dreamsreader = new InputStreamReader(dreamFile, "ISO-8859-1");
				BufferedReader buffreader = new BufferedReader(dreamsreader);

				final String word = dreamMeaning.getWord();
				String line = "";
				while ((line = buffreader.readLine()) != null) {
					if (line.trim().length() > 0) {

						// The match ignores case, so the uppercased stored word finds its original
						// line. A later matching line overwrites the meaning set earlier.
						if (line.trim().equalsIgnoreCase(word)) {
							// Concatenate the lines of the meaning up to the next blank line
							String meaning = "";
							while ((line = buffreader.readLine()) != null 
									&& line.trim().length() > 0) {
								// Each trimmed line keeps a newline, so the result ends with a
								// trailing newline.
								meaning += line.trim() + "\n";
							}
							
							if (meaning.length() > 0) {
								final String firstChar = meaning.charAt(0) + "";
								// Capitalize the first letter of the meaning
								meaning = firstChar.toUpperCase() + meaning.substring(1);
							}
														
							dreamMeaning.setMeaning(meaning);
						} 
					} 
				}
			}
			
			dreamFile.close();
			
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
            e.printStackTrace();
        }
	}
	
}
