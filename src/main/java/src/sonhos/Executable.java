/*
 * A no-argument callback, run after an interstitial closes.
 */
package src.sonhos;

public interface Executable {
	void execute();
}
