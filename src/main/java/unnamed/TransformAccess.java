package unnamed;

/**
 * Second argument of the BitslicedCipher constructor. Nothing calls a member of it.
 */
public interface TransformAccess {
}
