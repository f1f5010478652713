package unnamed;

/**
 * Second argument of the BitsliceCipher and RoundMixer constructors. Nothing calls a member of it.
 */
public interface CipherCallback {
}
