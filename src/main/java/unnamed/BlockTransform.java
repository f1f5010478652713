package unnamed;

/**
 * One fixed pass over a transform's state. The implementations in this package keep their data in
 * a shared zzbx and ignore both arrays.
 */
public interface BlockTransform {

	/**
	 * Callers in this package pass empty arrays and read results from state.
	 */
	void process(byte[] dest, byte[] src);
}
