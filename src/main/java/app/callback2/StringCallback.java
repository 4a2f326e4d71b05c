package app.callback2;

import i.n0_2;

/**
 * Hands a single string result back to the caller through onResult.
 */
public interface StringCallback
{
	void onResult(@n0_2 String str);
}
