/*
 * Exposes the single int constant 16 through the static field value.
 */
package alma.ACSErrTypeCommon;

public interface NotImplemented
{
	public static final int value = 16;
}
